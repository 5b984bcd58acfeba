/*
 * Checks that pausing the MIDlet stops the root clock and that the left soft key then resumes it
 * without counting the paused time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ClockTest {
    @Test
    public void pauseStopsTheClockAndResumeGoesOnFromThere() throws Exception {
        Emulator.startInMenu(0);
        MIDletBridge.getMIDletAccess().pauseApp();
        Clock clock = Main.rootClock();
        clock.update();
        int paused = clock.time;
        Thread.sleep(400);
        clock.update();
        assertEquals(paused, clock.time);

        Emulator.press(Emulator.LEFT_SOFT);
        assertTrue(!Main.e_5());
        clock.update();
        // A 400 ms sleep counted as running time would break the 300 ms bound.
        assertTrue(clock.time >= paused && clock.time - paused < 300);
    }
}
