import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main
        extends MIDlet
        implements PlayerListener, Runnable {
    public static int a = 60;
    public static Display a_3;
    public static Graphics a_6;
    public static int b_2;
    public static int c_2;
    public static int d;
    private static boolean I = true;
    private static final int[] h = new int[16];
    public static int e = 2;
    private static String l;
    public static int f_3;
    private static byte[] m;
    private static byte[][] d_2 = new byte[1][];
    private static long j;
    public static int[][] a_14;
    public static int[] c_5;
    private static byte[] n;
    private static byte[] o = a("");
    private static long[] b_10;
    private static int[] l_3;
    private static final c b_11;
    private static int bb;
    private static int[] m_3;
    private static int[] n_2;
    private static int bc;
    private static int bd;
    private static int be;
    private static boolean T;
    private static boolean U;
    private static boolean V;
    private static boolean W;
    private static boolean X;
    private static boolean Y;
    private static int bi;
    private static b c_6;
    private static boolean Z;
    public static int k_6;
    public static int l_4;
    public static byte[] b_12;
    public static b[] a_23;
    public static byte a_24;
    public static int m_4;
    public static Image a_25;
    public static Graphics b_13;
    public static int n_3;
    public static int o_3;
    public static boolean c_7;
    public static boolean d_3;
    public static boolean[] a_26;
    public static boolean e_3;
    private static int[] p_2;
    public static String b_15;
    public static boolean h_4;
    public static byte g_6;
    public static int x;
    public static String c_10;
    public static int y;
    public static byte h_5;
    public static byte[] f_7;
    public static boolean o_4;
    public static boolean p_4;
    public static long a_27;
    public static long b_16;
    public static i a_28;
    public static boolean t_2;
    public static String[] a_29;
    public static boolean u_2;
    public static int aa;
    public static int ab;
    public static int ac;
    private RecordStore b_17;
    public static c a_30;
    public static long c_11;
    public static b a_31;
    public static long d_8;
    public static boolean F_2;
    public static boolean[][] a_32;
    public static RecordStore a_33;
    public static int au;
    public static int av;
    public static int aw;
    public static int ax;

    private static final void dd() {
        int bit = 0;
        long mask = b_10[bb];
        while (mask != 0L) {
            int state;
            if (mask % 2L != 0L &&
                    (((state = I(bit)) == 0) || (t_2(state)))) {
                n_3(bit);
            }
            mask = mask >> 1;
            bit++;
        }
        int limit;
        if ((limit = l_3[bb]) > 0 && limit > bc - 1) {
            l_3[bb] = bc - 1;
        }
        bi = -128;
        da();
    }

    public static final void n_3(int id) {
        int[] slots;
        int slot;
        int kind;
        // kind 2 goes into the growing list, any other kind is its own fixed slot
        if ((kind = a_14[1][c_5[1] * id + 0]) == 2) {
            slots = n_2;
            slot = bc;
            bc = slot + 1;
        } else {
            slots = m_3;
            slot = kind;
        }
        slots[slot] = id;
    }

    public static final void o_3(int id) {
        if (id == -128) {
            return;
        }
        int kind;
        if ((kind = a_14[1][c_5[1] * id + 0]) == 2) {
            for (int k = 0; k < bc; ++k) {
                if (n_2[k] != id) continue;
                System.arraycopy(n_2, k + 1, n_2, k, n_2.length - (k + 1));
                --bc;
                return;
            }
        } else {
            m_3[kind] = -128;
        }
    }

    private static final boolean F_2() {
        int bit = 0;
        long mask = b_10[bb];
        while (mask != 0L) {
            if (mask % 2L != 0L) {
                int state;
                if ((state = I(bit)) != 0 && !t_2(state)) {
                    if (u_2(bit)) {
                        return true;
                    }
                } else if (!u_2(bit)) {
                    return true;
                }
            }
            mask = mask >> 1;
            ++bit;
        }
        return false;
    }

    private static final boolean u_2(int id) {
        int kind;
        boolean found;
        if ((kind = a_14[1][c_5[1] * id + 0]) == 2) {
            found = false;
            for (int k = 0; k < bc; ++k) {
                if (n_2[k] != id) continue;
                found = true;
                break;
            }
            return !found;
        }
        return m_3[kind] == id;
    }

    private static final void de() {
        b_11.d();
        bd = h_4();
        int state;
        if ((state = I(24)) == 0 || t_2(state)) {
            int delay;
            be = (delay = a_14[0][c_5[0] * bb + 2]) > 0 ? bd + delay : Integer.MAX_VALUE;
        }
    }

    private static final void df() {
        bc = 0;
        for (int k = 0; k < m_3.length; ++k) {
            m_3[k] = -128;
        }
    }

    public static final b a_25() {
        return c_6;
    }

    public static final void T() {
        Z = false;
        b entity = c_6;
        while (entity != null) {
            entity.i();
            if (Z) break;
            entity = entity.b();
        }
    }

    public static final void U() {
        while (c_6 != null) {
            c_6.f();
        }
    }

    public static final void a(b entity) {
        d(entity);
        a(entity, null, c_6);
        entity.g();
    }

    public static final void b(b entity) {
        e(entity);
        c(entity);
        entity.h();
    }

    // inserts the entity into the list sorted by depth, searching from the given neighbours
    public static final void a(b entity, b prev, b next) {
        int depth = entity.d_2();
        while (next != null && next.d_2() < depth) {
            prev = next;
            next = next.b();
        }
        while (prev != null && prev.d_2() > depth) {
            next = prev;
            prev = prev.a();
        }
        b.a(prev, entity);
        b.a(entity, next);
        if (prev == null) {
            c_6 = entity;
        }
    }

    public static final void c(b entity) {
        if (entity == c_6) {
            c_6 = entity.b();
        }
        b.a(entity.a(), entity.b());
    }

    public static final void d(b entity) {
        if (m_4 >= 128) {
            b other = a_25();
            while (other != null) {
                if (other.b_4()) {
                    other.f();
                    break;
                }
                other = other.b();
            }
        }
        n(entity);
        ++m_4;
        m(entity);
    }

    public static final void e(b entity) {
        a(entity, entity.k, entity.l);
        o(entity);
        --m_4;
    }

    public static final void a(b entity, long pos) {
        int hi;
        int newX = ((hi = (int)(pos >> 32)) < 0 ? hi - 65536 : hi) / 65536;
        int oldX = (int)(entity.a_2 >> 32) / 65536;
        int lo;
        int newY = ((lo = (int)pos) < 0 ? lo - 65536 : lo) / 65536;
        int oldY = (int)entity.a_2 / 65536;
        if (oldX != newX || oldY != newY) {
            a(entity, newX, newY);
            m(entity);
        }
    }

    private static final void m(b entity) {
        int cellX = (int)(entity.a_2 >> 32) / 65536;
        int cellY = (int)entity.a_2 / 65536;
        entity.b_3 = cellX >= 0 && cellX < k_6 && cellY >= 0 && cellY < l_4 ? b_12[cellY * k_6 + cellX] : (byte)0;
        b_12[cellY * k_6 + cellX] = entity.a_3;
        entity.k = cellX;
        entity.l = cellY;
        entity.a(cellX, cellY);
    }

    private static final void a(b entity, int cellX, int cellY) {
        b current = a_29(cellX, cellY);
        b previous = null;
        while (current != entity) {
            previous = current;
            current = current.c();
        }
        if (previous == null) {
            b_12[cellY * k_6 + cellX] = entity.b_3;
        } else {
            previous.b_3 = entity.b_3;
        }
        entity.b_3 = 0;
    }

    // centre of the cell in 16.16 fixed point, x in the high word and y in the low word
    public static final long a_26(int cellX, int cellY) {
        int px = cellX * 65536 + 32768;
        int py = cellY * 65536 + 32768;
        return (long)px << 32 | py & 0xFFFFFFFFL;
    }

    public static final int x(int value) {
        return (value < 0 ? value - 65536 : value) / 65536;
    }

    public static final boolean a_27(long pos) {
        int hi = (int)(pos >> 32);
        int lo = (int)pos;
        return b_15((hi < 0 ? hi - 65536 : hi) / 65536, (lo < 0 ? lo - 65536 : lo) / 65536);
    }

    public static final boolean a_28(int px, int py) {
        return b_15((px < 0 ? px - 65536 : px) / 65536, (py < 0 ? py - 65536 : py) / 65536);
    }

    public static final boolean b_15(int cellX, int cellY) {
        return cellX >= 0 && cellX < k_6 && cellY >= 0 && cellY < l_4;
    }

    public static final void a(int cellX, int cellY, byte value) {
        b entity;
        if ((entity = a_29(cellX, cellY)) == null) {
            b_12[cellY * k_6 + cellX] = value;
        } else {
            byte link;
            while ((link = entity.b_3) < 0) {
                entity = a_23[-(link + 1)];
            }
            entity.b_3 = value;
        }
        b_16(cellX, cellY);
    }

    // a negative cell value is the index of the first entity standing there
    public static final b a_29(int cellX, int cellY) {
        byte cell;
        if (!b_15(cellX, cellY)) {
            return null;
        }
        if ((cell = b_12[cellY * k_6 + cellX]) >= 0) {
            return null;
        }
        return a_23[-(cell + 1)];
    }

    public static final byte a_30(int cellX, int cellY) {
        byte cell;
        if (cellX < 0 || cellX >= k_6 || cellY < 0 || cellY >= l_4) {
            return 0;
        }
        if ((cell = b_12[cellY * k_6 + cellX]) < 0) {
            return a_23[-(cell + 1)].a_2();
        }
        return cell;
    }

    private static final void n(b entity) {
        while (a_23[a_24] != null) {
            ++a_24;
            if (a_24 != 127) continue;
            a_24 = 0;
        }
        a_23[a_24] = entity;
        entity.a_3 = (byte)(-(a_24 + 1));
    }

    private static final void o(b entity) {
        a_23[-(entity.a_3 + 1)] = null;
    }

    public static final void V() {
        e_3 = true;
    }

    public static final void W() {
        if (a_25 == null) {
            a_25 = Image.createImage(144, 132);
            b_13 = a_25.getGraphics();
        }
    }

    public static final void X() {
        d_3 = true;
        Y();
    }

    public static final void b_16(int cellX, int cellY) {
        if (h(cellX, cellY)) {
            return;
        }
        a_26[cellY % 11 * 12 + cellX % 12] = true;
        Y();
    }

    public static final void Y() {
        c_7 = true;
    }

    // draws the map buffer, which wraps around, as up to four pieces
    public static final void b(int left, int top, int width, int height) {
        int pieceW;
        int pieceH;
        Graphics g = a_6;
        int viewX = (f.g * 12) / 65536 - width / 2;
        int viewY = (f.h * 12) / 65536 - height / 2;
        if (c_7) {
            j(viewX, viewY);
        }
        int offX = viewX % 144;
        int offY = viewY % 132;
        int restW = 144 - offX;
        int restH = 132 - offY;
        a(left, top, width, height);
        g.drawImage(a_25, -offX, -offY, 20);
        if (restH < height) {
            pieceW = width < restW ? width : restW;
            b(g, 0, restH, pieceW, height - restH);
            g.drawImage(a_25, -offX, restH, 20);
        }
        if (restW < width) {
            pieceW = width - restW;
            pieceH = height < restH ? height : restH;
            b(g, restW, 0, pieceW, pieceH);
            g.drawImage(a_25, restW, -offY, 20);
            if (restH < height) {
                b(g, restW, restH, width - restW, height - restH);
                g.drawImage(a_25, restW, restH, 20);
            }
        }
        c();
    }

    private static final boolean g_6(int cellX, int cellY) {
        if (d_3) {
            return true;
        }
        if (cellY >= o_3 && cellX >= n_3 && cellY < o_3 + 11 && cellX < n_3 + 12) {
            return a_26[cellY % 11 * 12 + cellX % 12];
        }
        return true;
    }

    private static final boolean h(int cellX, int cellY) {
        return cellY < o_3 || cellX < n_3 || cellY >= o_3 + 11 || cellX >= n_3 + 12;
    }

    private static final void j(int viewX, int viewY) {
        c_7 = false;
        int firstCol = viewX / 12;
        int firstRow = viewY / 12;
        int lastCol = k_6 - 1 < firstCol + 12 - 1 ? k_6 - 1 : firstCol + 12 - 1;
        int lastRow = l_4 - 1 < firstRow + 11 - 1 ? l_4 - 1 : firstRow + 11 - 1;
        for (int row = firstRow; row <= lastRow; ++row) {
            int destY = row * 12 % 132;
            int rowBase = row % 11 * 12;
            for (int col = firstCol; col <= lastCol; ++col) {
                if (!g_6(col, row)) continue;
                int destX = col * 12 % 144;
                e_3 = false;
                h(b_13, col, row, destX, destY);
                a_26[rowBase + col % 12] = e_3;
                if (!e_3) continue;
                c_7 = true;
            }
        }
        b(b_13, 0, 0, 144, 132);
        n_3 = firstCol;
        o_3 = firstRow;
        d_3 = false;
    }

    public static final int o_4() {
        return 0;
    }

    public static final int y(int index) {
        if (p_2 == null) {
            p_2 = new int[]{};
        }
        return p_2[index];
    }

    // signed shortest turn in degrees from one angle to another
    public static final int h_5(int from, int to) {
        int diff = (to > from ? to : to + 360) - from;
        int rest = 360 - diff;
        if (diff < rest) {
            return diff;
        }
        return -rest;
    }

    public static final void a(b entity, int px, int py, boolean removeOutside) {
        if (!a_28(px, py)) {
            if (removeOutside) {
                entity.f();
            }
            return;
        }
        entity.b((long)px << 32 | py & 0xFFFFFFFFL);
    }

    public static final long a(byte tile) {
        for (int col = k_6 - 1; col >= 0; --col) {
            for (int row = l_4 - 1; row >= 0; --row) {
                if (f.a_3(col, row) == tile) {
                    return (long)col << 32 | row & 0xFFFFFFFFL;
                }
            }
        }
        return Long.MIN_VALUE;
    }

    public static final b b_17(int cellX, int cellY) {
        b entity = a_25();
        while (entity != null) {
            if (entity.c_4 == cellX && entity.d_2 == cellY) {
                return entity;
            }
            entity = entity.b();
        }
        return null;
    }

    public static final void c_11(int cellX, int cellY) {
        b_16(cellX, cellY);
        b_16(cellX, cellY - 1);
        b_16(cellX, cellY - 2);
    }

    public static final int p_4() {
        if (f_3(1) || e_3(50)) {
            return 1;
        }
        if (f_3(6) || e_3(56)) {
            return 4;
        }
        if (f_3(2) || e_3(52)) {
            return 8;
        }
        if (f_3(5) || e_3(54)) {
            return 2;
        }
        return 0;
    }

    public static int a(byte type, boolean discounted) {
        int cost = a_14[8][c_5[8] * type + 0];
        if (discounted && ((type >= 6 && type <= 8) || (type >= 37 && type <= 39))) {
            --cost;
        }
        return cost;
    }

    public static final void d_8(int cellX, int cellY) {
        int centerX = cellX * 65536 + 32768;
        int centerY = cellY * 65536 + 32768;
        for (int row = cellY - 1; row <= cellY + 1; ++row) {
            for (int col = cellX - 1; col <= cellX + 1; ++col) {
                b entity = a_29(col, row);
                while (entity != null) {
                    int dx;
                    int dy;
                    if (((dx = (int)(entity.a_2 >> 32) - centerX) < 0 ? -dx : dx) < entity.a_4() / 2 + 32768
                            && ((dy = (int)entity.a_2 - centerY) < 0 ? -dy : dy) < entity.b_3() / 2 + 32768 && entity instanceof i) {
                        i unit = (i)entity;
                        int targetX;
                        int targetY;
                        if (cellX == col && cellY == row) {
                            targetX = centerX;
                            targetY = centerY;
                        } else {
                            targetX = col * 65536 + 32768;
                            targetY = row * 65536 + 32768;
                        }
                        long target = (long)targetX << 32 | targetY & 0xFFFFFFFFL;
                        if (unit.d_2 == 0 || !unit.g_3() && !unit.a_3(target)) {
                            a(unit, (int)(target >> 32), (int)target, false);
                            unit.q();
                        } else {
                            unit.o();
                        }
                    }
                    entity = entity.c();
                }
            }
        }
    }

    public static final boolean a_31(byte type) {
        return type == 1 || type == 2 || type == 15 || type == 17 || type == 20 || type == 31;
    }

    public static final boolean b(byte type) {
        return type == 4 || type == 18 || type == 21 || type == 32;
    }

    public static final void Z() {
        if (f_7()) {
            a(8388768L, 0, 0);
            a_6.setColor(0);
            a_6.fillRect(0, 0, 128, av);
            a_6.fillRect(0, av, au, av + ax);
            a_6.fillRect(au + aw, av, 160, av + ax);
            a_6.fillRect(0, av + ax, 128, 160);
            c();
        }
    }

    public static final void aa() {
        if (f_7()) {
            a_32(8388768L, 0);
        }
    }

    public static final void a_32(long area, int value) {
        a(area, 0, 0);
        b(value);
        c();
    }

    public static final void ab() {
        a(2, 132, 124, 11);
        Graphics g = a_6;
        b(0x443333);
        g.setColor(0);
        d(g, 0, c_2 - 1, 0, c_2 - 1);
        d(g, b_2 - 1, c_2 - 1, b_2 - 1, c_2 - 1);
        c();
        a_32(622778646543L, 0);
    }

    public static final void a(boolean withTitle, boolean withExtra) {
        if (withTitle) {
            a(562949961547790L, 0, 0);
            a(o_4(), c_10, 6);
            c();
        }
        ab();
        ac();
        bb();
        if (withExtra) {
            bV();
        }
    }

    public static final void ac() {
        a(1689421091897353L, 0, 0);
        a(o_4(), b_15, 6);
        c();
    }

    public static void a(long area, int border, int background, int fillColor, int value, int max, int width) {
        a(area, 0, 0);
        int innerW = width - 2;
        int innerH = c_2 - 2;
        a_6.setColor(background);
        a_6.fillRect(1, 1, innerW, innerH);
        if (max > 0 && value > 0) {
            int fill = innerW * value / max;
            fill = innerW < fill ? innerW : fill;
            a_6.setColor(fillColor);
            a_6.fillRect(1, 1, fill, innerH);
            a_6.setColor(0xFFFFFF);
            if (fill > 2) {
                d(a_6, 2, 2, fill - 1, 2);
            }
        }
        a_6.setColor(border);
        a_6.drawRect(0, 0, width - 1, c_2 - 1);
        c();
    }

    public static final void a_33(String text) {
        if (text == null) {
            a(3940675450306600L, 0, 0);
            a(a_6, 68, b_2 / 2, c_2 / 2, 0);
        } else {
            a(30073159703L, 0, 0);
            p_5(0);
            a(o_4(), text, 3);
        }
        c();
    }

    public static final void p_5(int inset) {
        a_6.setColor(0xAA9999);
        d(a_6, inset, 0, b_2 - inset - 1, 0);
        a_6.setColor(0x998888);
        a_6.fillRect(inset, 1, b_2 - inset * 2, (c_2 - 2) / 2 - 1);
        a_6.setColor(0x887777);
        a_6.fillRect(inset, (c_2 - 2) / 2, b_2 - inset * 2, c_2 - 3);
    }

    public static final void a(int top, boolean framed) {
        int row;
        if (framed) {
            a(281479279935632L, 0, 0);
        }
        int right = b_2 - 2;
        int bottom = c_2 - 2;
        for (row = top + 1; row < bottom; ++row) {
            a_6.setColor((row + 1 + 1) % 2 == 1 ? 0x332222 : 0x333333);
            d(a_6, 2, row, right - 1, row);
        }
        b(0, 0, b_2, c_2, 0x554444, 1);
        if (framed) {
            c();
        }
    }

    public static final void c_12(boolean framed) {
        a(1, framed);
        d(true, framed);
        b(framed, false);
    }

}
