import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ClockTest {
    @Test
    public void pauseStopsTheClockAndResumeGoesOnFromThere() throws Exception {
        Emulator.startInMenu(0);
        MIDletBridge.getMIDletAccess().pauseApp();
        c clock = Main.a_24();
        clock.d();
        int paused = clock.a;
        Thread.sleep(400);
        clock.d();
        assertEquals(paused, clock.a);

        Emulator.press(Emulator.LEFT_SOFT);
        assertTrue(!Main.e_5());
        clock.d();
        assertTrue(clock.a >= paused && clock.a - paused < 300);
    }
}
