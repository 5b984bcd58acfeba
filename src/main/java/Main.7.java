import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements PlayerListener, Runnable {

	public static int a = 60;

	public static j a_2;

	public static Main a_4;

	public static final Object a_5 = new Object();

	/**
	 * 画笔
	 */
	public static Graphics a_6;

	public static int b_2;

	public static int c_2;

	public static int d;

	private static final int[] h = new int[16];

	private static Object b_3;

	private static final String[] b_4 = new String[89];

	private static String l;

	private static long e_2;

	private static byte[][] a_11 = new byte[73][];

	public boolean a_18;

	private static byte[] o = a("");

	public static int j_3;

	private static int bf;

	public static int l_4;

	public static int m_4;

	public static Graphics b_13;

	public static boolean[] a_26;

	public static int r_2;

	private static int bj;

	public static byte b_14;

	public static byte c_8;

	public static byte d_4;

	public static int s_2;

	public static int t;

	public static String b_15;

	public static int u;

	public static boolean f_5;

	public static int v;

	public static int w;

	public static int[] d_5;

	public static boolean g_5;

	public static boolean h_4;

	public static boolean i_5;

	public static byte[] g_7;

	public static boolean n_4;

	public static int E;

	public static int F;

	public static String e_6;

	public static byte l_6;

	public static boolean r_3;

	public static i a_28;

	public static final int[] e_7;

	public static int Y_2;

	public static boolean v_2;

	public static int ad;

	public static int ae;

	public static c a_30;

	public static long c_11;

	public static boolean A_2;

	public static int af;

	public static int ag;

	public static int ah;

	public static int ai;

	public static int aj;

	public static boolean C_2;

	public static boolean D_2;

	public static boolean E_2;

	public static int ak;

	public static int al;

	public static int am;

	public static int an;

	public static int ao;


	public static final void b(final boolean clip, final boolean second) {
		if (clip) {
			a(281479279935632L, 0, 0);
		}
		b(2, 2, b_2 - 4, c_2 - 4, 0x111111, 0);
		if (second){
			a(a_6, 72, (b_2 - 20) / 2, 1, 0);
		}
		else {
			a(a_6, 71, (b_2 - 20) / 2, 1, 0);
		}
		if (clip) {
			c();
		}
	}

	public static final void a(final int x, final int y, final int width, final int height, final int fillColor, final int borderColor) {
		a(x, y, width, height);
		a_6.setColor(fillColor);
		a_6.fillRect(1, 1, b_2 - 2, c_2 - 2);
		d(a_6, 2, 0, b_2 - 3, 0);
		d(a_6, 0, 2, 0, c_2 - 3);
		d(a_6, b_2 - 1, 2, b_2 - 1, c_2 - 3);
		d(a_6, 2, c_2 - 1, b_2 - 3, c_2 - 1);
		b(0, 0, b_2, c_2, borderColor, 0);
		a_6.setColor(13421772);
		d(a_6, 3, 0, 3, 0);
		d(a_6, b_2 - 4, 0, b_2 - 4, 0);
		c();
		a(x + 1, y + 1, width - 2, height - 2);
		b(0, 0, b_2, c_2, 2232593, 0);
		c();
	}

	public static final void a(final int x, final int y, final int w, final int h, final int limit, final int value, final int total) {
		final int halfWidth = w / 2;
		final int halfHeight = b(value * h / total / 2, limit);
		a(x + w / 2 - halfWidth, y + h / 2 - halfHeight, 2 * halfWidth, 2 * halfHeight, 2236962, 10061960);
	}

	public static final void a(final int top, final long clip) {
		final k view = a_18();
		view.a(a_6, 0, top);
		final long bounds = view.a;
		final int offsetY = top + (a(bounds) + c(bounds) + 2) - a(clip);
		if (clip != -1L) {
			int color;
			if (!(view instanceof a) && !(view instanceof h)) {
				if (!k.b_3()) {
					return;
				}
				color = 13395456;
			} else {
				if (!k.b_3() && view.a_2()) {
					return;
				}
				final int pulse = 8921600 + a(4473856, h_4(), 4);
				a_6.setColor(pulse);
				color = pulse;
			}
			a(color, clip, 0, offsetY, 4);
		}
	}

	public static final void b(final long clip, final int height) {
		final int first = i_5();
		final int n = 8 * first / ((first + j_3()) / 2);
		b(clip, height, (n < 8) ? n : 8);
	}

	public static final void ad() {
		final int first = i_5();
		final int second = j_3();
		final int n = 8 * second / ((first + second) / 2);
		b(8388752L, 144, (n < 8) ? n : 8);
	}

	/**
	 * 每隔 8 像素绘制一条黑色横条
	 */
	private static final void b(final long clip, final int height, final int lineHeight) {
		a(clip, 0, 0);
		a_6.setColor(0);
		for (int y = 0; y < height; y += 8) {
			a_6.fillRect(0, y, b_2, lineHeight);
		}
		c();
	}

	public static final void a(final int color, final long clip, final int offsetX, final int offsetY, final int direction) {
		a(clip, offsetX, offsetY);
		a(a_6, 0, 0, b_2, c_2, color, direction);
		c();
	}

	/**
	 * 用逐条缩短的线条绘制三角形，direction 决定方向
	 */
	public static void a(final Graphics paint, final int x, final int y, final int width, final int height, final int color, final int direction) {
		paint.setColor(color);
		int n = ((direction == 1) || (direction == 4)) ? width : height;
		n--;
		for (int length = n, step = 0; length >= 0; length -= 2, ++step) {
			final int offset = (direction == 4 || direction == 2) ? step : (height - step - 1);
			int x2 = 0;
			int y2 = 0;
			int x3 = 0;
			int y3 = 0;
			if ((direction == 1) || (direction == 4)) {
				x2 = x + step;
				y2 = y + offset;
				x3 = x + step + length;
				y3 = y + offset;
			}
			else {
				x2 = x + offset;
				y2 = y + step;
				x3 = x + offset;
				y3 = y + step + length;
			}
			d(paint, x2, y2, x3, y3);
		}
	}

	/**
	 * 绘制圆角矩形边框，inset 为向内的缩进
	 */
	public static final void b(final int x, final int y, final int width, final int height, final int color, final int inset) {
		a_6.setColor(color);
		d(a_6, x + 2 + inset, y + inset, x + width - 3 - inset, y + inset);
		d(a_6, x + 1 + inset, y + 1 + inset, x + 1 + inset, y + 1 + inset);
		d(a_6, x + width - 2 - inset, y + 1 + inset, x + width - 2 - inset, y + 1 + inset);
		d(a_6, x + inset, y + 2 + inset, x + inset, y + height - 3 - inset);
		d(a_6, x + width - 1 - inset, y + 2 + inset, x + width - 1 - inset, y + height - 3 - inset);
		d(a_6, x + 2 + inset, y + height - 1 - inset, x + width - 3 - inset, y + height - 1 - inset);
		d(a_6, x + 1 + inset, y + height - 2 - inset, x + 1 + inset, y + height - 2 - inset);
		d(a_6, x + width - 2 - inset, y + height - 2 - inset, x + width - 2 - inset, y + height - 2
			- inset);
	}

	/**
	 * 绘制上下两色的边框
	 */
	public static final void e_6(final int color1, final int color2) {
		final int n = b_2 - 1;
		final int n2 = b_2 - 2;
		final int n3 = c_2 - 1;
		final int n4 = c_2 - 2;
		final int n5 = c_2 - 3;
		a_6.setColor(color1);
		d(a_6, 1, 0, n2, 0);
		d(a_6, 0, 1, 0, 1);
		d(a_6, n, 1, n, 1);
		a_6.setColor(color2);
		d(a_6, 1, n3, n2, n3);
		d(a_6, 0, n4, 0, n4);
		d(a_6, n, n4, n, n4);
		a_6.setColor(10048819);
		d(a_6, 0, 2, 0, n5);
		d(a_6, n, 2, n, n5);
	}

	/**
	 * 绘制上升的粒子
	 */
	public static void a(final int x, final int y, final int time, final int baseColor, final int pulseColor, final int radius, final int height, final int count, final int spacing) {
		a_6.setColor(baseColor + a(pulseColor, time, 4));
		for (int i = 0; i < count; ++i) {
			final int phase = time + i * spacing;
			final int rise = 24 * (phase / 20) / 100 % height;
			final int px = x + c(phase / 5 + 90, radius);
			final int py = y - rise - c(phase / 5, 1);
			a_6.fillRect(px, py, 2, 2);
		}
	}

	/**
	 * 设置颜色亮度
	 */
	public static final int a(final int rgb, final int time, final int divisor) {
		final int n = (rgb & 0xFF0000) >> 16;
		final int n2 = (rgb & 0xFF00) >> 8;
		final int n3 = rgb & 0xFF;
		final int scale = c(time / divisor % 180, 1000);
		return n * scale / 1000 << 16 | n2 * scale / 1000 << 8 | n3 * scale / 1000;
	}

	/**
	 * 绘制从 (x, y) 飘向目标点的粒子
	 */
	public static final void b(final int x0, final int y0, final int targetX, final int targetY, final int percent, final int phase, final int color,
		final int time, final int period) {
		final int floor = (100 * percent) / 100;
		final int div = time / 10;
		final int dx = x0 - targetX;
		final int dy = y0 - targetY;
		a_6.setColor(color);
		for (int i = 0; i < floor; ++i) {
			final int progress = b(time + i * b(div, 83), period);
			final int radius = 2 + c(progress * 180 / period, 3);
			final int moveX = dx * progress / period;
			final int angle = progress / 3 + i * 21 + phase;
			final int moveY = dy * progress / period;
			final int sway = c(progress * 180 / period, 12 * ((i % 3) - 1));
			final int x = x0 + c(angle + 90, radius) + sway - moveX;
			final int y = y0 - c(angle, radius / 3) - moveY;
			final int distX = x - targetX;
			final int absX = (distX < 0) ? (-distX) : distX;
			final int distY = y - targetY;
			if (absX > 1 && ((distY < 0) ? (-distY) : distY) > 1) {
				a_6.fillRect(x, y, 2, 2);
			}
		}
	}

	public static final void a(final Graphics g, int index, final int x, final int y, final int size, final int darken) {
		if (index < 0 || index >= 15) {
			index = 1;
		}
		final int color = f.b_3[index] - darken;
		g.setColor((color == 0) ? 0 : color);
		g.fillRect(x, y, size, size);
	}

	public static final void a(final int sheetX, final int sheetY, final byte frame, final Graphics g, final int arg0, final int x, final int y, final int size, final int arg1, final int arg2, final int arg3, final int arg4, final int arg5, final boolean animated) {
		a(arg3, arg0, arg1, arg2, arg4, arg5, 0, 0);
		if (animated) {
			a(x, y, sheetX, sheetY, frame, 64, size, 64, 0);
			return;
		}
		a(g, 64, x, y, size);
	}

	/**
	 * 用 f.b_3[0] 的颜色清空 b_13
	 */
	public static final void ae() {
		final Graphics g = b_13;
		if (g != null) {
			g.setColor(f.b_3[0]);
			g.fillRect(0, 0, 0x90, 0x84);
		}
	}

	public static final void af() {
		if (r_2 != -1 && a_5(r_2)) {
			q_4(r_2);
		}
	}

	public static final void q_4(final int index) {
		c(index);
		if (a_5(index)) {
			r_2 = index;
		}
	}

	public static final void ag() {
		bj = 0;
	}

	public static final void ah() {
		b_14 = (byte) a_4();
	}

	public static final void ai() {
		b_14 = 2;
		d(b_14);
		a(true);
	}

	public static boolean g_7() {
		if (b_14 != a_4()) {
			return true;
		}
		return false;
	}

	public static void aj() {
		final int now = h_4();
		if (now - bj < 0xC8) {
			return;
		}
		bj = now;
		final int next = (a_4() + 1) % 7;
		d(next);
		a(next != 0);
		b_14(false);
	}

	public static final int a_34(final byte[] array, int n) {
		b_14 = array[n++];
		d(b_14);
		a(b_14 != 0);
		return n;
	}

	public static final int b(final byte[] array, int n) {
		array[n++] = b_14;
		return n;
	}

	public static final String d_9() {
		final int value = a_4();
		if (value == 0) {
			return a_11(3) + " " + a_11(2);
		}
		return a_11(3) + " " + value;
	}

	public static final void b(final int amount, final boolean notify) {
		final int previous = Main.s_2;
		final int capped = b(29700, amount);
		if (previous != 29700 && capped == 29700) {
			ai = aj;
			if (notify) {
				d(77, false);
			}
		}
		if (notify) {
			final int before = t_5();
			Main.s_2 = capped;
			t = Main.s_2 / 0x12C;
			b_15 = t + "";
			final int after = t_5();
			if (after > before) {
				a(76, false, (Main.s_2 / 0x12C) + "");
				return;
			}
		} else {
			Main.s_2 = capped;
			t = Main.s_2 / 0x12C;
			b_15 = t + "";
		}
	}

	public static final void a_35(final byte value, final boolean enabled) {
		f.b_4 = enabled;
		Main.d_4 = value;
		l_4(31);
	}

	public static final boolean m_4(final int n) {
		return t >= e_7[n];
	}

	public static final int a(final int bit, final int flags, final int messageId, final String text, final boolean onlyFirst, final boolean flag) {
		if (c_13(bit, flags)) {
			return flags;
		}
		if (messageId != -1) {
			if (onlyFirst && e_2(flags) != 0) {
				return 1 << bit | flags;
			}
			a(messageId, flag, text);
		}
		return 1 << bit | flags;
	}

	public static final boolean c_13(final int bit, final int flags) {
		return (flags & 1 << bit) != 0x0;
	}

	public static final void ak() {
		c(false, true);
		ao();
		C_2 = true;
		Main.a_28.a((byte) 1);
		Main.c_8 = 0;
		Main.d_4 = 0;
		Main.u = 2;
		Main.l_6 = 1;
		Main.w = 0;
		Main.f_5 = false;
		bf();
		b(7500, false);
		v_2 = false;
		D_2 = false;
		E_2 = false;
		f.b_4 = false;
		A_2 = false;
		Main.Y_2 = 7500;
	}

	public static final void c(final int bit, final boolean b) {
		final int count = e_2(Main.w);
		Main.w = a(bit, Main.w, (count == 0) ? 72 : 73, Integer.toString(5), false, false);
		Main.f_5 = true;
		if (count > 0) {
			b(s_2 + 1500, true);
		}
		if (b) {
			y_3(5);
		}
		a_28.a((byte) 1);
	}

	public static final boolean n_4(final int bit) {
		return c_13(bit, Main.w);
	}


	public static final void a(final i item) {
		final int x = item.m;
		final int y = item.n;
		if (item.f_3 == 10) {
			a(item, 0x2B, 0, x, y + (c((Main.aj + item.o) / 10, 3) - 6), false,
				item.g, 20, false);
			return;
		}
		if (c_8 != 0 && (v == -1 || Main.aj - v < 2000)) {
			a(item, 0, v, x, y);
			return;
		}
		final int bob = c((Main.aj + item.o) / 5, 4) - 6;
		final int size = 12 + bob - 2;
		final int arcX = x - size / 2;
		final int arcY = y - 12 - size / 2 + 16 + 2;
		a_6.setColor(3364198);
		a_6.fillArc(arcX, arcY, size, size / 2, 0, 360);
		a(x, y + bob, item.k, item.l, item.a_2(), 43, 0,
			18, 0);
	}

	public static final void a(final i item, final int frame, final int start, final int x, final int y) {
		final int now = Main.aj;
		final int angle = now / 2 % 360;
		final int height = (start == -1) ? 58 : a(0, (1500 - now + start) * 117 / 2 / 1500);
		a_6.setColor(4473924);
		a_6.fillArc(x - 5, y - 2, 10, 5, 0, 360);
		a_6.setColor(6710886);
		a_6.fillArc(x - 2, y - 2, 4, 2, 0, 360);
		c(x, y, (angle < 180) ? angle : (angle + 180), height);
		a(x, y + (c((Main.aj + item.o) / 6, 4) - 6), item.k, item.l, item.a_2(),
			0x2B, frame, 18, 0);
		c(x, y, (angle > 180) ? angle : (angle + 180), height);
	}

	/**
	 * 绘制三条相邻的彩色竖条
	 */
	private static final void c(final int x, final int y, final int angle, final int height) {
		a_6.setColor(52479);
		a_6.fillRect(x + c(angle + 90, 7), y - c(angle, 3) - height, 2, height);
		final int n = angle + 10;
		a_6.setColor(10092543);
		a_6.fillRect(x + c(n + 90, 7), y - c(n, 3) - height, 2, height);
		final int n2 = n + 10;
		a_6.setColor(13434879);
		a_6.fillRect(x + c(n2 + 90, 7), y - c(n2, 3) - height, 2, height);
	}

	public static final void f(final b block) {
		if (block.d_2 == 21 && !g_5 && !i_5) {
			if (C_2) {
				d(82, false);
			}
			final int x = block.k;
			final int y = block.l;
			a(x, y, 0x32, true);
			f.a(x, y, (byte) 0);
			c_11(x, y);
			g_5 = true;
			C_2 = false;
		}
	}

	public static final void al() {
		if (h_4) {
			return;
		}
		q_4(10);
		final long position = a((byte) 8);
		final long cell = a_26((int) (position >> 32), (int) position);
		b.a((byte) 21, cell, Main.a_28.j);
		E = (int) (cell >> 32);
		F = (int) cell;
		f.k = 2;
		h_4 = true;
		a_28.a((byte) 0);
	}

	public static final void am() {
		g_5 = false;
		h_4 = false;
	}

	public static final boolean a_36(final int x, final int y, final int wanted) {
		boolean found = false;
		int foundX = -1;
		int foundY = -1;
		for (int col = x - 1; !found && col <= x + 1; ++col) {
			for (int row = y - 1; !found && row <= y + 1; ++row) {
				if (d_10(col, row) && a(a_30(col, row), false) == wanted) {
					found = true;
					foundX = col;
					foundY = row;
				}
			}
		}
		if (found) {
			final i item = a_40(foundX, foundY);
			if (item != null) {
				a(item, foundX, foundY, null);
				b.a((byte) 1, a_26(foundX, foundY), item.j);
			}
		}
		return found;
	}

	public static final boolean a_37(final i item) {
		if (item.d_2 != 8 && item.d_2 != 1) {
			return false;
		}
		return true;
	}

	public static final void an() {
		d_5 = new int[127];
	}

	public static final int q_5() {
		for (int i = 1; i < 127; ++i) {
			// Free slot
			if (d_5[i] == 0) {
				return i;
			}
		}
		return Integer.MIN_VALUE;
	}

	public static final int r_3() {
		int count = 0;
		for (int i = 1; i < 127; ++i) {
			// Free slot
			if (d_5[i] == 0) {
				++count;
			}
		}
		return count;
	}

	public static final void r_4(final int n) {
		d_5[n] = 0;
	}

	public static final boolean d_10(final int x, final int y) {
		final byte tile = f.a_3(x, y);
		if (tile != 57 && tile != 58) {
			final byte type = a_30(x, y);
			if (type < 34 || type > 36) {
				return false;
			}
		}
		return true;
	}

	public static i a(final int x, final int y, final int length, final boolean b) {
		final int free = r_3();
		if (free < length - 2) {
			return null;
		}
		final i item = new i(b ? ((byte) 1) : ((byte) 8), false);
		item.a_4 = 0;
		item.b_4 = length;
		item.c = -1;
		d(item);
		// Position in 16.16 fixed point, centred in the cell
		final int px = x * 65536 + 32768;
		final int py = y * 65536 + 32768;
		item.a((long) px << 32 | py & 0xffffffffL);
		item.a_9(4);
		return item;
	}

	public static i a(final long[] array, final int from, final int to, final int offsetX, final int offsetY, final int speed, final boolean b) {
		final int count = to - from + 1;
		if (count < 3) {
			return null;
		}
		final long[] path = new long[count];
		System.arraycopy(array, from, path, 0, count);
		final int last = count - 1;
		final long end = path[last];
		final long start = path[0];
		final int endX = (int) (end >> 32);
		final int endY = (int) end;
		final int startX = (int) (start >> 32);
		final int startY = (int) start;
		final i item = new i(b ? ((byte) 1) : ((byte) 8), false);
		a(path, last);
		a(path, 0);
		f.a(endX, endY, (byte) 57);
		f.a(startX, startY, (byte) 58);
		item.a = path;
		item.a_4 = count;
		item.c = last;
		item.b_4 = count;
		d(item);
		final int px = endX * 65536 + 32768 + offsetX;
		final int py = endY * 65536 + 32768 + offsetY;
		item.a((long) px << 32 | py & 0xffffffffL);
		item.a_9(speed);
		return item;
	}

	public static final void b(final i item) {
		if (item.a_4 < 3) {
			return;
		}
		final long[] path = item.a;
		final int count = item.a_4;
		final int start = (item.c + 1) % count;
		final int value = a(item, start);
		final long[] array = new long[count];
		int src = start;
		for (int dst = count - 1; dst >= 0; --dst) {
			array[dst] = path[src];
			src = (src + 1) % count;
		}
		final byte speed = (byte) i(value);
		if (((b) item).c) {
			item.f();
		}
		a(array, 0, count - 1, 0, 0, speed, item.d_2 == 1);
	}

}
