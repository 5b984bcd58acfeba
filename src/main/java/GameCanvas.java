import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The game's full-screen canvas: runs each frame through the MIDlet and hands the keys to Main. */
public class GameCanvas extends Canvas {
    private final Main midlet;

    public GameCanvas(Main midlet) {
        this.midlet = midlet;
        // Full screen, so getWidth() and getHeight() in paint() cover the whole display.
        setFullScreenMode(true);
    }

    public void redraw() {
        repaint();
    }

    protected void paint(Graphics g) {
        midlet.e(g, getWidth(), getHeight());
        // Called only after the MIDlet has drawn, so Main counts finished frames.
        Main.frameDrawn();
    }

    protected void keyPressed(int keyCode) {
        Main.keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        Main.keyReleased(keyCode);
    }

    protected void hideNotify() {
        // The platform calls this when another screen covers the canvas. showNotify() undoes it.
        Main.canvasHidden();
    }

    protected void showNotify() {
        Main.canvasShown();
    }
}
