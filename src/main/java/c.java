import java.util.Random;

/**
 * Pausable millisecond clock. The root clock (no parent) counts system time;
 * a child clock counts its parent's time, so it stops while the parent is paused.
 * The static a() is the game's random number source.
 */
public class c {
    private static final Random r = new Random();
    public int a;                // elapsed ms as of the last d()
    private final c b;           // parent clock, null for the root clock
    private boolean c;           // running
    private long d;              // source time at the last start
    private int e;               // elapsed ms banked before the last start

    public c(c parent) {
        b = parent;
    }

    public static int a() {
        return r.nextInt();
    }

    // source time: system time for the root clock, elapsed time of the parent otherwise
    private long e() {
        return b == null ? System.currentTimeMillis() : b.f();
    }

    // elapsed time now
    private int f() {
        return c ? e + (int) (e() - d) : e;
    }

    public void a_2() {
        if (!c) {
            d = e();
            c = true;
        }
    }

    public void b() {
        e = f();
        c = false;
    }

    public void c() {
        b();
        e = 0;
        a = 0;
    }

    public void d() {
        a = f();
    }
}
