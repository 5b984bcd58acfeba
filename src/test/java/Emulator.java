import java.util.function.BooleanSupplier;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet in MicroEmulator's headless mode and presses keys on its canvas. */
public class Emulator {
    /**
     * Key codes as the emulator's canvas gets them.
     */
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    /** Starts the MIDlet and waits for the language menu. */
    public static void start() {
        Headless.main(new String[] {"--usesystemclassloader", "Main"});
        // Waits up to 10 s for the first screen.
        waitFor(() -> Main.a_4 != null && Main.a_4.a_18, 10000);
    }

    /** Starts the MIDlet, picks the language at that row of the menu and waits for the main menu. */
    public static void startInMenu(int language) {
        start();
        for (int i = 0; i < language; i++) press(DOWN);
        press(FIRE);
        waitFor(() -> Main.l_3() == 1, 30000);
        frames(2);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Presses and releases a key, letting a frame pass in between and after. */
    public static void press(int keyCode) {
        display().keyPressed(keyCode);
        // One frame between press and release, so the game sees the key held for at least one
        // frame.
        frames(1);
        display().keyReleased(keyCode);
        frames(1);
    }

    /** Waits until the canvas has drawn n more frames. */
    public static void frames(int n) {
        // Target taken before waiting, so it counts only frames drawn from now on.
        int target = Main.j_3 + n;
        waitFor(() -> Main.j_3 >= target, 5000);
    }

    /** Waits until the condition holds; fails the test after the timeout. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // Polls every 10 ms.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main menu's list to the entry of that command and fires it. */
    public static void choose(int command) {
        // At most m_2() presses, so a command not listed ends on whatever entry is reached instead
        // of looping.
        for (int i = 0; i < Main.m_2() && !Main.b_6(command).equals(Main.d_7(Main.n_2())); i++) press(DOWN);
        press(FIRE);
    }

    /** Draws a whole frame as the canvas does into an image and returns its 128x160 pixels (0xRRGGBB). */
    public static int[] render() {
        javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(128, 160);
        // Asks for a full redraw, as TextView.nextPage() does.
        Main.b_14(true);
        Main.a_4.e(image.getGraphics(), 128, 160);
        int[] pixels = new int[128 * 160];
        image.getRGB(pixels, 0, 128, 0, 0, 128, 160);
        // Drops the alpha byte so pixels compare as 0xRRGGBB.
        for (int i = 0; i < pixels.length; i++) pixels[i] &= 0xffffff;
        return pixels;
    }

    /** From the main menu, chooses New game, skips the intro and waits until the game (state 24) runs. */
    public static void newGame() {
        choose(17);
        waitFor(() -> Main.l_3() == 44, 5000);
        press(RIGHT_SOFT);
        waitFor(() -> Main.l_3() == 24, 30000);
        frames(2);
    }
}
