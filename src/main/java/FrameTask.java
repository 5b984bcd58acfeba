import java.util.TimerTask;

/** Timer task scheduled every Main.a ms while the MIDlet runs: each run makes the canvas draw a frame. */
public class FrameTask extends TimerTask {
    public void run() {
        // repaint() only asks for a paint. The canvas paints later on its own event thread, not on
        // the timer's.
        Main.a_2.redraw();
    }
}
