import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** What the player does in a level, and the entities' bookkeeping behind it. */
public class PlayTest {
    @BeforeClass
    public static void startGame() {
        Emulator.startInMenu(0);
        Emulator.newGame();
    }

    /** Loads the level with no message waiting and puts the player at the cell, facing dir, with full energy. */
    static Unit at(int level, int x, int y, int dir) {
        // The message slots are cleared before the wait and again after the load, so nothing
        // queued in between is left waiting.
        Main.I_2 = Main.J_2 = Main.K_2 = -1;
        Emulator.waitFor(() -> Main.l_3() == 24, 5000);
        WorldTest.load(level);
        // Every change to the world is made holding Main.a_5, so no frame sees the player removed
        // but not yet placed.
        synchronized (Main.a_5) {
            Main.I_2 = Main.J_2 = Main.K_2 = -1;
            Unit p = Main.player;
            p.remove();
            p.place(Main.a_26(x, y));
            p.face(dir);
            p.setState((byte) 1);
            Main.Y_2 = 7500;
            Main.U_2 = -1;
            Main.Z_2 = -1;
            Main.a_44(p.position);
        }
        // Two frames let the placement take effect before the caller reads the player.
        Emulator.frames(2);
        return Main.player;
    }

    static void step(int key) {
        Emulator.press(key);
        // Five frames are enough for one step to finish and the player to settle on the new cell's
        // centre.
        Emulator.frames(5);
    }

    static void cell(Unit unit, int x, int y) {
        // The cell is compared as an "x,y" string so a failure shows both coordinates at once.
        assertEquals(x + "," + y, unit.cellX + "," + unit.cellY);
    }

    @Test
    public void thePlayerWalksCellToCellClimbsOneLevelAndDrops() {
        Unit p = at(0, 7, 11, 1);
        step(Emulator.UP);
        cell(p, 7, 10);
        assertEquals(Main.a_26(7, 10), p.position);        // the step ends at the centre
        assertSame(p, Main.entityAt(7, 10));
        assertNull(Main.entityAt(7, 11));
        step(50);                                           // 2: up onto raised ground
        cell(p, 7, 9);
        // One level of height is 4096. On screen it is 12 pixels, as the effects test shows.
        assertEquals(4096, p.height);
        step(Emulator.RIGHT);
        step(54);                                           // 6
        cell(p, 9, 9);
        step(Emulator.RIGHT);                               // the tall block one level up: no step
        cell(p, 9, 9);
        assertEquals(2, p.facing);
        step(Emulator.UP);                                  // down to the ground
        cell(p, 9, 8);
        assertEquals(0, p.height);
        step(Emulator.LEFT);                                // water is one lower: wading in
        step(Emulator.LEFT);
        step(Emulator.LEFT);
        step(Emulator.LEFT);
        cell(p, 5, 8);
    }

    @Test
    public void pushBlocksWithTheSoftKeyOrFire() {
        // Pushing needs f_5 set; without it no Push command is offered.
        Main.f_5 = true;                                    // as after the first star
        Unit p = at(0, 7, 7, 2);
        assertEquals(Main.b_6(13), Main.b_13());            // Push, the block is in front
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.frames(2);
        assertEquals(13, Main.a_30(9, 7));
        assertEquals(1, Main.a_30(8, 7));
        assertFalse(Main.i_6());
        assertFalse(Main.b_6(13).equals(Main.b_13()));
        step(Emulator.RIGHT);
        cell(p, 8, 7);
        // FIRE pushes as well. The block moves from column 9 to 10 while the player stays on 8,7.
        Emulator.press(Emulator.FIRE);
        Emulator.frames(3);
        assertEquals(13, Main.a_30(10, 7));
        assertEquals(1, Main.a_30(9, 7));
        cell(p, 8, 7);
    }

    @Test
    public void anOrbGivesAnOutfitAndThePanelChangesIt() {
        Unit p = at(0, 9, 6, 2);
        step(Emulator.RIGHT);                               // onto the pedestal: the orb is in reach
        assertEquals(Main.b_6(14), Main.b_13());
        Emulator.press(Emulator.LEFT_SOFT);                 // Take
        Emulator.frames(1);
        assertEquals(0, f.a_3(10, 6));
        assertEquals(10, Main.a_31.type);                   // it flies to the outfit icon
        assertFalse(Main.b_6(14).equals(Main.b_13()));
        Emulator.waitFor(() -> p.state == 14, 3000);        // then the player changes into it
        assertEquals(3, Main.u);
        Emulator.waitFor(() -> p.state == 1, 5000);
        assertEquals(0, Main.l_6);

        Emulator.press(49);                                 // 1: the outfit panel
        Emulator.waitFor(() -> Main.l_3() == 26, 3000);
        assertEquals(11, p.state);
        assertEquals(0, Main.P_2);
        Emulator.press(Emulator.RIGHT_SOFT);                // Cancel
        assertEquals(24, Main.l_3());
        assertEquals(1, p.state);
        Emulator.press(49);
        Emulator.waitFor(() -> Main.l_3() == 26, 3000);
        Emulator.press(Emulator.DOWN);
        Emulator.press(Emulator.DOWN);                      // outfits 2 and 3 are not owned: round to 0
        assertEquals(0, Main.P_2);
        Emulator.press(Emulator.UP);
        assertEquals(1, Main.P_2);
        Emulator.press(Emulator.FIRE);                      // Select
        assertEquals(24, Main.l_3());
        assertEquals(13, p.state);
        Emulator.waitFor(() -> p.state == 1, 5000);
        assertEquals(1, Main.l_6);
    }

    @Test
    public void theShotKillsACreatureAndCutsAWorm() {
        Main.l_6 = 1;
        at(0, 11, 8, 2);
        Emulator.frames(10);                                // 500 ms after the last shot (the level start)
        synchronized (Main.a_5) {
            Unit.spawn((byte) 2, 14, 8, true);              // coming out of its hole: it waits
        }
        Unit creature = (Unit) f.findEntity(14, 8, 9, 2, 41, null);
        assertEquals(1, Unit.creatures);
        assertEquals(1, Unit.emerging);
        Emulator.press(Emulator.FIRE);
        Emulator.waitFor(() -> !creature.inWorld, 3000);
        assertEquals(0, Unit.creatures);
        assertEquals(0, Unit.emerging);
        Emulator.waitFor(() -> Shot.inFlight == 0, 3000);
        // Y_2 is still 7500, so killing the creature with the shot cost no energy.
        assertEquals(7500, Main.Y_2);

        Unit p = at(0, 9, 8, 2);
        Emulator.frames(10);
        Unit worm;
        synchronized (Main.a_5) {
            worm = Main.a(12, 8, 3, false);
            worm.face(2);
        }
        Emulator.waitFor(() -> worm.pathLength == 3, 3000); // grown along the row: tail, body, head
        // r_3() drops by one for each tile of kind 34 on the map. A three-cell worm has one such
        // tile, so the count is 125; it returns to 126 once the worm is gone.
        assertEquals(125, Main.r_3());
        Emulator.press(Emulator.FIRE);
        Emulator.waitFor(() -> !worm.inWorld, 3000);        // three cells or fewer: it dies whole
        assertEquals(126, Main.r_3());
        for (int x = 12; x < 16; x++) {
            assertEquals(1, Main.a_30(x, 8));
            assertEquals(0, f.a_3(x, 8));
        }
        cell(p, 9, 8);
    }

    @Test
    public void aCreatureTouchCostsEnergyAndAtZeroThePlayerIsOut() {
        Unit p = at(0, 12, 8, 2);
        Unit creature;
        synchronized (Main.a_5) {
            Unit.spawn((byte) 3, 14, 8, false);
            creature = (Unit) f.findEntity(14, 8, 9, 3, 1, null);
            creature.face(8);                               // toward the player
        }
        Emulator.waitFor(() -> Main.Y_2 < 7500, 5000);
        // A touch costs 3000 energy, from 7500 to 4500. Stepping into the second creature below
        // costs another 3000, leaving 1500.
        assertEquals(4500, Main.Y_2);                       // the creature touched the player and dies of it
        Emulator.waitFor(() -> !creature.inWorld, 3000);
        cell(p, 12, 8);

        Main.Z_2 = -1;
        synchronized (Main.a_5) {
            Unit.spawn((byte) 3, 13, 8, true);              // stepping into a creature hurts and is refused
        }
        Emulator.press(Emulator.RIGHT);
        Emulator.frames(3);
        cell(p, 12, 8);
        assertEquals(1500, Main.Y_2);
        synchronized (Main.a_5) {
            f.findEntity(13, 8, 9, 3, -1, null).remove();
            Main.Y_2 = 0;                                   // out of energy: the player sets U_2 (event 28)
            // With time at 0, update() runs the player's tick at once inside the lock. The event
            // and energy are then reset so later tests start clean.
            p.time = 0;
            p.update();
            assertTrue(Main.U_2 != -1);
            Main.U_2 = -1;
            Main.Y_2 = 7500;
        }
    }

    @Test
    public void pickupsAndTheStarRaiseTheScoreOpenAGateAndShowMessages() {
        Unit p = at(1, 1, 8, 1);
        int gems = Main.i_7[0];
        step(Emulator.UP);                                  // a gem
        assertEquals(64, f.a_3(1, 7));
        assertEquals(gems - 1, Main.i_7[0]);
        Emulator.waitFor(() -> Main.l_3() == 28, 3000);     // its message grows, then shows
        assertEquals(Main.a_11(67), Main.a_4.a_22());
        Emulator.press(Emulator.LEFT_SOFT);                 // OK
        assertEquals(24, Main.l_3());
        assertEquals(-1, Main.I_2);

        // w holds one bit per star. 1 means one star, and 3 after this star.
        Main.w = 1;                                         // one star already
        p = at(1, 9, 6, 2);
        assertFalse(Main.m_4(2));                           // the gate of 30 is closed at 25
        step(Emulator.RIGHT);                               // the star
        Emulator.waitFor(() -> Main.w == 3, 5000);
        assertEquals(9000, Main.s_2);
        assertTrue(Main.m_4(2));
        assertNull(f.findEntity(10, 6, 9, 4, -1, null));
        for (int id : new int[] {73, 76}) {
            Emulator.waitFor(() -> Main.l_3() == 28, 3000);
            assertTrue(Main.a_4.a_22().startsWith(Main.a_11(id).substring(0, 10)));
            Emulator.press(Emulator.LEFT_SOFT);
        }
        Emulator.frames(3);
        assertEquals(24, Main.l_3());
        assertEquals(1, p.state);
        at(1, 4, 10, 1);
        assertNull(f.findEntity(10, 6, 9, 4, -1, null));    // a star taken does not come back
        // These fields are static and shared with the later tests of this class, so they are put
        // back here.
        Main.w = 0;
        Main.s_2 = 7500;
        Main.t = 25;
    }

    @Test
    public void aWormGrowsAlongItsRingAndLeavesTheCellsAsTheyWere() {
        at(0, 2, 11, 1);
        Unit worm;
        synchronized (Main.a_5) {
            worm = Main.a(12, 10, 4, false);
        }
        long first = worm.position;
        for (int t = 0; t < 60; t++) {
            Emulator.frames(1);
            synchronized (Main.a_5) {
                assertSame(worm, Main.entityAt(worm.cellX, worm.cellY));
                // A path entry packs x into the high 32 bits and y into the low 32. For example,
                // cell (12,10) is 12L << 32 | 10.
                assertEquals((long) worm.cellX << 32 | worm.cellY, worm.path[worm.head]); // the head is the newest cell
                if (worm.pathLength > 1) assertEquals(57, f.a_3(worm.cellX, worm.cellY));
                int body = 0;
                for (int y = 0; y < Main.l_4; y++)
                    for (int x = 0; x < Main.k_6; x++)
                        if (Main.a_30(x, y) == 34) body++;
                if (worm.pathLength == worm.maxPathLength) {
                    // The path is a ring of 4 slots. Once full, the slot after head holds the
                    // oldest cell, the tail.
                    long tail = worm.path[(worm.head + 1) % 4];
                    assertEquals(58, f.a_3((int) (tail >> 32), (int) tail));
                    // In a full four-cell worm, head and tail are plain ground, so only the two
                    // middle cells are tile 34.
                    assertEquals(2, body);                  // head and tail marker are plain ground
                }
                assertEquals(126 - body, Main.r_3());
            }
        }
        assertEquals(4, worm.pathLength);
        assertTrue(worm.position != first);
        synchronized (Main.a_5) {
            worm.kill();
        }
        assertFalse(worm.inWorld);
        assertEquals(126, Main.r_3());
        for (int y = 0; y < Main.l_4; y++)
            for (int x = 0; x < Main.k_6; x++) {
                assertTrue(Main.a_30(x, y) < 34 || Main.a_30(x, y) > 36);
                assertTrue(f.a_3(x, y) != 57 && f.a_3(x, y) != 58);
            }
    }

    @Test(timeout = 60000)
    public void effectsKeepTheRegistryTheCellChainsAndTheDepthOrder() {
        at(0, 2, 11, 1);
        Entity x, y;
        int count;
        synchronized (Main.a_5) {
            count = Main.m_4;
            int effects = Entity.effects;
            long pos = Main.a_26(5, 10);
            x = Entity.effect((byte) 1, pos, 0);
            y = Entity.effect((byte) 1, pos, 4096);
            assertNull(Entity.effect((byte) 1, Main.a_26(-1, 10), 0)); // nothing off the map
            assertEquals(count + 2, Main.m_4);
            assertEquals(effects + 2, Entity.effects);
            // A handle maps to registry slot -(handle + 1). For example, handle -1 is slot 0.
            assertSame(x, Main.entities[-(x.handle + 1)]);
            assertSame(y, Main.entityAt(5, 10));            // the newest heads the cell's chain
            assertSame(x, y.nextInCell());
            assertNull(x.nextInCell());
            // A cell's chain ends in a link equal to the cell's tile id, here 2, rather than in
            // null.
            assertEquals(2, x.cellLink);                    // the tile ends the chain
            assertEquals(2, Main.a_30(5, 10));
            assertEquals(2, y.groundTile());
            assertEquals(x.drawY - 12, y.drawY);            // one level up is 12 px up
            // The move targets x 5.5 and y 11 plus 100/65536, which lies in cell (5,11).
            Main.a(x, 5 * 65536 + 32768, 11 * 65536 + 100, false);
            assertSame(x, Main.entityAt(5, 11));
            assertNull(y.nextInCell());
            assertEquals(2, y.cellLink);
            // The loop stops at the last entity because each step compares an entity with the one
            // after it.
            for (Entity e = Main.firstEntity(); e.next() != null; e = e.next()) assertTrue(e.depth() <= e.next().depth());
            byte slot = y.handle;
            y.remove();
            y.remove();                                     // a second removal does nothing
            assertNull(Main.entities[-(slot + 1)]);
            assertNull(Main.entityAt(5, 10));
            assertEquals(2, Main.a_30(5, 10));
            assertEquals(count + 1, Main.m_4);
        }
        Emulator.waitFor(() -> !x.inWorld, 3000);            // it ends after its time (600 ms)
        synchronized (Main.a_5) {
            for (Entity e = Main.firstEntity(); e != null; e = e.next()) assertTrue(e != x && e.inWorld);
            for (Entity e = Main.entityAt(5, 11); e != null; e = e.nextInCell()) assertTrue(e != x);
            while (Main.m_4 < 127) Entity.effect((byte) 17, Main.a_26(5, 10), 0); // every slot of the registry taken
            assertNotNull(Entity.effect((byte) 17, Main.a_26(5, 10), 0)); // a spark ends to make room
            assertEquals(127, Main.m_4);
        }
    }
}
