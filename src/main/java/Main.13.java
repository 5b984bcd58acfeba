import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main extends MIDlet implements PlayerListener, Runnable {
    public static int a = 60;
    public static j a_2;
    public static Graphics a_6;
    public static int b_2;
    public static int c_2;
    public static int d;
    public static int e = 2;
    public static int[] b_6;
    public static final byte[] a_10 = new byte[14685];
    private static byte[][] a_11 = new byte[73][];
    private static byte[][] d_2 = new byte[1][];
    private static long j;
    public static int[][] a_14;
    public static int[] c_5;
    public boolean a_18;
    private static byte[] s = a("");
    public static int i_4;
    private static int[] o_2;
    public static int l_4;
    public static int m_4;
    public static Graphics b_13;
    public static boolean c_7;
    private static int[] p_2;
    public static byte c_8;
    public static byte d_4;
    public static int u;
    public static boolean f_5;
    public static int w;
    public static byte[] d_6;
    public static byte g_6;
    public static String c_10;
    public static byte k_7;
    public static byte[] f_7;
    public static boolean o_4;
    private static int bm;
    public static byte l_6;
    public static boolean q_3;
    public static boolean r_3;
    public static i a_28;
    public static int V_2;
    public static int Y_2;
    public static boolean v_2;
    public static int aa;
    public static c a_30;
    public static boolean A_2;
    public static b a_31;
    public static int aj;
    public static boolean D_2;
    public static boolean E_2;
    public static String h_7;
    public static String i_8;
    public static boolean[][] a_32;
    public static byte[] j_7;
    public static int al;
    public static int am;
    public static int an;
    public static int at;
    public static RecordStore a_33;
    public static byte m_6;

    public static final void i(i piece) {
        int cellX = piece.k;
        int cellY = piece.l;
        byte tile;
        int tileIndex = (tile = f.a_3(cellX, cellY)) - 38;
        if (f.b(tile) && !m_4(tileIndex)) {
            return;
        }
        i neighbor;
        if ((neighbor = (i) f.a(cellX - 1, cellY, 9, -1, -1, piece)) == null) {
            neighbor = (i) f.a(cellX + 1, cellY, 9, -1, -1, piece);
        }
        if (neighbor == null) {
            neighbor = (i) f.a(cellX, cellY, 9, -1, -1, piece);
        }
        int px = piece.m;
        int py = piece.n - 3;
        a(px, py - 6 + 1, cellX, cellY, piece.a_2(), 51, aj / 100, 10, 0);
        if (neighbor != null) {
            neighbor.b_5();
        }
        a(px, py + 4, cellX, cellY, piece.a_2(), 52, aj / 100, 10, 0);
    }

    public static final void c(i piece, int image, int frame) {
        int px = piece.m;
        int py = piece.n;
        if (!q_3 && !r_3) {
            byte kind = piece.a_2();
            boolean burst = kind >= 6 && kind <= 8;
            if (burst && l_6 != 3) {
                int off = 22 * a_14[8][c_5[8] * kind + 1] / 100;
                a(a_6, piece, px, py - off, image, frame, 15, 5, px - 7, py - 22 + off, 15, 22);
                a_6.setColor(6728447);
                int pulse = c(aj / (piece.a_5 ? 2 : 5), 3);
                d(a_6, px + pulse - 7 + 2, py + off, px + pulse + 7 - 2, py + off);
                a_6.setColor(5609983);
                pulse = c(aj / 13, 2);
                d(a_6, px + pulse - 7 + 2, py + 2 + off, px + pulse + 7 - 2, py + 2 + off);
                a_6.setColor(10079487);
                pulse = c(aj / 8, 2);
                d(a_6, px + pulse - 7 + 6, py + off, px + pulse + 7 - 4, py + off);
                d(a_6, px + pulse - 7 + 6, py + 2 + off, px + pulse + 7 - 4, py + 2 + off);
            } else if (i.a(piece)) {
                a(piece, image, frame, px, py, f.b_4(piece.f_3), piece.g, 20, true);
            } else if (f.a_5(piece.f_3)) {
                b(piece, image, frame, px, py);
            } else if (aj - V_2 < 70) {
                int cx = a_6.getClipX();
                int cy = a_6.getClipY();
                int cw = a_6.getClipWidth();
                int ch = a_6.getClipHeight();
                int w = n(image);
                int h = o_2(image);
                c(a_6, px - w / 2, py + p_2(image) - h / 2, w, h / 2);
                a(a_6, image, px, py, frame);
                b(a_6, cx, cy, cw, ch);
                if (a_28.e_2 != 1 && a_28.e_2 != 4) {
                    c(a_6, px - w / 2, py + p_2(image) - h, w, h * 9 / 16);
                    frame++;
                    py++;
                    px += g(a_28.e_2);
                } else {
                    c(a_6, px - w / 2, py + p_2(image) - h, w, h * 11 / 16);
                    frame += 3;
                }
                a(a_6, image, px, py, frame);
                b(a_6, cx, cy, cw, ch);
            } else {
                a(a_6, image, px, py, frame);
            }
            if (a_31 != null && a_31.d_2 == 15) {
                a(a_6, 0, px, py, aj);
            }
            if (burst && piece.a_5 && l_6 != 3) {
                a(a_6, px, py, -6, -4, 12, 3, c(180 * (aj % 1000) / 1000, 8), 5, 16777215, 11206655);
            }
            return;
        }
        a(piece, l_6 == 3 ? 16 : -1, 0, px, py, true, aj % 10000, 10000, false);
    }

    public static final void a(b block, int image, int frame, int width, int step) {
        a(block.m, block.n, block.k, block.l, block.a_2(), image, frame, width, step);
    }

    public static final void a(int x, int y, int cellX, int cellY, byte kind, int image, int frame, int width, int step) {
        int left = cellX * 12;
        int level = a(kind, false);
        int top = (cellY - level) * 12;
        int side = x % 12 < 6 ? -1 : 1;
        int below;
        if ((below = a(a_30(cellX, cellY + 1), false) - level) <= level && level == 0) {
            below = a(a_30(cellX, cellY + 2), false) - level - 1;
        }
        int extra = 0;
        int phase = y % 12;
        if (a(cellX, cellY, kind, level, phase, step)) {
            if (level == 0 && below == -1) {
                below++;
            }
        } else {
            extra = 12;
        }
        int sideBelow;
        if ((sideBelow = a(a_30(cellX + side, cellY + 1), false) - level) <= level && level == 0) {
            sideBelow = a(a_30(cellX + side, cellY + 2), false) - level - 1;
        }
        if (below == sideBelow) {
            b(x, y, image, frame, x - 12, top - 240, 24, (21 - below) * 12 + extra);
        } else {
            int sideExtra = 0;
            if (a(cellX + side, cellY, kind, level, phase, step)) {
                if (level == 0 && sideBelow == -1) {
                    sideBelow++;
                }
            } else {
                sideExtra = 12;
            }
            b(x, y, image, frame, left, top - 240, 12, (21 - below) * 12 + extra);
            b(x, y, image, frame, left + side * 12, top - 240, 12, (21 - sideBelow) * 12 + sideExtra);
        }
        if (image != -1 && width > 12) {
            int otherBelow;
            if ((otherBelow = a(a_30(cellX - side, cellY + 1), false) - level) <= level && level == 0) {
                otherBelow = a(a_30(cellX - side, cellY + 2), false) - level - 1;
            }
            int otherExtra = 0;
            if (a(cellX - side, cellY, kind, level, phase, step)) {
                if (level == 0 && otherBelow == -1) {
                    otherBelow++;
                }
            } else {
                otherExtra = 12;
            }
            b(x, y, image, frame, left - side * 12, top - 240, 12, (21 - otherBelow) * 12 + otherExtra);
        }
    }

    private static final boolean a(int cx, int cy, byte kind, int py0, int sp, int c) {
        boolean r4 = kind == 10 || kind == 11;
        if (py0 > 1 && !r4) {
            return false;
        }
        int n1 = a(a_30(cx, cy + 1), false);
        if (n1 > py0 || (n1 == py0 && r4)) {
            return true;
        }
        int n2 = a(a_30(cx, cy + 2), false);
        if (n2 - 1 > py0 || (n2 - 1 == py0 && r4)) {
            return true;
        }
        int n3 = a(a_30(cx, cy + 3), false);
        if (n3 - 2 > py0 || (n3 - 2 == py0 && r4)) {
            return true;
        }
        if (sp > 12 - c) {
            if (n1 > 1) {
                return false;
            }
            if (n2 > n1) {
                return true;
            }
            if (n3 - 1 > n1) {
                return true;
            }
            int n4 = a(a_30(cx, cy + 4), false);
            if (n4 - 2 > n1) {
                return true;
            }
        }
        return false;
    }

    public static final void a(Graphics g, b block, int x, int y, int image, int frame, int width, int step, int clipLeft,
            int clipTop, int clipW, int clipH) {
        int cx = g.getClipX();
        int cy = g.getClipY();
        int cw = g.getClipWidth();
        int ch = g.getClipHeight();
        c(a_6, clipLeft, clipTop, clipW, clipH);
        a(x, y, block.k, block.l, block.a_2(), image, frame, width, step);
        b(a_6, cx, cy, cw, ch);
    }

    public static final void b(int x, int y, int image, int frame, int clipLeft, int clipTop, int clipW, int clipH) {
        int cx = a_6.getClipX();
        int cy = a_6.getClipY();
        int cw = a_6.getClipWidth();
        int ch = a_6.getClipHeight();
        c(a_6, clipLeft, clipTop, clipW, clipH);
        if (image != -1) {
            a(a_6, image, x, y, frame);
        }
        b(a_6, cx, cy, cw, ch);
    }

    public static boolean x_4() {
        k session;
        if ((session = a_18()) instanceof a) {
            if (!k.b_3() && session.a_2()) {
                return false;
            }
            return true;
        }
        if (session.a_2() && k.b_3()) {
            return true;
        }
        return false;
    }

    public static boolean y_4() {
        k session = a_18();
        if (session.a_2() && !k.b_3()) {
            return true;
        }
        return false;
    }

    public static String f_9() {
        return a(a_11(84), g_6 + "");
    }

    public static String g_9() {
        int id = 50 + i_4;
        String text = a_11(id);
        if (id == 50) {
            return a(text, g_6 + "");
        }
        return text;
    }

    public static String h_7() {
        return a(a_11(55), "1.0.0");
    }

    public static String i_8() {
        String text = a_11(14);
        if (text == null) {
            return "";
        }
        return text;
    }

    public static String j_7() {
        String text = a_11(15);
        if (text == null) {
            return "";
        }
        return text;
    }

    public static String k_7() {
        if (A_2) {
            String text = a_11(16);
            if (text == null) {
                return "";
            }
            return text;
        }
        return "";
    }

    public static String l_6() {
        String text = a_11(17);
        if (text == null) {
            return "";
        }
        return text;
    }

    public static String m_6() {
        return a_11(18);
    }

    public static String n_6() {
        return a_11(86);
    }

    public final k e_10() {
        return c_7();
    }

    public final k f_10() {
        return d_6();
    }

    public final k g_10() {
        return c_7();
    }

    public final k h_8() {
        return d_6();
    }

    private static final String a(String text, String value) {
        StringBuffer sb = new StringBuffer(text);
        a(sb, 0, value);
        return sb.toString();
    }

    public static int v_5() {
        return 5;
    }

    public static String f_11(int t) {
        return a_11(20 + t);
    }

    public static void bR() {
        a(o_6(), true);
    }

    public static void bS() {
        bV();
    }

    public final void bT() {
        E_3(i_4);
    }

    public final void bU() {
        E_3(5);
    }

    private final void E_3(int t) {
        if (f_7()) {
            aa();
            bV();
        }
        a(1, true);
        a(1125917094576144L, 0, 0);
        p_5(0);
        c();
        b(true, true);
        a(1125917094576144L, 0, 0);
        a(1970359204249608L, 0, 0);
        a(o_4(), f_11(t), 3);
        c();
        a_6.setColor(5588036);
        d(a_6, 0, c_2 - 1, b_2 - 1, c_2 - 1);
        c();
        a(0, 17170561990197251L);
    }

    public static final void bV() {
        a_32(622778646543L, 0);
        a(1408006247612429L, 0, 0);
        a(o_4(), b_13(), 6);
        c();
        a(18015029873541133L, 0, 0);
        a(o_4(), c_10(), 10);
        c();
    }

    public static void bW() {
        a_32(8388768L, 0);
    }

    public static void bX() {
        b(11, b_6[1], b_6[0]);
    }

    public static void bY() {
        if (f_7()) {
            aa();
            bV();
            c_12(true);
            a_33(o_6());
        }
        a(0, 17170561990197251L);
    }

    public static void bZ() {
        bV();
    }

    public static void ca() {
        a_32(8388768L, 0);
    }

    public final void cb() {
        bN();
        bF();
        at = 0;
    }

    // Loads the saved game one step per call.
    public static void cc() {
        try {
            switch (at) {
            case 0:
                break;
            case 1:
                a_33 = RecordStore.openRecordStore("savegame", false);
                break;
            case 2:
                if (a_33 != null && a_33.getNumRecords() != 0) {
                    a_33.getRecord(1, a_10, 0);
                    break;
                }
                bm();
                l_4(30);
                break;
            case 3: {
                int pos = a_34(a_10, 0);
                D_2 = a_10[pos++] == 1;
                E_2 = a_10[pos++] == 1;
                f.b_4 = a_10[pos++] == 1;
                A_2 = a_10[pos++] == 1;
                a_28.a(a_10[pos++]);
                c_8 = a_10[pos++];
                d_4 = a_10[pos++];
                u = g(a_10, pos);
                pos += 4;
                l_6 = a_10[pos++];
                w = g(a_10, pos);
                pos += 4;
                f_5 = a_10[pos++] == 1;
                int loc = c(a_10, pos);
                int next = e(a_10, loc);
                b(g(a_10, next), false);
                next += 4;
                v_2 = a_10[next++] == 1;
                Y_2 = g(a_10, next);
                break;
            }
            case 4:
                a_33.closeRecordStore();
                at();
                break;
            default:
                a_33 = null;
                l_4(30);
                break;
            }
            at++;
        } catch (Exception ex) {
            bm();
            l_4(30);
        }
    }

    public static void cd() {
        b(0);
        a(o_4(), "www.studio.example", 3);
    }

    public static final void a(b block, int mode, int x, int y, int top, int level, int time, int period, boolean flag) {
        int cellX = block.k;
        int cellY = block.l;
        byte kind = block.a_2();
        if (mode == 5) {
            int glow = a(16776960, level, 2) + 255;
            a(cellX, cellY, kind, a_6, 3, x, y, level, top, time, period, glow, 16777215, flag);
            a(cellX, cellY, kind, x, y, level, top, glow, 16777215, 2);
            return;
        }
        if (mode == 4) {
            a(cellX, cellY, kind, a_6, 5, x, y, level, top, time, period, 16776960, 16711680, flag);
            for (int n = 0; n < 4; n++) {
                a(cellX, cellY, kind, x + c(n * 90 + 90, 2), y + c(n * 90, 2), level, top, 16724736, 16763904, 2);
            }
        } else {
            a(cellX, cellY, kind, a_6, 5, x, y, level, top, time, period, 16777215, 12303206, flag);
        }
    }

    private static void a(int cellX, int cellY, byte kind, int x, int y, int level, int top, int colour, int highlight,
            int size) {
        a(level, top, colour, highlight, size, 0, 0, 0);
        a(x, y, cellX, cellY, kind, 63, 0, 64, 0);
    }

    public static final void j(b block) {
        a(8388768L, 0, 0);
        int ox = f.g * 12 / 65536 - 62 - 2;
        int oy = f.h * 12 / 65536 - 58 - 15;
        int startX = block.m - ox;
        int startY = block.n - oy - 6;
        int start = block.p;
        int colour = 6724044 + a(10053171, aj, 3);
        int elapsed = aj - start;
        byte row = block.c_4;
        byte col = block.d_2;
        b(startX, startY, 26, 137, 25, start, colour, elapsed, a_14[row][c_5[row] * col]);
        c();
    }

    public static final void k(b block) {
        a(8388768L, 0, 0);
        int ox = f.g * 12 / 65536 - 62 - 2;
        int oy = f.h * 12 / 65536 - 58 - 15;
        int startX = block.m - ox - 6;
        int startY = block.n - oy - 6;
        byte row = block.c_4;
        byte col = block.d_2;
        int max = a_14[row][c_5[row] * col];
        int delta = max / 5;
        int time;
        int x;
        int y;
        if ((time = b(max, aj - block.p)) <= max / 8) {
            x = startX;
            y = startY - 2;
        } else {
            int weight = c((time - delta) * 180 / (max - delta) + 90, 50) + 50;
            int rest = 100 - weight;
            x = (startX * weight + 110 * rest) / 100;
            y = (startY * weight + 0 * rest) / 100;
        }
        int size = block.d_2 - 10;
        e(a_6, x, y, size, 36 + size);
        c();
    }

    public static final void a_47(int ox, int oy, int seed, int maxTime, int time) {
        Graphics g = a_6;
        int r = c(90 * (maxTime - time) / maxTime, 255);
        g.setColor(d_2(2) == 0 ? r << 16 : r << 16 | r << 8);
        int ang = 250 + seed % 40;
        int dist = 12 * time / maxTime;
        g.fillRect(ox + c(ang + 90, dist), oy + c(ang, dist), 2, 2);
        dist = 24 * time / maxTime;
        g.fillRect(ox + c(ang - 15 + 90, dist), oy + c(ang - 15, dist), 1, 1);
        dist = 24 * time / maxTime;
        g.fillRect(ox + c(ang + 15 + 90, dist), oy + c(ang + 15, dist), 1, 1);
    }

    public static final void a_48(int cx, int cy, int t, boolean color) {
        Graphics g = a_6;
        g.setColor(4473924);
        g.fillArc(cx - 4, an, 8, 4, 0, 360);
        int p = 221 + c(t / 2, 34);
        int arcRadius = a(3, 8 - t / 150);
        int arcX = cx - arcRadius;
        int arcY = cy - arcRadius;
        int d = 2 * arcRadius;
        g.setColor(d_2(5) == 0 ? 16776960 : 13421568);
        g.drawArc(arcX, arcY, d, d, t / 2, 70);
        g.drawArc(arcX, arcY, d, d, t / 2 + 120, 70);
        g.drawArc(arcX, arcY, d, d, t / 2 + 240, 70);
        int phase = am;
        int px = c(phase + 90, 5);
        int py = c(phase, 5);
        int ticks = b(6, (aj - al) / 120);
        // Three trails of fading sparks behind the icon
        for (int i = 0; i < 3; i++) {
            int dx = cx - c(phase + 90, 2 + 2 * i);
            int dy = cy - c(phase, 2 + 2 * i);
            for (int j = 0; j < ticks; j++) {
                int ox = dx - px;
                int oy = dy - py;
                int cp = color ? p - j * 34 : p - j * 34 << 16;
                g.setColor(cp);
                int ps = a(1, 3 - j / 2);
                g.fillRect(ox + d_2(3) - 1 - ps / 2, oy + d_2(3) - 1 - ps / 2, ps, ps);
                dx = ox;
                dy = oy;
            }
        }
        g.setColor(color ? p : p << 16);
        g.fillArc(cx - 5, cy - 5, 10, 10, 0, 360);
        g.setColor(color ? p - 51 : p - 51 << 16);
        g.fillArc(cx - 1 - 3, cy + 1 - 3, 8, 6, 0, 360);
        int high;
        int low;
        if (color) {
            high = 21760;
            low = p - 34;
        } else {
            high = p - 34 << 16;
            low = 26112;
        }
        g.setColor(high | low);
        g.fillArc(cx - 2, cy - 1 - 2, 4, 4, 0, 360);
    }

}
