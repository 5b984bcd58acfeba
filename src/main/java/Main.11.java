import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements PlayerListener, Runnable {
    public static int a = 60;
    public static Display a_3;
    public static Graphics a_6;
    public static int b_2;
    public static int d;
    private static final int[] h = new int[16];
    public static int e = 2;
    private static String l;
    public static int f_3;
    public static int[] b_6;
    private static byte[][] d_2 = new byte[1][];
    public static int[][] a_14;
    public static int[] c_5;
    private static byte[] r = a("");
    private static byte[] s = a("");
    public static long[] a_20;
    private static boolean R;
    private Image[] b_8;
    private static boolean T;
    private static boolean V;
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
    public static int r_2;
    public static byte b_14;
    public static byte c_8;
    public static byte d_4;
    public static int s_2;
    public static int t;
    public static int[] d_5;
    public static byte[] c_9;
    public static byte[] d_6;
    public static byte e_4;
    public static byte f_6;
    public static byte g_6;
    public static int x;
    public static byte[] e_5;
    public static boolean i_5;
    public static boolean m_5;
    public static boolean o_4;
    public static boolean p_4;
    public static int I_2;
    public static int J_2;
    public static int K_2;
    public static byte l_6;
    public static int P_2;
    public static boolean q_3;
    public static boolean r_3;
    public static i a_28;
    public static int U_2;
    private static int bn;
    private static int bo;
    private static int bp;
    public static boolean s_3;
    public static boolean t_2;
    public static final int[] e_7;
    public static String[] a_29;
    public static int Z_2;
    public static byte[] h_6;
    public static byte[] i_7;
    private int bq;
    public static c a_30;
    public static boolean x_2;
    public static long c_11;
    public static boolean y_2;
    public static boolean z_2;
    public static boolean A_2;
    public static b a_31;
    public static int af;
    public static int ag;
    public static int ah;
    public static int ai;
    public static boolean B_2;
    public static int aj;
    public static boolean C_2;
    public static int ak;
    public static boolean F_2;
    public static String g_8;
    public static String h_7;
    public static String i_8;
    public static String j_6;
    public static boolean[][] a_32;
    public static byte[] j_7;
    public static int am;
    public static int an;
    public static int ao;
    public static int as;
    public static boolean G_2;
    public static byte n_5;
    public static byte o_5;
    public static int av;

    public static void bn() {
	a_30 = new c(a_24());

	b_12 = new byte[999];
	a_23 = new b[128];

	a_25 = null;
	b_13 = null;

	n_3 = 0;
	o_3 = 0;

	c_7 = false;
	d_3 = !false;

	a_26 = new boolean[132];

	I_2 = -1;
	J_2 = -1;
	K_2 = -1;
	n_5 = -1;
	o_5 = -1;

	ag();

	c_11 = 0;
	c_9 = new byte[9];
	d_6 = new byte[5];
	e_4 = -1;
	f_6 = -1;
	g_6 = -1;

	f.a = new byte[999];

	a_29 = new String[10];
	for (int n = 0; n < 10; n++) {
		if (e_7[n] != -1) {
			a_29[n] = "" + e_7[n];
		}
	}

	a_32 = new boolean[8][8];
	a_32[7][0] = true;
	a_32[1][1] = true;
	a_32[4][1] = true;
	a_32[6][2] = true;
	a_32[3][3] = true;
	a_32[0][4] = true;
	a_32[6][5] = true;
	a_32[2][7] = true;
	a_32[5][7] = true;
	g_8 = "";
	h_7 = "";
	i_8 = "";
	j_6 = "";

	j_7 = new byte[666 * 6];

	an();

	g.a_4 = 0;
	i.h = 0;
	i.s = 0;
	ao();

	r_3 = false;
	q_3 = false;
    }

    public static void bo() {
	a = 60;
    }

    public static void bp() {
	a = 60;
    }

    public static boolean n_5() {
	return A_2;
    }

    public static void bq() {
	C_2 = true;
	a_28 = new i((byte) 0, false);
	G_2 = false;
	s_3 = false;
	z_2 = false;
	t_2 = false;
	B_2 = false;
    }

    public final void br() {
	if (s_5()) {
	    bw();
	}
	ak();
    }

    public final void bs() {
	s_3 = false;
	z_2 = false;
	x_2 = false;
	am();
	P_2 = Integer.MIN_VALUE;
	a_31 = null;
	bp();
	a_30.a_2();

	r();
	s();
    }

    public static boolean o_5() {
	return (q_3 || r_3) == false;
    }

    public static void bt() {
	a_30.b();
    }

    public final void bu() {
	bv();
	af();
	z_2 = false;
    }

    public static void bv() {
	a_30.a_2();
	if (x_2) {
	    l_4(27);
	}
    }

    public static void bw() {
	a_30.c();
	c(false, true);
    }

    public static void bx() {
	a_30.c();
	c(true, false);
    }

    public static void by() {
	av();
    }

    public static void bz() {
	if (h_6()) {
		return;
	}

	if ((r_3 || q_3) && w_5()) {
	    a_20 = null;
	    q_3 = r_3 = false;
	    b_14(true);
	    R();
	}

	a_30.d();
	aj = a_30.a;

	T();
	if (a_28 != null && a_28.f_3 == 1) {
		f(a_28);
	}

	if (i_5 || m_5()) {
		return;
	}

	if (f.a_6 != null && l_6 != 3 && i.h < 7 && i.s < 3 && (aj - af) > 5000) { bD(); af = aj; }

	if (f.a_6 != null && (aj - ag) > 200) {
		int slot = d_2(f.b_2);
		int cx, cy;
		cx = (int) (f.a_6[slot] >> 32);
		cy = (int) (f.a_6[slot]);
		byte tt = a_30(cx, cy);
		if (tt >= 37 && tt <= 39) {
			int size = a(tt, false);
			long target = a_26(cx, cy);
			b.a((byte) 17, target, size << 12);
		}
		ag = aj;
	}
	if ((aj - ah) > 50 && b.i < 35) {

		{
			int cx, cy;
			cx = x(f.g) + d_2(10) - 5;
			cy = x(f.h) + d_2(9) - 4;
			byte tt = a_30(cx, cy);
			int size = a(tt, false);
			long target = b.a(a_26(cx, cy), d_2(360), 12<<12);
			if (tt >= 37 && tt <= 39) {
				b.a((byte) 17, target, size << 12);
			}
			else
			if (tt >= 6 && tt <= 8) {
				if (d_2(2) == 0) {
					b.a((byte) 18, target, size << 12);
				}
			}
			else if (y_2) {
				b.a((byte) 19, target, size << 12);
			}
		}

	    ah = aj;
	}

	ak = p_4();

	av();

	if (Z_2 != -1 && (aj - Z_2) > 1500) { Z_2 = -1; b_14(true); }

	if (s_2 == 29700 && (aj - ai) > 400) { x_3(300); ai = aj; }

	c_11++;
    }

    public static void bA() {
	Z_2 = -2;
	a_30.d();
	aj = a_30.a;
	T();
	f.k = 1;
	av();
    }

    public static boolean p_6() {
	boolean free = (t_2 || c_8 != 0 || d_4 != 0 || m_4(1)) == false;

	return (B_2 || free || t_2) == false;
    }

    public static boolean q_6() {
	return false;
    }

    public static boolean r_5() {
	return false;
    }

    public static void bB() {
	as();
	U_2 = -1;
	w_3(s_2 / 2);
	c_8 = 0;
	d_4 = 0;
	t_2 = true;
	a_28.a((byte) 1);
    }

    public final void bC() {
	bx();
	G_2 = true;
	s_3 = true;
	e();
	r_2 = -1;
    }

    public static boolean s_5() {
	return z_2;
    }

    public final boolean t_4() {
	return n_5() || s_5();
    }

    public final boolean u_4() {
	return s_5() || k_6();
    }

    public static final int t_5() {
	int num = 0;

	for (int n = 0; n < f_6; n++) {
		int cost = Main.e_7[n];
		if (cost == -1) { continue; }

		if (t >= cost) { num++; }
	}

	return num;
    }

    public static final void bD() {

	for (int n = 0; n < f.b_2; n++) {

	    if (d_2(100) < (i.s == 0 ? 50 : 25)) {
		int cx, cy;
		cx = (int) (f.a_6[n] >> 32);
		cy = (int) (f.a_6[n]);

		if (f.a(a_26(cx, cy), 0)) {

		    i li = null;
		    for (int x = cx - 1; x <= cx + 1 && li == null; x++) {
			for (int y = cy - 1; y <= cy + 1 && li == null; y++) {
				li = (i) f.a(x, y, 9, -1, -1, null);
			}
		    }

		    if (li == null) {
			byte tt = f.a_3(cx, cy);
			if (tt == 47 && !d_10(cx, cy + 1)) {
			    byte aa = a_30(cx, cy + 1);
			    boolean w = (aa >= 12 && aa <= 14);
			    if (w == false) { a(cx, cy + 1, 4, false); }
			}

			if (tt == 15) {
			    i.b((byte) 3, cx, cy, true);
			}
			else
			if (tt == 10) {
			    i.b((byte) 2, cx, cy, true);
			}
		    }
		}
	    }
	}

    }

    public static final void bE() {
	int c = 0;

	i arr[] = new i[20];

	b lb = a_25();
	while (lb != null) {
		if (lb.c_4 == 9) {
	    		i li = (i) lb;
			if (li.g_3()) {
				arr[c] = li; c++;
			}
		}

		lb = lb.b();
	}

	for (int n = 0; n < 20; n++) {
		i li = arr[n];
		if (li == null) { continue; }

		if (a_37(li)) {
			a(li, li.a, li.a_4);
		}
		else {
			li.o();
		}
	}
    }

    public static int u_5() {
	return 0;
    }

    public static boolean v_4() {
	return true;
    }

    public static void bF() {
	b_6[0] = 0;
	b_6[1] = 1;

	F_2 = false;
    }

    public final void bG() {
	bN();
	bF();
    }

    public final void bH() {
	bM();
    }

    public static void bI() {
	if (a(523775, -1, -1, false, true)) {
	    a_20 = null;
	    l_4(30);
	}
    }

    public static void bJ() {
	if (a(523775, -1, -1, false, true)) {
	    a_20 = null;
	    l_4(30);
	}
    }

    public static void bK() {
	if (a(523775, -1, -1, false, true)) {
	    a_20 = null;
	    l_4(30);
	}
    }

    public static final void bL() {
	int mask = 523775;

	while (true) {
		boolean breakout = a(mask, -1, -1, false, true);
		if (breakout) { break; }
	}
	a_20 = null;
    }

    public static boolean w_5() {
	int mask = 523775;

	q_3 = true;

	b_14(true);

	return a(mask, -1, -1, false, true);
    }

    public static void bM() {
	int mask = 523775;

	while (true) {
		boolean breakout = a(mask, -1, -1, false, true);
		if (breakout) { break; }
	}
    }

    public static void bN() {
	int mask = b_8() | 0x8000 | 0x80 | 0x10000 | 0x40;

	while (true) {
		boolean breakout = a(mask, -1, -1, false, true);
		if (breakout) { break; }
	}
    }

    public static void bO() {
	int q = i_5();
	if (q >= 0) {
	    l_4(24);
	}
    }

    public static void f(Graphics g, int cx, int cy, int x, int y) {
	byte tile = f.a_3(cx, cy);
	if (f.f(tile) == false) { return; }

	int q = tile - 33;
	e(g, x, y, q, 0x24 + q);
    }

    public static final void a(Graphics g, byte tttt, int cx, int cy, int sx, int sy, int layer) {

	byte tt = tttt;
	if (tt == 14 && layer == 0) {
		tt = f.a(f.a(cx, cy));
	}
	else
	if (tt >= 34 && tt <= 36)
	{
		byte tile = f.a_3(cx, cy); if (tile < 0)
		{
			tt = (byte) f.d(Main.d_5, -((int) tile));
		}
	}

	// base tile with an overlay sprite centred on it
	switch (tt) {

		case 2:
			if (layer != 0) { break; }
			a(g, (byte) 0x01, cx, cy, sx, sy, layer);
			a(g, 44, sx + 6, sy + 6, cx * cy);
		return;

		case 9:
			if (layer != 2) { break; }
			a(g, (byte) 0x05, cx, cy, sx, sy, layer);
			a(g, 46, sx + 6, sy + 6, cx * cy);
		return;

		case 15:
			if (layer != 0) { break; }
			a(g, (byte) 0x01, cx, cy, sx, sy, layer);
			a(g, 45, sx + 6, sy + 6, cx * cy);
		return;

		case 16:
			if (layer != 2) { break; }
			a(g, (byte) 0x05, cx, cy, sx, sy, layer);
			a(g, 47, sx + 6, sy + 6, cx * cy);
		return;

		case 17:
			if (layer != 0) { break; }
			a(g, (byte) 0x01, cx, cy, sx, sy, layer);
			a(g, 53, sx + 6, sy + 6, 0);
		return;

		case 18:
			if (layer != 1) { break; }
			a(g, (byte) 0x04, cx, cy, sx, sy, layer);
			a(g, 53, sx + 6, sy + 6, 0);
		return;

		case 19:
			if (layer != 2) { break; }
			a(g, 53, sx + 6, sy + 6, 0);
			a(g, (byte) 0x05, cx, cy, sx, sy, layer);
		return;

		case 20:
			if (layer != 0) { break; }
			a(g, (byte) 0x01, cx, cy, sx, sy, layer);
			a(g, 53, sx + 6, sy + 6, 1);
		return;

		case 21:
			if (layer != 1) { break; }
			a(g, (byte) 0x04, cx, cy, sx, sy, layer);
			a(g, 53, sx + 6, sy + 6, 1);
		return;

		case 22:
			if (layer != 2) { break; }
			a(g, (byte) 0x05, cx, cy, sx, sy, layer);
			a(g, 53, sx + 6, sy + 6, 1);
		return;

		case 31:
			if (layer != 0) { break; }
			a(g, (byte) 0x01, cx, cy, sx, sy, layer);
			a(g, 53, sx + 6, sy + 6, 2);
		return;

		case 32:
			if (layer != 1) { break; }
			a(g, 53, sx + 6, sy + 6, 2);
			a(g, (byte) 0x04, cx, cy, sx, sy, layer);
		return;

		case 33:
			if (layer != 2) { break; }
			a(g, (byte) 0x05, cx, cy, sx, sy, layer);
			a(g, 53, sx + 6, sy + 6, 2);
		return;

		default:
			break;
	}

	switch (tt) {

		case 0:
			if (layer != 0 || a_30(cx, cy - 1) != 0) { break; }
			a(g, 0, sx, sy, 12, 0);
		return;

		case 1:
			if (layer != 0) { break; }
			a(g, cx, cy, sx, sy, tt, 18);
		return;

		case 3:
			if (layer != 0) { break; }
			a(g, cx, cy, sx, sy, tt, 19);
		return;

		case 4:
			if (layer != 1) { break; }
			a(g, cx, cy, sx, sy, tt, 20);
		return;

		case 5:
			if (layer != 2) { break; }
			a(g, cx, cy, sx, sy, tt, 21);
		return;

		case 6: case 7: case 8:
			if (f.a_3(cx, cy) == 15) { return; }

			if (cy + 1 >= l_4) {
				if (layer == ((int) tt) - 6) { byte above = a_30(cx, cy - 1); a(g, cx, cy, sx, sy, tt, ((above >= 6 && above <= 8) ? 25 : 24)); return; }
				a(g, 5, sx, sy, 12, 0x111111); return;
			}

			if (layer == ((int) tt) - 6 && a(a_30(cx, cy + 1), false) >= a(tt, false)) { byte above = a_30(cx, cy - 1); a(g, cx, cy, sx, sy, tt, ((above >= 6 && above <= 8) ? 25 : 24)); return; }
			a(g, tt, sx, sy, layer, 4);
		return;

		case 12:
		case 28:
			if (layer != 0) { break; }
			a(g, cx, cy, sx, sy, tt, 23);
		return;

		case 13:
		case 29:
			if (layer != 1) { break; }
			a(g, cx, cy, sx, sy, tt, 23);
		return;

		case 14:
		case 30:
			if (layer != 2) { break; }
			a(g, cx, cy, sx, sy, tt, 23);
		return;

		case 25:
			if (layer != 0) { break; }
			a(g, cx, cy, sx, sy, tt, 22);
		return;

		case 26:
			if (layer != 1) { break; }
			a(g, cx, cy, sx, sy, tt, 22);
		return;

		case 27:
			if (layer != 2) { break; }
			a(g, cx, cy, sx, sy, tt, 22);
		return;

		case 37: case 38: case 39:
			if (f.a_3(cx, cy) == 10) { return; }

			if (layer == ((int) tt) - 37 && a(a_30(cx, cy + 1), false) >= a(tt, false)) { a(g, cx, cy, sx, sy, tt, 26); return; }
			a(g, tt, sx, sy, layer, 1);
		return;

		default:
			break;
	}

	// -1 means no sprite is defined for this layer
	int ft = -1;
	if (layer == 0) {
	    if (tt == 4) {
		byte below = a_30(cx, cy + 1);
		if (!y_2 && ((below >= 6 && below <= 8) || (below >= 37 && below <= 39))) { ft = 0; }
	    }
	}
	else if (layer == 1 && tt == 5 && Main.a_32[cx % 8][cy % 8]) { ft = 9; }

	if (ft == -1) { ft = Main.a_14[8][Main.c_5[8] * (int) tt + 3 + layer]; }

	if (ft == -1) {
		int px = 2;
		a(g, Main.a_14[8][Main.c_5[8] * (int) tt + px], sx, sy, 12, 0);
		return;
	}

	a(g, 17, sx, sy, ft);
    }

    private static final void a(Graphics g, byte tile, int cx, int cy, int layer, int speed) {

	int px = 3 + layer;
	int ft = Main.a_14[8][Main.c_5[8] * (int) tile + px];

	int clipX = g.getClipX();
	int clipY = g.getClipY();
	int width = g.getClipWidth();
	int height = g.getClipHeight();

	Main.b(g, cx, cy, 12, 12);

	// sprite scrolls vertically inside the 12x12 cell
	int py = (int) (Main.c_11 * speed % 12L);
	a(g, 17, cx, cy + py - 12, ft);
	a(g, 17, cx, cy + py, ft);

	Main.b(g, clipX, clipY, width, height);

	V();
    }

    private static final void a(Graphics g, byte cost, int cx, int cy) {
	boolean ff = f.b(cost);
	int c;
	if ((c = Main.e_5[Main.c_8]) == -1) { c = cost - 38; }

	boolean fff = (cost == 37 || (ff && m_4(c)));

	int color = 0x227799 + a(0x222233, aj, fff ? 1 : 5);

	if (fff) {
	    if (cost == 37 || c == 6
		|| Main.i_7[c] != 0) {
		g.setColor(color);
		g.fillRect(cx, cy, 12, 12);
	    }
	    else {
		g.setColor(0x776666); g.fillRect(cx, cy, 12, 12);
		return;
	    }
	}
	else {
	    g.setColor(0x227799); g.fillRect(cx, cy, 12, 12);

	    g.setColor(color); g.drawRect(cx + 1, cy + 1, 9, 10);

	    if (ff) {
	    	String s = Main.a_29[cost - 38];
	    	if (s != null) {
	    		int font = o_4();

	    		a(font, g, s, cx + (12 - a(font, (Object) s)) / 2, cy + (12 - s(font)) / 2, 20);
	    	}
	    }
	}

	V();
    }

}
