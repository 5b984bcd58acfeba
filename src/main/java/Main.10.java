import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main extends MIDlet implements PlayerListener, Runnable {

    public static int a = 60;
    public static j a_2;
    public static Display a_3;

    public static Main a_4;
    public static final Object a_5 = new Object();

    public static Graphics a_6;
    public static int b_2, c_2;
    public static int d;
    private static final int[] h = new int[16];
    private static Object b_3;
    public static int e = 2;
    private static String l;

    public static int f_3, g_3;
    private static long e_2;
    public static final byte[] a_10 = new byte[14685];
    private static int aP;

    private static byte[] m;
    private static long j;
    private static long k_4;
    private static int aU;
    private static int aV;
    public static int[][] a_14;
    public static int[] c_5;

    private int aW;

    private static byte[] n;
    private static byte[] o = a("");

    private static byte[] r = a("IEND");
    private static byte[] s = a("");

    private static int aX;
    private static Thread[] a_21;

    private static volatile int aY;
    private static boolean R;
    private int aZ;

    private int ba;
    private static int bb;

    private static int bc;
    private static int bd;
    private static int be;

    private static int bf;
    private static int bg;
    private static int bh;

    private static int bi;
    public static int k_6;
    public static int l_4;

    public static Image a_25;
    public static boolean d_3;
    public static boolean[] a_26;
    public static boolean e_3;
    public static int r_2;

    private static int bj;
    public static byte b_14;

    public static byte c_8;
    public static byte d_4;
    public static int s_2;
    public static int t;
    public static int u;

    public static boolean f_5;
    public static int w;

    public static boolean h_4;
    public static byte f_6;
    public static byte[] e_5;

    public static boolean i_5;
    private static int bk;
    public static byte[] f_7;

    public static boolean l_5;
    public static boolean m_5;

    public static int E, F;

    private static int bl;
    private static int bm;
    public static String f_8;

    public static long a_27;
    public static byte l_6;
    public static int P_2;
    public static int Q_2;
    public static int R_2;
    public static int S_2;
    public static int T_2;
    public static i a_28;
    public static int U_2;
    private static int bn;

    private static int bo;

    private static int bp;
    public static int V_2;
    public static boolean s_3;
    public static boolean t_2;

    public static int Y_2;
    public static boolean u_2;
    public static int Z_2;
    public static boolean v_2;
    public static int aa;
    public static byte[] h_6;
    public static int ab;

    public static byte[] i_7;
    public static boolean w_2;
    public static int ac;
    public static int ad;
    public static int ae;

    private int bq;

    private RecordStore b_17;
    public static c a_30;
    public static long c_11;
    public static boolean A_2;

    public static b a_31;
    public static int ah;
    public static int ai;
    public static int aj;
    public static long d_8;
    public static boolean D_2;
    public static boolean E_2;

    public static int ak;
    public static int as;
    public static int at;
    public static int aw;

    public static void aV() {
        a(true, true);
        bb();
        if (f_7())
            bP();

        u_3(l_6);

        a(3, 18, 122, 28, 14, i_5(), k_4());
    }

    public static void aW() {
        if (f_7())
            bP();
        if (f_7()) {
            u_3(a_28 != null && f.a_5(a_28.f_3) ? P_2 : (int) l_6);
            bV();
        }
        if (a_28 != null && a_28.f_3 == 11)
            v_3(h_4());
    }

    public static final void g(b lb) {
        int index;
        u = a(index = lb.d_2 - 10, u, -1, null, false, true);
        P_2 = index;
        a_28.a((byte) 14);
        if (a_31 == lb)
            a_31 = null;
        b_14(true);
    }

    public static final void u_3(int level) {
        a(30962247439089678L, 0, 0);

        a_6.setColor(0);
        a_6.fillRect(0, 0, b_2, 15);

        int color = Z_2 != -2 && (Z_2 == -1 || a_28.g % 2 != 0) ? 36 + level : 40;
        e(a_6, (b_2 - 12) / 2, (c_2 - 12) / 2, level, color);

        c();
    }

    public static final void e(Graphics graphics, int x, int y, int value, int code) {
        Graphics graphics1;
        int code1;
        int x1;
        int y1;
        int value1;
        if (d_3(code)) {
            graphics1 = graphics;
            code1 = code;
            x1 = x;
            y1 = y;
            value1 = value;
        } else {
            graphics.setColor(A_3(value));
            graphics.fillArc(x, y, 12, 12, 0, 360);
            graphics1 = graphics;
            code1 = 40;
            x1 = x;
            y1 = y;
            value1 = 0;
        }
        a(graphics1, code1, x1, y1, value1);
    }

    public static final void v_3(int value) {
        a(3, 18, 122, 28, 0, 10061960);

        for (int i = 0; i < 4; i++) {
            int slot = 15 + i * 24;
            a(slot, 20, 24, 24);
            l(value, i);
            c();
        }
    }

    private static final void l(int value, int index) {
        int x = b_2 / 2 - 6;
        int y = c_2 / 2 - 6;

        if (c_13(index, u)) {
            if (index == P_2) {
                // Highlight rings behind the selected slot
                int shade = 17;
                int step = a(51, value - Q_2 + 400, 4);
                int size = 23;

                for (int k = 0; k < size; k++) {
                    size -= k;
                    a_6.setColor(shade << 8 | shade);
                    a_6.fillArc((b_2 - size) / 2, (c_2 - size) / 2, size, size, 0, 360);
                    if (shade + step < 0xff)
                        shade += step;
                }
            }

            e(a_6, x, y, index, 36 + index);
        } else
            a(a_6, 40, x, y, index);
    }

    private static final void D_3(int direction) {
        int start = P_2;
        do {
            // Step to the next available slot, wrapping around
            P_2 = (4 + P_2 + direction) % 4;
        } while (!c_13(P_2, u) && P_2 != start);

        if (start != P_2)
            Q_2 = h_4();
    }

    public static boolean k_6() {
        return s_3;
    }

    public static final void f(i item) {
        if (t_2) {
            if (f.k == 0) {
                t_2 = false;
                d(66, false);
            }
            return;
        }

        int x = item.k, y = item.l;

        byte tile = a_30(x, y);
        if (tile >= 34 && tile <= 36)
            ba();

        int ak;
        if ( (ak = Main.ak) != 0) {
            int dx = g(ak);
            int dy = h(ak);

            int nx = x + dx, ny = y + dy;

            byte nextTile;
            int nextCost = a(nextTile = a_30(nx, ny), false);

            if (item.a(nextTile, nx, ny, dx, dy)) {
                ba();
                return;
            }

            int j, j2;
            byte tileId;
            if ((nextTile == 23 || nextTile == 24) && nextCost == ((j = item.j) >> 12) + 1 && f.f(tileId = f.a_3(nx, ny))) {
                R_2 = tileId;
                S_2 = nx;
                T_2 = ny;
                R();
            }

            item.a(ak, (nextTile < 12 || nextTile > 14) || nextCost != ((j2 = item.j) >> 12) + 1, true);
            a_44(a_28.a_2);
        }

        if (R_2 != Integer.MIN_VALUE) {

            boolean found = false;
            for (int i = x - 1; i <= x + 1 && !found; ++i)
                for (int j = y - 1; j <= y + 1 && !found; ++j) {
                    byte tileId;
                    if (f.f(tileId = f.a_3(i, j)))
                        found = true;
                }
            if (!found) {
                R_2 = Integer.MIN_VALUE;
                R();
            }
        }

        aX();
    }

    public static final void aX() {
        if (e_3(42) || f_3(8) || e_3(53))
            di();
    }

    private static void di() {
        if (a_27 != Long.MIN_VALUE)
            aP();
        else if (R_2 != Integer.MIN_VALUE)
            aU();
        else
            aZ();
        s();
        r();
    }

    public static final void a_45(int bn, int bo, int bp) {
        Main.bn = bn;
        Main.bo = bo;
        Main.bp = bp;
    }

    public static final void aY() {
        long key = a_26(bn, bo);
        Main.a_28.a(key);
        Main.a_28.a_9(bp == 0 ? (f.m == -1 ? 4 : e(f.m - bn, f.n - bo)) : bp);
        a_44(Main.a_28.a_2);
    }

    public static final boolean l_5() {
        int h;
        return Main.a_28.n - 11 < (h = f.h) * 12 / 0x10000;
    }

    public static final void g(i item) {
        ba();
        if (a_37(item))
            return;

        if (item.g_3()) {
            item.o();
            b.a(item.d_2 == 3 ? (byte) 0 : (byte) 1, item.a_2, item.j);
        }
    }

    public static final void aZ() {
        if (l_6 == 3) {
            return;
        }

        if (a_27 != Long.MIN_VALUE)
            return;

        int now;
        if ((now = Main.aj) - V_2 < 500)
            return;

        i player = Main.a_28;
        if (l_6 == 0)
            dj();
        else {
            int flags = !Main.a_28.a_5 ? 0x8000 : 0x8000 + Main.a_28.f_3();
            int speed = l_6 == 1 ? 0x4000 : 0x1000;

            g.a(a_4, Main.a_28, Main.a_28.a_2, l(player.e_2), Main.a_28.e_2 == 4 ? speed : 0x3000 + speed, flags, l_6 == 2);
        }
        V_2 = Main.aj;
    }

    private static void dj() {
        i player;
        long pos = (player = Main.a_28).a_2;
        byte dir = player.e_2;
        // Point one tile ahead of the player
        int px = (int) (pos >> 32) + g(dir) * 4096 * 12;
        int py = (int) pos + h(dir) * 4096 * 12;
        int j = player.j;

        int tx = x(px), ty = x(py);
        long tilePos = (long) (tx * 65536 + 32768) << 32 | (ty * 65536 + 32768) & 0xFFFFFFFFL;
        byte kind;
        int cost = a(kind = a_30(tx, ty), false);
        int targetCost = a(a_30(player.k, player.l), false);
        long aheadPos = (long) px << 32 | py & 0xFFFFFFFFL;

        if (cost - targetCost == 1 && kind >= 25 && kind <= 27) {
            f.a(tx, ty, f.b_3(cost - 1), true);
            b.a((byte) 8, tilePos, a(a_30(tx, ty), false) << 12);
            d_8(tx, ty);
            b.a((byte) 7, aheadPos, j);
            b.a((byte) 6, aheadPos, j);
            return;
        }

        if (cost == targetCost) {
            boolean found = false;
            if (!a_36(tx, ty, targetCost)) {
                i li = (i) f.a(tx, ty, 9, -1, -1, player);
                if (li == null)
                    li = (i) f.a(player.k, player.l, 9, -1, -1, player);
                if (li == null)
                    li = (i) f.a(tx + g(dir), ty + h(dir), 9, -1, -1, player);
                if (li != null && li.g_3()) {
                    byte itemKind = li.a_2();
                    if (itemKind == 10 || itemKind == 11 || a(itemKind, false) == targetCost) {
                        li.o();
                        b.a((byte) 7, li.a_2, li.j);
                        b.a((byte) 6, li.a_2, li.j);
                        found = true;
                    }
                }
            }
            if (!found) {
                b.a((byte) 7, aheadPos, j);
                b.a((byte) 6, aheadPos, j);
            }
        }
    }

    public static final void w_3(int value) {
        if (u_2 || U_2 != -1)
            return;
        Y_2 = 0 > value ? 0 : value;
        if (Y_2 >= s_2)
            Y_2 = s_2;
    }

    public static final boolean m_5() {
        if (U_2 == -1)
            return false;
        l_4(28);
        return true;
    }

    public static final void x_3(int delta) {
        w_3(b(s_2, Y_2 + delta));
    }

    public static final void ba() {
        if (aj - Z_2 < 600)
            return;

        if (a_28.f_3 != 1)
            return;

        int target = Y_2 - 3000;
        w_3(0 > target ? 0 : target);
        aw();

        Z_2 = aj;
        b_14(true);
    }

    public static final void bb() {
        int color;
        if (Z_2 == -1)
            color = a_31 != null && (a_31.d_2 == 15 || a_31.d_2 == 14) ? a_28.g % 2 == 0 ? 0xAAAA : 0xFFFFFF : 0xBBEEFF;
        else
            color = a_28.g % 2 == 0 ? 0xBBEEFF : 0xff0000;

        a(6474499995467783L, 4491434, 1122901, color, Y_2, s_2, t * 84 / 99);
        aa = Y_2;
    }

    public static final void bc() {
        int count = 0;
        for (int y = 0; y < l_4; ++y) {
            for (int x = 0; x < k_6; ++x) {
                byte tile;
                if ((tile = f.a_3(x, y)) == 21 || tile == 64 || f.d(tile)) {
                    f(count, tile == 64);
                    ++count;
                }
            }
        }
    }

    public static final void bd() {
        int count = 0;
        for (int y = 0; y < l_4; ++y)
            for (int x = 0; x < k_6; ++x) {
                byte tile;
                if ((tile = f.a_3(x, y)) == 21 || f.d(tile)) {
                    if (w_4(count))
                        f.a(x, y, (byte) 64);
                    ++count;
                }
            }
    }

    public static final void y_3(int amount) {
        byte kind = e_5[c_8];
        i_7[kind] -= amount;
        if (i_7[kind] == 0) {
            d(83, false);
        }
    }

    public static final void b(int x, int y, byte tile) {
        if (tile == 21 && t == 25 && (a_31 == null || a_31.d_2 != 14))
            d(67, true);

        a_31 = b.a(tile == 21 ? (byte) 14 : (byte) 15, a_26(x, y), 0);
        if (tile == 21) {
            y_3(1);
            f.a(x, y, (byte) 64);
        } else if (f.d(tile) || tile == 65) {
            f.a(x, y, tile == 65 ? (byte) 0 : (byte) 64);
            if (!v_2) {
                d(78, true);
                v_2 = true;
            }
        }
        c_11(x, y);
    }

    public static final void be() {
        if (h_6 != null)
            return;
        ab = s_3() * 8;
        h_6 = new byte[ab];
    }

    public static final void bf() {
        be();
        for (int i = 0; i < ab; ++i)
            h_6[i] = 0;
    }

    public static final int c(byte[] bytes, int offset) {
        be();
        System.arraycopy(bytes, offset, h_6, 0, ab);
        return offset + ab;
    }

    public static final int d(byte[] bytes, int offset) {
        be();
        System.arraycopy(h_6, 0, bytes, offset, ab);
        return offset + ab;
    }

    public static final int e(byte[] bytes, int offset) {
        i_7 = new byte[f_6];
        System.arraycopy(bytes, offset, i_7, 0, f_6);
        return offset + f_6;
    }

    public static final int f(byte[] bytes, int offset) {
        System.arraycopy(i_7, 0, bytes, offset, f_6);
        return offset + f_6;
    }

    // One bit per tile, eight bytes for each c_8 slot
    private static final boolean w_4(int index) {
        int byteIndex = c_8 * 8 + (index / 8);
        int mask = 1 << index % 8;
        return (h_6[byteIndex] & mask) != 0;
    }

    private static final void f(int index, boolean set) {
        int byteIndex = c_8 * 8 + (index / 8);
        int mask = 1 << index % 8;

        if (set)
            h_6[byteIndex] |= mask;
        else
            h_6[byteIndex] &= ~mask;
    }

    public static final void bg() {
        if (w_2) {
            return;
        }

        b lb = a_25();
        while (lb != null) {
            if (lb.c_4 == 9 && ((i) lb).g_3())
                return;

            lb = lb.b();
        }

        a_28.a((byte) 0);
        f.k = 2;
        long found;
        if ((found = a((byte) 9)) != Long.MIN_VALUE) {
            e();
            r_2 = -1;
            q_4(12);
            e_9((int) (found >> 32), (int) found);
        }
    }

    public static final boolean e_9(int x, int y) {
        if (x < 0 || x >= k_6 || y < 0 || y >= l_4)
            return false;
        byte tile;
        if ((tile = f.a_3(x, y)) != 9)
            return false;
        f.a(x, y, (byte) 0);

        int cx = x * 65536 + 32768, cy = y * 65536 + 32768;
        E = cx;
        F = cy;

        byte kind = a_30(x,y);
        c_11(x, y);

        int fc;
        f.a(x, y, (fc = a_14[8][c_5[8] * kind + 0]) == 2 ? (byte) 4 : (byte) 1, true);

        int delay = (fc - 1) << 12;

        long pos;
        b.a((byte) 9, pos = (long) cx << 32 | cy & 0xFFFFFFFFL, delay);
        b.a((byte) 7, pos, delay);
        b.a((byte) 6, pos, delay);
        f_8(x, y);
        d_8(x, y);
        return true;
    }

    public static final void bh() {
        b lb = b_17(10, 9);

        long found = a((byte) 9);
        if (lb == null && found == Long.MIN_VALUE) {
            e();
            q_4(8);
            w_2 = true;
            d(75, false);

            f.k = 3;
            long pos;
            E = (int) ((pos = a_28.a_2) >> 32);
            F = (int) (pos);

            a_28.a((byte) 1);
            return;
        }

        if (found != Long.MIN_VALUE)
            e_9((int) (found >> 32), (int) found);
    }

    public static final void bi() {
        ac |= 1 << c_8;
    }

    public final void bj() {
        bG();
        ae = 6;
        ad = 0;
    }

    public final void bk() {
        if (ad == 0) {
            as();
            ah();
            ++ad;
            return;
        }
        bl();
    }

    public final void bl() {

        try {

            switch (ad) {
                case 0:
                    A_2 = true;
                    at();
                    break;
                case 1:
                    d_8 = h_4();
                    bq = 0;
                    bq = b(a_10, bq);
                    a_10[bq++] = (byte) (D_2 ? 1 : 0);
                    a_10[bq++] = (byte) (E_2 ? 1 : 0);
                    a_10[bq++] = (byte) (f.b_4 ? 1 : 0);
                    a_10[bq++] = (byte) (A_2 ? 1 : 0);

                    a_10[bq++] = a_28.f_3;
                    a_10[bq++] = c_8;
                    a_10[bq++] = d_4;
                    bq = a(a_10, bq, u);
                    a_10[bq++] = l_6;
                    bq = a(a_10, bq, w);
                    a_10[bq++] = (byte) (f_5 ? 1 : 0);
                    bq = d(a_10, bq);
                    bq = f(a_10, bq);
                    bq = a(a_10, bq, s_2);
                    a_10[bq++] = (byte) (v_2 ? 1 : 0);
                    bq = a(a_10, bq, Y_2);

                    break;
                case 2:
                    b_17 = RecordStore.openRecordStore("savegame", true);
                    break;
                case 3:
                    if (b_17.getNumRecords() == 0)
                        b_17.addRecord(a_10, 0, bq);
                    else
                        b_17.setRecord(1, a_10, 0, bq);
                    break;
                case 4:
                    b_17.closeRecordStore();
                    break;
                case 5:
                    {
                        // Keep the saving screen up for at least two seconds
                        long now, elapsed;
                        if ((elapsed = (now = h_4()) - d_8) < 2000L)
                            try {
                                Thread.sleep(2000L - elapsed);
                            } catch (InterruptedException e) {
                            }
                        break;
                    }
                default:
                    b_17 = null;
                    l_4(30);
                    break;
            }

            ++ad;
        } catch (Exception e) {
            b_17 = null;
            l_4(30);
        }
    }

    public static final void bm() {
        ak();
        ai();
    }

    public static final int g(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] << 8) & 0xff00)
                | ((bytes[offset + 2] << 16) & 0xff0000)
                | ((bytes[offset + 3] << 24) & 0xff000000);
    }

}
