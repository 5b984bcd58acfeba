import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorldTest {
    @BeforeClass
    public static void startGame() {
        Emulator.startInMenu(0);
        Emulator.newGame();
    }

    /** Leaves the level and loads another as the game does: teardown, then actions 17 and 39 to the end. */
    static void load(int level) {
        synchronized (Main.a_5) {
            Main.c(false, true);
            Main.d_4 = (byte) level;
            Main.a_4.ap();
            for (int step = 0; step < 13; step++) Main.aq();
        }
        Emulator.frames(2);
    }

    static void push(int x, int y, int dir) {
        synchronized (Main.a_5) {
            Main.a_27 = (long) x << 32 | y;
            Main.L_2 = Main.a(Main.a_30(x, y), false);
            Main.t_3(dir);
        }
    }

    @Test
    public void levelsPlaceThePlayerByTheLevelLeftAndListTheirSpawners() {
        for (int level = 1; level < 5; level++) {
            load(level);
            Emulator.render();
        }
        load(2);
        assertEquals(1, Main.player.cellX);                // the default entry
        assertEquals(10, Main.player.cellY);
        assertEquals(6, f.m);
        assertEquals(1, f.n);
        assertNotNull(f.findEntity(12, 4, 9, 4, -1, null)); // its star
        assertEquals(2, f.b_2);
        assertEquals(3L << 32 | 7, f.a_6[1]);              // lava spawner 10, row by row after the worm hole
        assertEquals(7L << 32 | 5, f.a_6[0]);
        assertEquals(0, f.a_3(-1, 3));                     // nothing outside the map
        assertEquals(0, f.a_3(3, Main.l_4));
        load(0);
        assertEquals(6, Main.player.cellX);                // back in the hub before the gate of level 2
        assertEquals(3, Main.player.cellY);
        assertEquals(4, Main.player.facing);
    }

    @Test
    public void blocksKeepTheirRecordsWhenSunkStackedAndPushedOff() {
        load(1);
        int a = f.a(2, 3), b = f.a(2, 5);
        assertTrue(a > 0 && b > 0 && a != b);
        for (int x = 2; x < 6; x++) push(x, 3, 2);        // into the water: it sinks level with the ground
        assertEquals(1, Main.a_30(2, 3));
        assertEquals(0, f.a_3(2, 3));
        assertEquals(12, Main.a_30(6, 3));
        assertEquals(a, f.a(6, 3));
        assertEquals(-a, f.a_3(6, 3));
        assertEquals(6, f.a(a));
        push(2, 5, 1);
        push(2, 4, 1);
        for (int x = 2; x < 6; x++) push(x, 3, 2);        // onto the sunk block
        assertEquals(13, Main.a_30(6, 3));
        assertEquals(b, f.a(6, 3));
        assertEquals(12, f.a(b));
        push(6, 3, 2);                                     // off it into the water
        assertEquals(12, Main.a_30(7, 3));
        assertEquals(b, f.a(7, 3));
        assertEquals(6, f.a(b));
        assertEquals(12, Main.a_30(6, 3));
        assertEquals(-a, f.a_3(6, 3));
        assertEquals(a, f.a(6, 3));
    }

    @Test
    public void terrainAndOverlayDecideWhereUnitsMayStep() {
        load(0);
        assertFalse(Main.a(7, 10, 0, 0, 2));               // ground
        assertTrue(Main.a(2, 9, 0, 0, 2));                 // raised ground: only when climbing one level
        assertFalse(Main.a(2, 9, 0, 1, 2));
        assertTrue(Main.a(0, 3, 0, 1, 2));                 // high ground: two levels up
        assertTrue(Main.a(14, 9, 0, 1, 2));                // the void
        assertTrue(Main.a(-1, 5, 0, 1, 2));                // outside the map
        assertTrue(Main.a(16, 5, 0, 1, 2));
        assertTrue(Main.a(2, 6, 0, 1, 0));                 // water counts one level lower
        assertFalse(Main.a(2, 6, 0, 1, 1));
        assertTrue(Main.a(7, 10, 2, 0, 1));                // dropping two levels
        Unit unit = new Unit((byte) 2, false);
        assertFalse(Main.a(Main.player, 2, 2, 0, 1, 2));   // the player may enter a gate with its piece
        assertTrue(Main.a(unit, 2, 2, 0, 1, 2));           // other units keep out of a unit's cell
        load(1);
        assertTrue(Main.a(Main.player, 8, 9, 0, 1, 2));    // the barrier stops the player only
        assertFalse(Main.a(unit, 8, 9, 0, 1, 2));
    }

    @Test
    public void theCameraStaysInsideTheMap() {
        load(0);
        synchronized (Main.a_5) {
            f.a_6(0, 0);
            assertEquals(f.c, f.g);
            assertEquals(f.d, f.h);
            assertEquals(16 * 65536 - f.c, f.e);
            assertTrue(f.a(Main.a_26(3, 9), 0));           // the bottom row of the view
            assertFalse(f.a(Main.a_26(3, 10), 0));         // below it, but seen when one level up
            assertTrue(f.a(Main.a_26(3, 10), 1));
            f.a_6(1 << 30, 1 << 30);
            assertEquals(f.e, f.g);
            assertEquals(f.f, f.h);
            assertFalse(f.a(Main.a_26(0, 0), 0));
        }
        load(3);                                           // narrower than the view: centred
        assertEquals(f.c, f.e);
        f.a_6(0, 0);
        assertEquals(f.c, f.g);
    }
}
