import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The course of a game: leaving levels, the finale and the ending, losing and retrying, the in-game menu. */
public class FlowTest {
    @BeforeClass
    public static void startGame() {
        Emulator.startInMenu(0);
        Emulator.newGame();
    }

    /** Puts the player at the cell of the level it is in, facing dir, under control. */
    static Unit put(int x, int y, int dir) {
        // Holds Main.a_5 so the moves do not interleave with other code locking the same object.
        synchronized (Main.a_5) {
            Unit p = Main.player;
            // place() adds the unit again, so it is taken out of the world first.
            p.remove();
            p.place(Main.a_26(x, y));
            p.face(dir);
            p.setState((byte) 1);
            // As Unit.update() does after a step.
            Main.a_44(p.position);
        }
        // Lets the game run two frames from the new position.
        Emulator.frames(2);
        return Main.player;
    }

    /** Waits for the message box with that text and closes it (after its pages). */
    static void message(int id) {
        Emulator.waitFor(() -> Main.l_3() == 28, 15000);
        // Compares only the first eight characters; a message text shorter than that throws here.
        assertTrue(Main.a_4.a_22().startsWith(Main.a_11(id).substring(0, 8)));
        // One press a page, at most five. The loop stops as soon as the box closes.
        for (int i = 0; i < 5 && Main.l_3() == 28; i++) Emulator.press(Emulator.LEFT_SOFT);
    }

    /** Waits until a level has loaded and the game runs in it. */
    static void arrive(int level) {
        Emulator.waitFor(() -> Main.l_3() == 24 && Main.c_8 == level && f.k == 0, 30000);
    }

    static boolean listed(int command) {
        for (int i = 0; i < Main.m_2(); i++) if (Main.d_7(i).equals(Main.b_6(command))) return true;
        return false;
    }

    @Test
    public void aGateLeadsIntoItsLevelAndTheExitBackWithWhatWasCollectedKept() {
        PlayTest.at(0, 2, 3, 1);
        Emulator.press(Emulator.UP);                        // into the open gate 38: level 1
        Emulator.waitFor(() -> Main.l_3() == 32, 3000);     // the view closes
        Emulator.waitFor(() -> Main.l_3() == 21, 3000);
        arrive(1);
        // Each gem taken lowers i_7[0] by one.
        int gems = Main.i_7[0];
        put(1, 8, 1);
        Emulator.press(Emulator.UP);                        // a gem
        message(67);
        assertEquals(gems - 1, Main.i_7[0]);
        put(4, 2, 1);
        Emulator.press(Emulator.UP);                        // the exit
        arrive(0);
        assertEquals(2, Main.player.cellX);                 // before the gate of level 1, facing down
        assertEquals(3, Main.player.cellY);
        assertEquals(4, Main.player.facing);
        assertNotNull(f.findEntity(2, 2, 9, 7, -1, null));  // the open gate shows its piece
        assertEquals(gems - 1, Main.i_7[0]);
        Emulator.press(Emulator.UP);                        // in again: the gem stays taken
        arrive(1);
        assertEquals(64, f.a_3(1, 7));
        assertEquals(21, f.a_3(1, 4));
        assertEquals(gems - 1, Main.i_7[0]);
    }

    @Test
    public void outOfEnergyTheRetryAfterASaveOrTheRecovery() {
        PlayTest.at(2, 1, 10, 1);
        synchronized (Main.a_5) {
            // The values a save records at the checkpoint. They are set to zero after, so only the
            // retry brings them back.
            Main.Y_2 = 6000;
            Main.w = 3;
            Main.A_2 = true;
            Main.at();                                      // the checkpoint a save takes
            Main.w = 0;
            Main.Y_2 = 0;
        }
        Emulator.waitFor(() -> Main.l_3() == 39, 3000);
        assertEquals(Main.a_11(18), Main.a_4.a_22());
        Emulator.press(Emulator.LEFT_SOFT);                 // Yes: back to the checkpoint, its level again
        arrive(2);
        // The retry restores the checkpoint's values.
        assertEquals(6000, Main.Y_2);
        assertEquals(3, Main.w);
        synchronized (Main.a_5) {
            Main.Y_2 = 0;
        }
        Emulator.waitFor(() -> Main.l_3() == 39, 3000);
        Emulator.press(Emulator.RIGHT_SOFT);                // No: the checkpoint, then the hub with half the energy
        arrive(0);
        // Declining the retry gives half of s_2.
        assertEquals(Main.s_2 / 2, Main.Y_2);
        assertEquals(3, Main.w);
        message(66);

        Emulator.press(Emulator.RIGHT_SOFT);                // a new game: the old checkpoint is gone
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.choose(17);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.press(Emulator.RIGHT_SOFT);
        arrive(0);
        PlayTest.at(2, 1, 10, 1);
        synchronized (Main.a_5) {
            Main.Y_2 = 0;
        }
        Emulator.waitFor(() -> Main.l_3() == 31, 3000);     // no save: the view stands still, then the hub
        arrive(0);
        // With no save the hub gives 3750, and w is back to 0.
        assertEquals(3750, Main.Y_2);
        assertEquals(0, Main.w);
        message(66);
    }

    static int clock() {
        Main.gameClock.update();
        return Main.gameClock.time;
    }

    @Test
    public void theMenuAsksPausesTheGameAndResumesIt() {
        PlayTest.at(0, 7, 11, 1);
        assertEquals(Main.b_6(10), Main.c_10());
        Emulator.press(Emulator.RIGHT_SOFT);                // Menu: asks first, the game clock stops
        assertEquals(10, Main.l_3());
        assertEquals(Main.a_11(15), Main.a_4.a_22());
        int time = clock();
        Emulator.frames(5);
        // The game clock stands still while the question shows.
        assertEquals(time, clock());
        Emulator.press(Emulator.RIGHT_SOFT);                // No: the game goes on
        assertEquals(24, Main.l_3());
        Emulator.frames(3);
        // aj moved past the stopped time, so the game runs again.
        assertTrue(Main.aj > time);

        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.press(Emulator.LEFT_SOFT);                 // Yes: to the main menu, the game paused
        assertEquals(1, Main.l_3());
        assertTrue(Main.z_2);
        assertEquals(Main.b_6(16), Main.d_7(0));            // Resume first, Save offered
        assertTrue(listed(19));
        assertFalse(listed(18));                            // no Continue while a game is paused
        time = clock();
        Emulator.choose(17);                                // New game asks while one is paused
        assertEquals(9, Main.l_3());
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.frames(5);
        // Declining New game leaves the paused game's clock where it was.
        assertEquals(time, clock());
        Emulator.choose(16);                                // Resume
        assertEquals(24, Main.l_3());
        assertFalse(Main.z_2);
        assertEquals(7, Main.player.cellX);
        Emulator.frames(3);
        assertTrue(Main.aj > time);
    }

    @Test
    public void theLastLevelNeedsTheStarsThenItsFinaleAndTheEnding() {
        // A value of 1 here is one star of three.
        Main.w = 1;                                         // one star of three: two missing
        PlayTest.at(0, 7, 11, 1);
        WorldTest.load(4);
        message(80);
        Emulator.waitFor(() -> Main.player.state == 47, 3000); // beamed out to the hub
        arrive(0);
        assertEquals(1, Main.player.state);

        // 7 means all three stars. f_5 is set along with it.
        Main.w = 7;
        Main.f_5 = true;
        WorldTest.load(4);
        message(81);
        Unit p = put(4, 7, 1);
        synchronized (Main.a_5) {
            for (Entity e = Main.firstEntity(); e != null; e = e.next())
                if (e.category == 9 && ((Unit) e).isHostile()) e.remove();
        }
        // Only the block's worm remains hostile, so plugging it sets off the finale.
        Emulator.press(Emulator.FIRE);                      // the block plugs the worm hole: the last hostile is gone
        Emulator.waitFor(() -> p.state == 0, 3000);
        Emulator.waitFor(() -> Main.w_2, 15000);            // the beacons light up one after another
        // The four beacon cells are tile 0 once lit.
        for (int[] c : new int[][] {{1, 2}, {9, 2}, {2, 4}, {10, 4}}) assertEquals(0, f.a_3(c[0], c[1]));
        message(75);
        Emulator.waitFor(() -> Main.l_3() == 49, 3000);     // the ending
        Emulator.waitFor(() -> Main.l_3() == 51, 6000);
        assertEquals(Main.a_11(86), Main.a_4.a_22());
        for (int i = 0; i < 5 && Main.l_3() == 51; i++) Emulator.press(Emulator.LEFT_SOFT);   // its pages, OK
        assertEquals(52, Main.l_3());
        Emulator.press(Emulator.FIRE);                      // Continue: the game stops, the main menu
        assertEquals(1, Main.l_3());
        // The game is stopped, not paused, and Resume is still offered.
        assertTrue(Main.k_6() && !Main.z_2);                // stopped: Resume would load the level again
        assertTrue(listed(16) && listed(19) && listed(18));
        // Leaves a fresh game running for the tests that follow.
        Emulator.newGame();
    }
}
