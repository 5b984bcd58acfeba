import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main extends MIDlet implements PlayerListener, Runnable
{
    public static int a = 60;
    public static j a_2;
    public static Main a_4;
    public static Graphics a_6;
    public static int b_2;
    public static int c_2;
    public static int d;
    public static int e = 2;
    private static String l;
    public static int[] b_6;
    private static byte[][] a_11 = new byte[73][];
    private static byte[][] d_2 = new byte[1][];
    private static Font[] a_13 = new Font[1];
    private static long i_3;
    private static long j;
    public static int[][] a_14;
    public static int[] c_5;
    private static byte[] n;
    private static int bb;
    private static int[] o_2;
    private static boolean Z;
    public static byte d_4;
    public static byte[] c_9;
    public static byte f_6;
    public static int y;
    public static int z;
    public static byte[] f_7;
    public static boolean o_4;
    public static String e_6;
    public static byte l_6;
    public static int P_2;
    public static int S_2;
    public static int T_2;
    public static i a_28;
    public static final int[] e_7;
    public static int Y_2;
    public static int Z_2;
    public static int aa;
    public static int ab;
    public static int ac;
    public static int ad;
    public static int ae;
    public static c a_30;
    public static boolean z_2;
    public static b a_31;
    public static int aj;
    public static boolean F_2;
    public static boolean[][] a_32;
    public static int al;
    public static int am;
    public static int an;
    public static int ao;
    public static int ap;
    public static int aq;
    public static b b_18;
    public static RecordStore a_33;
    public static boolean G_2;
    public static byte m_6;
    public static byte n_5;
    public static byte o_5;

    public static final void h_9(final int x, final int y) {
        final g trail = (g) Main.b_18;
        Main.a_6.setColor(a(16776960, aj, 2) + 255);
        d(6, x, y);
        // walk the five stored positions from newest to oldest, shrinking each sparkle
        int index = (trail.e - 1 + 5) % 5;
        for (int step = 0; step < 5; ++step) {
            final long position = trail.a_6[index];
            final int px = (int) (position >> 32);
            final int py = (int) position - 16 * trail.j;
            // The sizes run 5, 4, 3, 2, 1 from newest to oldest.
            d(5 - step, px * 12 / 65536, py * 12 / 65536);
            // Each position packs x in the high 32 bits and y in the low 32 bits, both in 16.16
            // fixed point; multiplying by 12/65536 gives pixels, so x = 2 * 65536 draws at 24.
            index = (index - 1 + 5) % 5;
        }
        Main.a_6.setColor(4473924);
        // 16 * (v << 12) equals v * 65536, one whole unit per step in 16.16, so each step of the
        // value from a(...) lifts shadowY by 12 pixels.
        final int shadowY = (int) trail.a_2 - 16 * (a(trail.a_2(), false) << 12);
        Main.a_6.fillArc(x - 3, shadowY * 12 / 65536, 6, 3, 0, 360);
    }
    /**
     * With size below 3 the dot is 0 wide, and fillRect draws nothing for a zero width, so the two
     * oldest trail sparkles leave no mark.
     */
    private static void d(final int size, final int x, final int y) {
        final int radius = size * 4 / 5;
        final int dot = size / 3;
        for (int side = 0; side < 4; ++side) {
            final int px = x - 1 + c(side * 90 + 90, radius);
            final int py = y - 1 + c(side * 90, radius);
            Main.a_6.fillRect(px, py, dot, dot);
            Main.a_6.fillRect(px + d_2(8) - 4, py + d_2(8) - 4, dot, dot);
        }
    }
    /**
     * Main.am must not be 0 because it divides the phase. Two ellipses with width and height
     * swapped are drawn over each other.
     */
    public static final void i_9(final int x, final int y) {
        final int phase = Main.al;
        final int period = Main.am;
        final int colorA = Main.an;
        final int colorB = Main.ao;
        final int radius = Main.ap;
        Main.a_6.setColor((d_2(2) == 0) ? colorA : colorB);
        final int width = c(phase * 180 / period, radius) + radius;
        final int height = c(phase * 180 / period + 90, radius) + radius;
        Main.a_6.fillArc(x - width, y - height, width * 2, height * 2, 0, 360);
        Main.a_6.fillArc(x - height, y - width, height * 2, width * 2, 0, 360);
    }
    public static final void a(final Graphics graphics, final int x, final int y, final int time) {
        final int phase = Main.al;
        final int scale = Main.am;
        final int duration = Main.an;
        final int particles = 100 * ao / 100;
        final int colorA = Main.ap;
        final int colorB = Main.aq;
        final int start = 45 + phase;
        final int spread = 105 + start % 40;
        final int distance = time * (32 * scale) / duration;
        // particles fade out during the second half of the duration
        final int visible = (time <= duration / 2) ? particles : (particles - (time - duration / 2) * particles / (duration / 2));
        // One colour is picked per call, so every particle in a frame shares it.
        graphics.setColor((d_2(2) == 0) ? colorA : colorB);
        for (int index = 0; index < visible; ++index) {
            final int reach = c(start + spread * index, distance);
            final int angle = 360 * index / particles;
            final int px = x + c(angle + 90, reach);
            final int py = y - c(angle, reach);
            if (scale > 2) {
                if (d_2(2) == 0) {
                    graphics.fillRect(px, py, 2, 2);
                }
                else {
                    graphics.fillRect(px, py, 1, 1);
                }
            }
            else {
                d(graphics, px, py, px, py);
            }
        }
    }
    /**
     * The duration comes from a_14 and must be non-zero. As elapsed goes from 0 to duration, shade
     * climbs from 192 to 255 (half way gives 223) and the width shrinks from 10 to 0.
     */
    public static final void l(final b effect) {
        final int elapsed = aj - effect.p;
        final int duration = a_14[effect.c_4][c_5[effect.c_4] * effect.d_2];
        final int x = effect.m;
        final int y = effect.n;
        final int shade = 192 + 63 * elapsed / duration;
        a_6.setColor((d_2(5) == 0) ? 12303206 : (shade | shade << 8 | shade << 16));
        final int width = (duration - elapsed) * 10 / duration;
        final int height = width / 2;
        a_6.fillArc(x - width / 2, y - height / 2, width, height, 0, 360);
        final int flash = a(0, 6 * (duration - elapsed) / duration);
        if (flash > 0) {
            // Each arc's centre angle stays within 70..99 degrees, varied by effect.p.
            final int firstAngle = effect.p % 30 + 70;
            a_6.fillArc(x - 124, y - 117, 248, 234, firstAngle - flash, flash * 2);
            final int secondAngle = effect.p * 7 % 30 + 70;
            a_6.fillArc(x - 124, y - 117, 248, 234, secondAngle - flash / 2, flash);
            final int thirdAngle = effect.p * 11 % 30 + 70;
            a_6.fillArc(x - 124, y - 117, 248, 234, thirdAngle - flash / 2, flash);
        }
    }
    public static final void a(final Graphics graphics, final int x, final int y, final int offsetX, final int offsetY,
            final int rangeX, final int rangeY, final int count, final int size, final int colorA, final int colorB) {
        // The largest blob is three quarters of size, e.g. size 16 gives 12.
        final int maxSize = size * 12 / 16;
        // The colour is chosen once for all blobs of this call.
        graphics.setColor((d_2(100) < 30) ? colorA : colorB);
        for (int index = 0; index < count; ++index) {
            final int diameter = d_2(maxSize);
            final int dx = offsetX + d_2(rangeX);
            final int dy = offsetY + d_2(rangeY);
            graphics.fillArc(x - diameter / 2 + dx, y - diameter / 2 + dy, diameter, diameter, 0, 360);
        }
    }
    public static final void ce() {
        final long position = a_26(S_2, T_2);
        final int x = (int) (position >> 32) * 12 / 65536;
        final int y = (int) position * 12 / 65536 - a(a_30(S_2, T_2), false) * 12 - 6;
        a(x, y, aj, 6724044, 10053171, 3, 24, 15, 750);
    }
    /**
     * g up to 20 runs the first phase, 21..40 the rising phase with progress restarted at 1. Above
     * 40 the entity is cast to b, so it must then be a b or a ClassCastException is thrown.
     */
    public static final void b(final i entity, final int sprite, final int frame, final int x, final int y) {
        if (entity.g <= 20) {
            a(entity, sprite, frame, x, y, false, entity.g, 20, false);
            return;
        }
        if (entity.g <= 40) {
            a(entity, sprite, frame, x, y, true, entity.g - 20, 20, false);
            return;
        }
        a((b) entity, sprite, frame, 15, 0);
    }
    public static final void a(final i entity, final int sprite, final int frame, final int x, final int y, final boolean rising, final int progress, final int total, final boolean marker) {
        // Sprite -1 uses a fixed 12 by 12 box instead of sprite sizes.
        final int height = (sprite == -1) ? 12 : o_2(sprite);
        final int width = (sprite == -1) ? 12 : n(sprite);
        final int offset = b(height, progress * height / total);
        int top = rising ? (y - offset) : (y - height + offset);
        if (sprite != 43) {
            top += 2;
        }
        a(a_6, entity, x, y, sprite, frame, width, 2, x - width / 2, top, width, height);
        final int beamColor = A_3((entity.d_2 == 0) ? (int) l_6 : 1);
        // The beam is drawn only until progress reaches total; total must be non-zero. Each of the
        // two passes moves the beam's end 2 pixels down.
        if (progress < total) {
            for (int pass = 0; pass < 2; ++pass) {
                a_6.setColor((d_2(5) == 0) ? beamColor : 16777215);
                final int beamWidth = d_2(10);
                a_6.fillRect(x - beamWidth / 2, 0, beamWidth, top);
                a_6.setColor(beamColor);
                d(a_6, x - beamWidth / 2, top, x - beamWidth / 2 + beamWidth, top);
                top += 2;
            }
        }
        if (marker) {
            a(a_6, 52, x, y - 1, aj / 100);
            a_6.setColor(3377322);
            d(a_6, x - 6, y - 6 + 1, x - 6, y + 6);
            d(a_6, x + 6 - 1, y - 6 + 1, x + 6 - 1, y + 6);
        }
    }
    /**
     * Values 0 to 2 have their own colour; every other value gets 65535.
     */
    public static int A_3(final int n) {
        switch (n) {
            case 0: {
                return 14540032;
            }
            case 1: {
                return 56831;
            }
            case 2: {
                return 16746632;
            }
            default: {
                return 65535;
            }
        }
    }
    public final void cf() {
        bt();
        e();
        G_2 = true;
        z_2 = true;
    }
    public static void cg() {
        // G_2 is set by cf and is acted on only once here.
        if (G_2) {
            i_3(0);
            G_2 = false;
        }
    }
    public static void ch() {
        e();
    }
    public static void a(final String title, final boolean refresh) {
        if (f_7()) {
            aa();
            bV();
            a(1, true);
            b(true, false);
            a_33(title);
        }
        if (refresh) {
            Main.a_4.co();
        }
    }
    public static void ci() {
        a_32(8388768L, 0);
    }
    public static void cj() {
        a_32(8388768L, 0);
    }
    public static void ck() {
        a_32(8388768L, 0);
    }
    public final void cl() {
        a(o_6(), true);
    }
    public static String o_6() {
        return null;
    }
    public static void cm() {
        a_32(8388768L, 0);
    }
    public final void cn() {
        cG();
        b(8388752L, 144);
    }
    // draws a list of up to seven rows, scrolled so that the selected entry stays visible
    public final void co() {
        if (f_7()) {
            m_6 = 0;
        }
        final int selected = f_6();
        if (selected < m_6) {
            m_6 = (byte) selected;
        }
        else if (selected >= m_6 + 7) {
            m_6 = (byte) (selected - 7 + 1);
        }
        final int count = g_5();
        final int visible = (7 < count) ? 7 : count;
        // When the scroll is unchanged, only the previously selected row is repainted before the
        // new selection instead of the whole list.
        if (!f_7() && o_5 == m_6) {
            // Rows count from the bottom: entry m_6 is row visible - 1.
            final int row = visible - n_5 + m_6 - 1;
            if (row >= 0 && row < visible) {
                n(n_5, row);
            }
        }
        else {
            c_12(true);
            a_33(o_6());
            // These two calls are made only when entries lie above or below the visible window.
            if (m_6 != 0) {
                a(13395456, 32932795613773827L, 0, 0, 1);
            }
            if (m_6 < g_5() - 7) {
                a(13395456, 32933139211157507L, 0, 0, 4);
            }
            for (int index = 0; index < visible; ++index) {
                final int entry = index + m_6;
                // The selected entry is skipped here and drawn last, after all other rows.
                if (entry != selected) {
                    n(entry, visible - index - 1);
                }
            }
        }
        n(selected, visible - selected + m_6 - 1);
        o_5 = m_6;
        n_5 = (byte) selected;
    }
    private final void n(final int entry, final int row) {
        // Each row sits 12 pixels higher than the one below; lists longer than 7 shift up another
        // 4.
        final int offsetY = row * -12 - ((7 < v_5()) ? 4 : 0);
        boolean selected = false;
        if (entry == f_6()) {
            selected = true;
            a(1407920351608844L, 0, offsetY);
            e_6(1118481, 4469555);
            a_6.setColor(10048819);
            a_6.fillRect(1, 1, b_2 - 2, c_2 - 2);
        }
        else {
            a(281479279935632L, 0, 0);
            // The current clip is saved so it can be passed back to b once the row is drawn.
            final int clipX = a_6.getClipX();
            final int clipY = a_6.getClipY();
            final int clipWidth = a_6.getClipWidth();
            final int clipHeight = a_6.getClipHeight();
            b(a_6, 4, 126 + offsetY, 110, 12);
            c_12(false);
            b(a_6, clipX, clipY, clipWidth, clipHeight);
        }
        c();
        a(5348570024378380L, 0, offsetY);
        String label;
        if ((label = c_9(entry)).equals(a_11(49))) {
            label = d_9();
        }
        a(o_4(), label, 6);
        c();
        if (selected) {
            a(16777215, 3096783089762309L, 0, offsetY, 2);
        }
    }
    public final void cp() {
        a(a_11(7), false);
        a(0, 17170561990197251L);
    }
    public final void cq() {
        a(a_11(6), false);
        a(0, 17170561990197251L);
    }
    public final void cr() {
        a(a_11(8), false);
        a(0, 17170561990197251L);
    }
    public static void cs() {
        a_32(8388768L, 0);
        a_33(a_11(9));
        a(0, 17170561990197251L);
        bV();
    }
    public final void ct() {
        cd();
    }
    public static void cu() {
        bV();
    }
    public static void cv() {
        a_32(8388768L, 0);
    }
    public static void cw() {
        b(11, b_6[1], b_6[0]);
    }
    public static void cx() {
        b(87, z, y);
    }
    public static void cy() {
        a_32(8388768L, 0);
    }
    public static void cz() {
        a_32(8388768L, 0);
    }
    public static void cA() {
        a_32(8388768L, 0);
    }
    public static void cB() {
        b(12, ad, ae);
    }
    public final void cC() {
        a(a_11(10), false);
        a(0, 17170561990197251L);
    }
    public static void cD() {
        b(13, ad, ae);
    }
    public static final void b(final int textId, final int x, final int y) {
        if (f_7()) {
            aa();
            if (a_13(69, 0) != null) {
                a(4222141836886113L, 0, 0);
                a(a_6, 69, b_2 / 2, c_2 / 2, 0);
                c();
            }
        }
        String text;
        // F_2 latches after the text is drawn once, so later calls skip it unless f_7() is true.
        if (!F_2 || f_7()) {
            // Text id 87 is taken from e_7(d_4) rather than a_11.
            text = ((textId == 87) ? e_7(d_4) : a_11(textId));
            if (text != null) {
                a(1126449670520847L, 0, 0);
                a(o_4(), text, 3);
                c();
                F_2 = true;
            }
        }
        // A y of -1 skips this call.
        if (y != -1) {
            a(5911605876817926L, 7807522, 3346688, 11167283, x, y, 87);
        }
    }
    public static void cE() {
        a_32(8388768L, 0);
    }
    public static void cF() {
        Z();
        ab();
        bP();
        u_3((a_28 != null && f.a_5(a_28.f_3)) ? P_2 : (int) l_6);
        a(true, false);
        ad();
    }
    public static void cG() {
        if (f_7()) {
            Z();
            a(true, true);
        }
        else if (Z_2 != -1) {
            ab();
            bV();
            ac();
            bb();
        }
        else if (aa != Y_2) {
            bb();
        }
        bP();
        if (a_31 != null) {
            a(true, true);
            final byte kind = a_31.d_2;
            if (kind >= 10 && kind <= 12) {
                k(a_31);
            }
            else if (kind >= 10 && kind <= 13) {
                k(a_31);
            }
            else if (kind == 14 || kind == 15) {
                j(a_31);
            }
        }
        if (f_7() || Z_2 != -1) {
            u_3((a_28 != null && f.a_5(a_28.f_3)) ? P_2 : (int) l_6);
        }
    }
    public static void cH() {
        ab();
        b(8388752L, 144);
    }
    public static void cI() {
        a_32(8388768L, 0);
    }
    public final void cJ() {
        cG();
    }
}
