/*
 * Drives the emulated game through its main menu with key presses, then checks the state numbers,
 * shown texts and rendered pixels that result. One emulator is started for the whole class. The
 * After hook returns each test to state 1, the menu, so the next test begins there. Several tests
 * reach help topics through openTopic. Pixel checks index the row-major int frame from
 * Emulator.render, which is 128 pixels wide.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

/** The main menu's help, about and sound entries, the text views' paging and the system pause (English). */
public class MenuScreensTest {
    @BeforeClass
    public static void start() {
        // All tests share this one emulator, each starting from what the previous test left after
        // backToMenu.
        Emulator.startInMenu(0);
    }

    /** Opens help topic i (state 14) from the main menu. */
    private static void openTopic(int topic) {
        Emulator.choose(20);
        while (Main.i_4 != topic) Emulator.press(Emulator.DOWN);
        // FIRE opens the topic here, while the first test uses the left soft key. Both reach state
        // 14.
        Emulator.press(Emulator.FIRE);
        assertEquals(14, Main.l_3());
    }

    @After
    public void backToMenu() {
        // A text view backs out to the topic list (state 11) and then to the menu, so help needs
        // two presses. The loop stops as soon as state 1 is reached, and does nothing when a test
        // already ended there.
        for (int i = 0; i < 3 && Main.l_3() != 1; i++) Emulator.press(Emulator.RIGHT_SOFT);
    }

    @Test
    public void helpListsFiveTopicsShowsTheChosenPageAndGoesBack() {
        Emulator.choose(20);
        assertEquals(11, Main.l_3());
        assertEquals(5, Main.g_5());
        assertEquals(Main.a_11(24), Main.c_9(4));
        while (Main.i_4 != 2) Emulator.press(Emulator.DOWN);
        Emulator.press(Emulator.LEFT_SOFT);             // Read
        assertEquals(14, Main.l_3());
        assertEquals(Main.a_11(52), Main.a_4.a_22());
        Emulator.press(Emulator.RIGHT_SOFT);            // Back to the topics, still on the same one
        assertEquals(11, Main.l_3());
        // Going back keeps the selection on the topic that was read.
        assertEquals(2, Main.i_4);
        Emulator.press(Emulator.RIGHT_SOFT);
        assertEquals(1, Main.l_3());
    }

    @Test
    public void goalNamesTheStarsTheFinalLevelNeedsBeforeAnyGame() {
        openTopic(0);
        assertTrue(Main.a_4.a_22().contains(" 3 stars "));
    }

    @Test
    public void aLongPageTurnsWithMoreAndTheLastPageOffersNone() {
        openTopic(1);
        TextView view = Main.stateView();
        // While further pages remain, the command label is string 7, the one the test calls More.
        assertEquals(Main.b_6(7), Main.b_13());
        assertTrue(TextView.hasMore());
        assertFalse(view.isLastPage() || Main.y_4() || Main.x_4());
        // The index is row 137, column 63 of the 128-wide frame: 137 * 128 + 63 = 17599.
        assertEquals(0xcc6600, Emulator.render()[137 * 128 + 63]);   // the "more" arrow under the view
        int pages = 1;
        // pages counts the views shown. The cap of 10 ends the loop if hasMore never turns false,
        // and the next assertion then fails.
        while (TextView.hasMore() && pages < 10) {
            Emulator.press(Emulator.FIRE);
            pages++;
        }
        assertTrue(pages > 1 && pages < 10);
        assertEquals(14, Main.l_3());
        assertTrue(view.isLastPage() && Main.y_4());
        assertEquals(-128, view.pageCommand());
        assertTrue(Emulator.render()[137 * 128 + 63] != 0xcc6600);
        assertNull(Main.b_13());                         // "More" has gone; FIRE now does nothing
        Emulator.press(Emulator.FIRE);
        assertEquals(14, Main.l_3());
        // Called directly so a second topic can be opened in the same test. The After hook then
        // finds state 1 and presses nothing.
        backToMenu();
        openTopic(0);                                    // a short page: one page, no "More"
        assertFalse(TextView.hasMore());
        assertNull(Main.b_13());
        backToMenu();
        // hasMore stays false after leaving, so the long page's flag does not carry over.
        assertFalse(TextView.hasMore());
    }

    @Test
    public void rowMarkersCentreAndSplitTheRows() {
        openTopic(1);                                    // "{h}{c}Keys|Move{r}arrows, 2 4 6 8|..." in view slot 3
        int[] px = Emulator.render();
        // On the row at y = 21, the heading has ink only between columns 40 and 88, so it is
        // centred.
        assertTrue(ink(px, 6, 40, 21) == 0 && ink(px, 40, 88, 21) > 0 && ink(px, 88, 122, 21) == 0);
        // On the row at y = 33, text on the left is followed by a gap, and the right-hand part
        // reaches the right edge.
        assertTrue(ink(px, 6, 30, 33) > 0 && ink(px, 30, 48, 33) == 0 && ink(px, 110, 122, 33) > 0);
    }

    /** Light pixels in columns x0..x1 of the 12-pixel text row starting at y. */
    private static int ink(int[] px, int x0, int x1, int y) {
        int n = 0;
        for (int yy = y; yy < y + 12; yy++)
            for (int x = x0; x < x1; x++) if ((px[yy * 128 + x] & 0xff) > 0xb0) n++;
        return n;
    }

    @Test
    public void aboutShowsTheVersionAndGoesBack() {
        Emulator.choose(21);
        assertEquals(12, Main.l_3());
        assertTrue(Main.a_4.a_22().contains("Version 1.0.0"));
        assertNull(Main.b_13());
        assertEquals(Main.b_6(15), Main.c_10());
        Emulator.press(Emulator.RIGHT_SOFT);
        assertEquals(1, Main.l_3());
    }

    @Test
    public void soundCyclesThroughItsLevelsAndLabelsThem() {
        int start = Main.a_4();
        for (int i = 1; i <= 7; i++) {
            Emulator.choose(23);
            // Levels run 0 to 6 and wrap. From a start of 5, the seven choices give 6, 0, 1, 2, 3,
            // 4, 5, which leaves the setting as it was.
            int level = (start + i) % 7;
            assertEquals(level, Main.a_4());
            assertEquals(level == 0 ? "Sound off" : "Sound " + level, Main.d_9());
            Emulator.frames(4);                          // the item ignores presses 200 ms apart
        }
        assertEquals(1, Main.l_3());
    }

    @Test
    public void pauseShowsTheBarSwallowsKeysAndTheLeftSoftKeyResumes() {
        int selected = Main.n_2();
        // Pauses the app the way the platform would, through MIDletBridge rather than a key.
        MIDletBridge.getMIDletAccess().pauseApp();
        assertTrue(Main.e_5());
        int[] px = Emulator.render();
        assertEquals(0xcccccc, px[109 * 128 + 64]);     // the bar's top line
        // Key events go straight to the display. While paused, the selection must not move.
        Emulator.display().keyPressed(Emulator.DOWN);
        Emulator.display().keyReleased(Emulator.DOWN);
        assertEquals(selected, Main.n_2());
        Emulator.press(Emulator.LEFT_SOFT);
        assertFalse(Main.e_5());
        Emulator.press(Emulator.DOWN);
        // After resuming, DOWN moves the selection by one again, so keys reach the menu once more.
        assertEquals(selected + 1, Main.n_2());
        assertTrue(Emulator.render()[109 * 128 + 64] != 0xcccccc);
    }
}
