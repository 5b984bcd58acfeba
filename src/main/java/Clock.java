import java.util.Random;

/**
 * Pausable millisecond clock. The root clock (no parent) counts system time;
 * a child clock counts its parent's time, so it stops while the parent is paused.
 * The static random() is the game's random number source.
 */
public class Clock {
    /**
     * One shared generator, so every caller draws from the same sequence.
     */
    private static final Random generator = new Random();
    public int time;               // elapsed ms as of the last update()
    private final Clock parent;    // null for the root clock
    private boolean running;
    private long startedAt;        // source time at the last start
    private int banked;            // elapsed ms banked before the last start

    public Clock(Clock parent) {
        this.parent = parent;
    }

    public static int random() {
        return generator.nextInt();
    }

    // source time: system time for the root clock, elapsed time of the parent otherwise
    private long source() {
        return parent == null ? System.currentTimeMillis() : parent.elapsed();
    }

    // elapsed time now
    private int elapsed() {
        // The int cast keeps only the difference since the last start. Example: banked 500,
        // started at source 1000, source now 1300, gives 800. A child's source is its parent's
        // elapsed(), so it stands still while the parent is paused.
        return running ? banked + (int) (source() - startedAt) : banked;
    }

    public void start() {
        // A second start() must not move startedAt, or the time since the first start would be
        // lost.
        if (!running) {
            startedAt = source();
            running = true;
        }
    }

    public void pause() {
        // elapsed() reads running, so bank first and clear it after. A second pause() keeps the
        // banked value.
        banked = elapsed();
        running = false;
    }

    public void reset() {
        pause();
        banked = 0;
        time = 0;
    }

    public void update() {
        time = elapsed();
    }
}
