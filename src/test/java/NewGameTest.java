import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NewGameTest {
    static int green() {
        int n = 0;
        // This counts pixels that are exactly 0x00cc00 in one render. The raw-id overlay adds such
        // pixels, so the count rises while it is on.
        for (int p : Emulator.render()) if (p == 0x00cc00) n++;
        return n;
    }

    @Test
    public void newGameAsksFirstWhenSavedThenShowsTheHubWithThePlayerAtItsStart() {
        Emulator.startInMenu(0);
        // With A_2 set, New game asks for confirmation before starting.
        Main.A_2 = true;                                   // as after a save: New game asks first
        Emulator.choose(17);
        Emulator.waitFor(() -> Main.l_3() == 9, 5000);
        Emulator.press(Emulator.RIGHT_SOFT);               // No
        Emulator.waitFor(() -> Main.l_3() == 1, 5000);
        Emulator.choose(17);
        Emulator.waitFor(() -> Main.l_3() == 9, 5000);
        Emulator.press(Emulator.LEFT_SOFT);                // Yes
        Emulator.waitFor(() -> Main.l_3() == 44, 5000);
        Emulator.press(Emulator.RIGHT_SOFT);               // Skip the intro
        Emulator.waitFor(() -> Main.l_3() == 21, 5000);
        assertEquals(Main.a_11(87), Main.e_7(Main.d_4));  // the loading screen names the hub
        // The long timeout covers the whole level load. Both conditions must hold before the
        // layout is checked.
        Emulator.waitFor(() -> Main.l_3() == 24 && f.k == 0, 30000);

        assertEquals(16, Main.k_6);
        assertEquals(12, Main.l_4);
        assertEquals(5, Main.a_30(0, 0));                  // high ground, raised ground, water, the void
        assertEquals(4, Main.a_30(2, 9));
        assertEquals(6, Main.a_30(2, 6));
        assertEquals(0, Main.a_30(14, 9));
        int[] gates = {2, 38, 6, 39, 10, 40, 13, 44};
        // The gates array holds pairs: a column on row 2, then the a_3 value expected there. For
        // example, column 2 expects 38.
        for (int g = 0; g < gates.length; g += 2) {
            assertEquals(gates[g + 1], f.a_3(gates[g], 2));
            assertNotNull(f.findEntity(gates[g], 2, 9, 7, -1, null)); // a piece stands on each gate
        }
        assertEquals(23, Main.a_30(10, 6));                // the yellow orb on its pedestal
        assertEquals(33, f.a_3(10, 6));
        int block = f.a(8, 7);
        assertEquals(13, Main.a_30(8, 7));
        assertEquals(-block, f.a_3(8, 7));
        assertEquals(1, f.a(block));                       // ground under it
        assertEquals(4, f.a(f.a(10, 9)));                  // the tall block stands on raised ground
        assertNull(f.a_6);

        Unit player = Main.player;
        assertEquals(7, player.cellX);
        assertEquals(11, player.cellY);
        assertEquals(1, player.facing);
        assertSame(player, Main.entityAt(7, 11));
        assertEquals(1, Main.a_30(7, 11));                 // the tile under the player
        // Positions use 65536 per cell. 7 * 65536 + 32768 is the middle of column 7.
        assertEquals(7 * 65536 + 32768, f.g);              // the camera is on the player, kept inside the map
        assertEquals(f.f, f.h);

        int before = green();
        // 42 and 35 are the '*' and '#' key codes and 57 is '9'. Entering the same sequence again
        // turns the view off.
        for (int key : new int[] {42, 57, 57, 57, 35}) Emulator.press(key);   // *999# shows the raw tile ids
        assertTrue(f.a_5);
        assertTrue(green() > before);
        for (int key : new int[] {42, 57, 57, 57, 35}) Emulator.press(key);
        assertFalse(f.a_5);
    }
}
