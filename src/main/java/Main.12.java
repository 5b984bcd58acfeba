import java.io.DataInputStream;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements PlayerListener, Runnable {

    public static int a = 60;

    public static j a_2;

    public static Display a_3;

    public static Graphics a_6;

    public static int b_2;

    public static int c_2;

    public static int d;

    private static final int[] h = new int[16];

    private static Object b_3;

    private static boolean J;

    public static int e = 2;

    private static final String[] b_4 = new String[89];

    private static String l;

    private static DataInputStream c_4;

    private static int aQ;

    private static byte[] m;

    private static byte[][] d_2 = new byte[1][];

    public static int[][] a_14;

    public static int[] c_5;

    private static byte[] n;

    private static byte[] o = a("");

    private static byte[] p = a("");

    private static byte[] q = a("");

    private static boolean V;

    private static boolean W;

    private static boolean X;

    public static int k_6;

    public static Image a_25;

    public static Graphics b_13;

    public static boolean d_3;

    private static int[] p_2;

    public static int[] d_5;

    public static byte[] f_7;

    public static long a_27;

    public static byte l_6;

    public static int R_2;

    public static i a_28;

    public static int ae;

    public static c a_30;

    public static long c_11;

    public static b a_31;

    public static int aj;

    public static String g_8;

    public static String h_7;

    public static String i_8;

    public static String j_6;

    public static boolean[][] a_32;

    // Four quarter-tile codes per map cell, k_6 cells per row
    public static byte[] j_7;

    public static int al;

    public static int am;

    public static int an;

    public static int ao;

    public static int ap;

    public static int aq;

    public static int ar;

    public static int as;

    public static b b_18;

    public static int au;

    public static int av;

    public static int aw;

    public static int ax;

    private static final void a(Graphics graphics, int x, int y, int px, int py, byte kind, int sprite) {
        int tile = a_14[8][c_5[8] * kind + 2];
        int offset = (x + y * k_6) * 4;
        byte topLeft = j_7[offset];
        byte topRight = j_7[offset + 1];
        byte bottomLeft = j_7[offset + 2];
        byte bottomRight = j_7[offset + 3];
        if (topLeft == -1 && topRight == -1 && bottomLeft == -1 && bottomRight == -1) {
            a(graphics, tile, px, py, 12, 0);
            return;
        }

        int frames = d_3(sprite) ? m(sprite) : 0;
        int edgeColor = (kind >= 37 && kind <= 39) ? 2228224 : 2236962;
        a(graphics, px, py, sprite, tile, edgeColor, frames, topLeft);
        a(graphics, px + 6, py, sprite, tile, edgeColor, frames, topRight);
        a(graphics, px, py + 6, sprite, tile, edgeColor, frames, bottomLeft);
        a(graphics, px + 6, py + 6, sprite, tile, edgeColor, frames, bottomRight);
    }

    private static final void a(Graphics graphics, int x, int y, int sprite, int tile, int edgeColor, int frames,
            int quarter) {
        if (quarter == -1) {
            a(graphics, tile, x, y, 6, 0);
            return;
        }
        if (frames == 0) {
            a(graphics, tile, x, y, 6, quarter % 8 < 4 ? edgeColor : 0);
            return;
        }
        a(graphics, sprite, x, y, quarter);
    }

    private static final void b(Graphics graphics, int x, int y, int value) {
        if (value == -1) {
            graphics.setColor(13421772);
        } else {
            switch (value / 10) {
                case 0:
                    graphics.setColor(13369344);
                    break;
                case 1:
                    graphics.setColor(52224);
                    break;
                case 2:
                    graphics.setColor(204);
                    break;
                case 3:
                    graphics.setColor(13421568);
                    break;
                case 4:
                    graphics.setColor(52428);
                    break;
                case 5:
                    graphics.setColor(13369548);
                    break;
                case 6:
                    graphics.setColor(13421568);
                    break;
                default:
                    graphics.setColor(5592405);
                    break;
            }
        }
        graphics.fillRect(x, y, 6, 6);
        if (value != -1) {
            a(0, graphics, value % 10 + "", x, y - 3, 20);
        }
    }

    public static final void g(Graphics graphics, int x, int y, int px, int py) {
        byte item;
        if ((item = f.a_3(x, y)) == 0) {
            return;
        }
        if (f.e(item)) {
            a(graphics, 50, px + 6 + 1, py + 12 - 3, 0);
            a(graphics, 49, px + 6, py + 6 - 1, 0);
            return;
        }
        if (f.a(item)) {
            a(graphics, item, px, py);
            return;
        }
        if (!f.g(item) && item != 22) {
            if (item == 21) {
                a(graphics, 48, px + 6, py + 6 - 1, 3);
                return;
            }
            if (item == 7) {
                graphics.setColor(6732765 + a(10044416, aj, 1));
                graphics.fillRect(px, py, 12, 12);
                a(graphics, 54, px, py, 0);
            } else if (f.j(item)) {
                if (item != 15) {
                    if (item == 10) {
                        a(graphics, 58, px, py, 0);
                        return;
                    }
                    a(graphics, 57, px, py, 0);
                    return;
                }
                a(graphics, 56, px, py, (int) (c_11 / 2L % 4L));
                a(graphics, px + 6, py + 6, -3, -3, 6, 6, 1, 5, 16777215, 11206655);
            } else {
                if (!f.a_5) {
                    return;
                }
                graphics.setColor(52224);
                graphics.fillArc(px, py, 12, 12, 0, 360);
                b(graphics, px, py, item);
            }
            V();
            return;
        }
        a(graphics, 27, px + 6, py + 6, f(f.b(x, y)));
    }

    public static final void g_8(int x, int y) {
        byte kind;
        switch (kind = a_30(x, y)) {
            case 1:
            case 2:
            case 3:
            case 9:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 22:
            case 31:
            case 33:
                a(x, y, kind, false, true);
                return;
            case 4:
            case 18:
            case 21:
            case 32:
                a(x, y, kind, true, false);
                return;
            case 5:
                a(x, y, kind, true, false);
                return;
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
            case 14:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                a(x, y, kind, true, true);
                return;
            case 37:
            case 38:
            case 39: {
                byte above = a_30(x, y - 1);
                a(x, y, kind, true, true);
                if (!(above >= 6 && above <= 8) && !(above >= 37 && above <= 39)
                        || a(above, false) <= a(kind, false)) {
                    break;
                }
                m(x, y);
                break;
            }
            default:
                break;
        }
    }

    private static final void a(int x, int y, byte kind, boolean clear, boolean masked) {
        if (!a_31(kind) && !b(kind)) {
            if (kind == 5 || kind == 9 || kind == 16 || kind == 19 || kind == 22 || kind == 33) {
                masked = a_32[x % 8][y % 8];
            }
        } else {
            masked = a_32[x % 8][y % 8];
        }

        // Bit set per side (1 up, 2 right, 4 down, 8 left) whose neighbour is not higher
        int level = a(kind, true);
        int sides = 0;
        if (a(a_30(x, y - 1), true) <= level) {
            sides = 1;
        }
        if (a(a_30(x + 1, y), true) <= level) {
            sides |= 2;
        }
        if (a(a_30(x, y + 1), true) <= level) {
            sides |= 4;
        }
        if (a(a_30(x - 1, y), true) <= level) {
            sides |= 8;
        }

        a(x, y, kind, clear, masked, sides, g_8, 9, 0);
        a(x, y, kind, clear, masked, sides, h_7, 3, 1);
        a(x, y, kind, clear, masked, sides, i_8, 12, 2);
        a(x, y, kind, clear, masked, sides, j_6, 6, 3);
    }

    private static final void m(int x, int y) {
        int offset = (x + y * k_6) * 4;
        j_7[offset] = 3;
        j_7[offset + 1] = 27;
    }

    private static final void a(int x, int y, byte kind, boolean clear, boolean masked, int sides, String rules,
            int side, int corner) {
        int dx = g(side);
        int dy = h(side);
        char rule = rules.charAt(sides);
        int offset = (x + y * k_6) * 4 + corner;
        byte value;
        if ((rule & 7) == 3 && a(a_30(x + dx, y + dy), true) <= a(kind, true)) {
            if (dx < 0) {
                dx = 0;
            }
            if (dy < 0) {
                dy = 0;
            }
            if (!clear) {
                value = -1;
            } else {
                int bits = J(side);
                if (!masked && (a_46(x, y, kind) & side) == side) {
                    value = -1;
                } else {
                    value = (byte) bits;
                }
            }
        } else {
            value = (byte) rule;
        }
        j_7[offset] = value;

        if (kind >= 6 && kind <= 8) {
            int limit = a(kind, true) + 1;
            if (a(a_30(x + dx, y + dy), true) > limit || a(a_30(x, y + dy), true) > limit
                    || a(a_30(x + dx, y), true) > limit) {
                j_7[offset] += 32;
            }
        }
    }

    private static final int J(int side) {
        int bits = 0;
        switch (side) {
            case 3:
                bits = 5;
                break;
            case 6:
                bits = 7;
                break;
            case 9:
                bits = 4;
                break;
            case 12:
                bits = 6;
                break;
            default:
                break;
        }
        return bits;
    }

    private static final int a_46(int x, int y, byte kind) {
        int bits = 0;
        if (a(kind, a_30(x, y - 1))) {
            bits = 1;
        }
        if (a(kind, a_30(x + 1, y))) {
            bits |= 2;
        }
        if (a(kind, a_30(x, y + 1))) {
            bits |= 4;
        }
        if (a(kind, a_30(x - 1, y))) {
            bits |= 8;
        }
        return bits;
    }

    private static final boolean a(byte first, byte second) {
        if (first != second && (!a_31(first) || !a_31(second)) && (!b(first) || !b(second))) {
            if ((first == 5 || first == 9 || first == 16 || first == 19 || first == 22 || first == 33)
                    && (second == 5 || second == 9 || second == 16 || second == 19 || second == 22
                            || second == 33)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static final void h(Graphics graphics, int x, int y, int px, int py) {
        byte kind;
        if (a(kind = a_30(x, y + 2), false) == 2) {
            b(graphics, kind, x, y + 2, px, py, 2);
            return;
        }
        byte below;
        if (a(below = a_30(x, y + 1), false) >= 1) {
            b(graphics, below, x, y + 1, px, py, 1);
            return;
        }
        b(graphics, a_30(x, y), x, y, px, py, 0);
    }

    public static final void b(Graphics graphics, byte kind, int x, int y, int px, int py, int layer) {
        a(graphics, kind, x, y, px, py, layer);
        if (kind == 23 && layer == 1) {
            f(graphics, x, y, px, py);
        } else if (kind == 24 && layer == 2) {
            f(graphics, x, y, px, py);
        } else {
            if (kind >= 34 && kind <= 36 && layer == kind - 34) {
                int centerX = px + 6;
                int centerY = py + 6;
                byte item;
                if ((item = f.a_3(x, y)) < 0) {
                    a(graphics, 35, centerX, centerY, f(f.e(d_5, -item)));
                }
            }
            if ((kind == 1 && layer == 0 || kind == 4 && layer == 1 || kind == 5 && layer == 2)
                    && a_32[y % 8][x % 8]) {
                graphics.setColor(f.b_3[7 + layer]);
                d(graphics, px + 1, py, px + 1, py + 4);
                d(graphics, px, py + 2, px + 2, py + 2);
                int sparkX = px + x % 8;
                int sparkY = py + y % 8;
                d(graphics, sparkX, sparkY, sparkX + 3, sparkY);
                d(graphics, sparkX + 1, sparkY + 1, sparkX + 1, sparkY + 1);
                sparkX = px + y % 8;
                sparkY = py + x % 8;
                d(graphics, sparkX, sparkY, sparkX + 3, sparkY);
                d(graphics, sparkX + 1, sparkY + 1, sparkX + 1, sparkY + 1);
            }
        }

        if (a(kind, false) == layer) {
            g(graphics, x, y, px, py);
        }
    }

    public static final void a(int al, int am, int an, int ao, int ap, int aq, int ar, int as) {
        Main.al = al;
        Main.am = am;
        Main.an = an;
        Main.ao = ao;
        Main.ap = ap;
        Main.aq = aq;
        Main.ar = ar;
        Main.as = as;
    }

    public static void b(Graphics graphics, int type, int x, int y, int size, int time) {
        switch (type) {
            case 11:
                graphics.setColor(8947848);
                graphics.fillArc(x, y, 6, 4, 0, 360);
                break;
            case 12:
                c(a_28, 13 + l_6, time);
                break;
            case 16: {
                graphics.setColor(5588036);
                int height = size / 3;
                graphics.fillArc(x - 6, y - height / 2, size, height, 0, 360);
                break;
            }
            case 59: {
                byte kind;
                if ((kind = a_28.a_2()) >= 37 && kind <= 39) {
                    a_47(x, y, al, am, time);
                }
                break;
            }
            case 60:
                a(graphics, x, y, al, am, an, ao, ap, aq, ar, as);
                break;
            case 61:
                a_48(x, y, time, false);
                break;
            case 62:
                h_9(x, y);
                break;
            case 63:
                i_9(x, y);
                break;
            case 64:
                a(graphics, x, y, time);
                break;
            case 65:
                l(b_18);
                break;
            default:
                break;
        }
    }

    public static final void bP() {
        if (b_13 == null) {
            W();
            ae();
            X();
        }

        if (f_7()) {
            a(563014386057333L, 0, 0);
            int marginX = (124 - aw) / 2;
            int marginY = (117 - ax) / 2;
            a_6.setColor(f.b_3[0]);
            a_6.fillRect(0, 0, marginX, c_2);
            a_6.fillRect(aw + marginX, 0, marginX, c_2);
            a_6.fillRect(0, 0, b_2, marginY);
            a_6.fillRect(0, c_2 - marginY, b_2, marginY);
            c();
        }

        b(au, av, aw, ax);
        a(au, av, aw, ax);
        // Positions are 16.16 fixed point, 12 pixels per cell
        int scrollX = f.g * 12 / 65536 - aw / 2;
        int scrollY = f.h * 12 / 65536 - ax / 2;
        a_6.translate(-scrollX, -scrollY);
        b entity = a_25();
        while (entity != null) {
            if (entity.e) {
                entity.b_5();
            }
            entity = entity.b();
        }

        if (a_27 != Long.MIN_VALUE) {
            aQ();
        }

        if (R_2 != Integer.MIN_VALUE) {
            ce();
        }

        a_6.translate(scrollX, scrollY);
        bQ();

        c();
    }

    public static final void bQ() {
        Graphics graphics = Main.a_6;
        int right = b_2 - 1;
        int bottom = c_2 - 1;
        graphics.setColor(0);
        d(graphics, 0, 0, 0, 0);
        d(graphics, right, 0, right, 0);
        graphics.setColor(4469555);
        d(graphics, 0, bottom, 0, bottom);
        d(graphics, right, bottom, right, bottom);
    }

    public static final void h(b entity) {
        byte type = entity.c_4;
        byte state = entity.d_2;
        int ex = entity.m;
        int ey = entity.n;
        int start = entity.p;
        int duration = a_14[type][c_5[type] * state];
        int elapsed = aj - start;
        if (state == 0) {
            a(entity, 5, ex, ey, duration, elapsed, 30, 43, true);
            return;
        }
        if (state == 1) {
            a(entity, 4, ex, ey, duration, elapsed, 30, 43, true);
            return;
        }
        if (state == 2) {
            int sprite = 5;
            if (l_6 == 2) {
                sprite = 4;
            } else if (l_6 == 0) {
                sprite = 6;
            }
            a(entity, sprite, ex, ey, duration, elapsed, 40, 43, false);
            return;
        }
        if (state == 4 || state == 5 || state == 6) {
            a(entity, state, ex, ey, duration, elapsed, 30, 43, true);
            return;
        }

        int effect = -1;
        if (state == 7) {
            effect = 65;
            b_18 = entity;
        } else if (state == 8 || state == 9) {
            if (entity.q < 2) {
                a(entity, state == 8 ? 41 : 42, entity.q, 12, 0);
            }
            entity.a(0);
            return;
        } else if (state == 16) {
            a(-6, -7, 12, 4, 8, 5, 16777215, 11206655);
            effect = 60;
        } else if (state == 20) {
            a_47(ex, ey, 0, 500, (aj + entity.o) % 500);
            return;
        } else if (state == 18) {
            a(-3, -3, 6, 3, c(180 * elapsed / duration, 8), 5, 16777215, 11206655);
            effect = 60;
        } else if (state == 19) {
            b(ex, ey - 60, ex, ey, 1, start, 0, b(duration, duration - elapsed), duration);
            return;
        } else if (state == 17) {
            a_47(ex, ey, start, duration, elapsed);
            return;
        } else if (state == 21) {
            for (int k = 0; k < 8; k++) {
                a(entity, 4, ex, ey, duration, duration - elapsed, 20, entity.o + k * 100, false);
            }
            return;
        }

        if (effect != -1 && d_3(effect)) {
            a(entity, effect, elapsed, n(effect), p_2(effect));
        }
    }

    public static final void h(i unit) {
        byte state;
        if ((state = unit.d_2) == 0) {
            a((b) unit, 12, unit.c(16, 4, f(unit.e_2)), 15, 2);
            return;
        }
        if (a_37(unit)) {
            e(unit);
            return;
        }
        if (state == 2) {
            if (unit.f_3 == 41) {
                a((b) unit, 30, 0, 12, 3);
                return;
            }
            if (unit.f_3 == 42) {
                a((b) unit, 31, unit.g, 12, 2);
                return;
            }
            a((b) unit, 29, unit.q, 23, 9);
            unit.g_4();
            return;
        }
        if (state == 3) {
            if (unit.f_3 == 41) {
                a((b) unit, 33, 0, 12, 2);
                return;
            }
            if (unit.f_3 == 42) {
                a((b) unit, 34, unit.g, 12, 2);
                return;
            }
            a((b) unit, 32, unit.q, 17, 2);
            unit.g_4();
            return;
        }
        if (unit.f_4()) {
            a(unit);
            return;
        }
        if (state == 7) {
            i(unit);
            unit.g_4();
            return;
        }
        if (state == 6) {
            i((b) unit);
        }
    }

    public static final void i(b entity) {
        Graphics graphics = Main.a_6;
        int bounce = c((aj + entity.o) / 3, 5);
        int ex = entity.m;
        int ey = entity.n;
        graphics.setColor(f.b_3[7] - 1118481);
        graphics.fillArc(ex - 5 - bounce / 2 + 1, ey, 10 + bounce - 3, 3 + bounce / 2, 0, 360);
        a(ex, ey + bounce - 6, entity.k, entity.l, entity.a_2(), 28, 0, 10, 0);
    }

    public static final void a(g marker) {
        b_18 = marker;
        int height = (int) marker.a_2 - 16 * (a(marker.a_2(), false) << 12);
        a(marker.p, marker.b_4, height * 12 / 65536, 0, 0, 0, 0, 0);
        a(marker, 62, 0, n(62), 0);
    }

    public static final void b(g marker) {
        int height = (int) marker.a_2 - 16 * (a(marker.a_2(), false) << 12);
        a(marker.p, marker.b_4, height * 12 / 65536, 0, 0, 0, 0, 0);
        a(marker, 61, aj - marker.p + 250, n(61), 0);
    }
}
