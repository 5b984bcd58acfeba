import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The game's full-screen canvas: runs each frame through the MIDlet and hands the keys to Main. */
public class j extends Canvas {
    private final Main a;

    public j(Main midlet) {
        a = midlet;
        setFullScreenMode(true);
    }

    public void a() {
        repaint();
    }

    protected void paint(Graphics g) {
        a.e(g, getWidth(), getHeight());
        Main.I();
    }

    protected void keyPressed(int keyCode) {
        Main.g_3(keyCode);
    }

    protected void keyReleased(int keyCode) {
        Main.h_2(keyCode);
    }

    protected void hideNotify() {
        Main.K();
    }

    protected void showNotify() {
        Main.J();
    }
}
