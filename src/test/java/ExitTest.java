/*
 * Walks the exit from the main menu: the right soft key opens a confirmation (state 18), its right
 * soft key returns to the menu, and its left soft key ends the MIDlet (state 41).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void exitAsksFirstThenShowsTheAddressAndEndsTheMidlet() {
        Emulator.startInMenu(0);
        Emulator.press(Emulator.RIGHT_SOFT);            // Exit
        assertEquals(18, Main.l_3());
        assertEquals(Main.a_11(17), Main.a_4.a_22());
        assertEquals(Main.b_6(1), Main.b_13());
        Emulator.press(Emulator.RIGHT_SOFT);            // No
        assertEquals(1, Main.l_3());
        // Opens the confirmation again so the Yes answer can be tested.
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.press(Emulator.LEFT_SOFT);             // Yes
        assertEquals(41, Main.l_3());
        // notifyDestroyed: MicroEmulator (without --quit) destroys the MIDlet and shows its launcher instead
        Emulator.waitFor(() -> MIDletBridge.getCurrentMIDlet() != Main.a_4, 6000);
        assertEquals(0, Main.l_3());
        assertNotSame(Main.a_4, MIDletBridge.getCurrentMIDlet());
    }
}
