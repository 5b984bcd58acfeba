import java.io.DataInputStream;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements PlayerListener, Runnable {
	public static int a = 60;
	public static j a_2;
	public static Main a_4;
	public static final Object a_5 = new Object();
	public static Graphics a_6;
	public static int d;
	public static int e = 2;
	private static boolean L;
	public static int f_3;
	public static int g_3;
	public static int[] b_6;
	public static final byte[] a_10 = new byte[14685];
	private static byte[][] b_7;
	private static byte[][] c_3;
	private static Image[] a_12;
	private static DataInputStream c_4;
	private static int aN;
	private static boolean P;
	private static int aO;
	private static int aP;
	private static int aQ;
	private static int aR;
	private static byte[] m;
	private static boolean Q;
	private static byte[][] d_2 = new byte[1][];
	private static Font[] a_13 = new Font[1];
	private static int aS = -1;
	private static long f_4;
	private static long g_4;
	private static long h_2;
	private static long i_3;
	private static long j;
	private static long k_4;
	private static int aT;
	private static int aU;
	private static int aV;
	public static int[][] a_14;
	public static int[] c_5;
	private static int[] j_2;
	private Timer a_15;
	private e a_16;
	private static final String m_2 = new String();
	public String a_17;
	public int h_3;
	public boolean a_18;
	private static byte[] n;
	private static byte[] q = a("");
	private static byte[] r = a("");
	private static byte[] s = a("");
	public volatile boolean b_9;
	private int[] k_5 = new int[2];
	public static int j_3;
	private static int[] m_3;
	private static int[] o_2;
	private static b c_6;
	public static int l_4;
	public static boolean e_3;
	public static int p_3;
	public static int t;
	public static int u;
	public static boolean f_5;
	public static int v;
	public static int w;
	public static int[] d_5;
	public static boolean h_4;
	public static byte e_4;
	public static byte[] e_5;
	public static boolean j_4;
	public static int z;
	public static int D;
	public static int E;
	public static boolean w_2;
	public static boolean x_2;
	public static boolean y_2;
	public static boolean z_2;
	public static boolean A_2;

	private static Image a_14(boolean flag) throws Exception {
		if (!flag) aO = c_4.readUnsignedByte();
		Image obj = null;
		if (aO == 2) obj = b(flag);
		if (obj == null) obj = c(flag);
		b_6[1]++;
		return obj;
	}

	private static final Image b(boolean flag) throws Exception {
		int i =
			(b_7[aN][0] & 0xff) << 8
				| b_7[aN][1] & 0xff;
		int j = b_7[aN][2] & 0xff;
		if (!flag) {
			aP = c_4.readUnsignedShort();
			aQ = c_4.readUnsignedShort();
			m = new byte[aP * aQ];
			Q = true;
			a(c_4, m, 0, aP * aQ);
		}
		byte abyte0[] = c_3[i];
		int l =
			a(a_10, m, aP, aQ, abyte0, j, true);
		return a(a_10, l);
	}

	private static final Image c(boolean flag) throws Exception {
		if (!flag) {
			aR = c_4.readUnsignedShort();
			a(c_4, a_10, 0, aR);
			Q = true;
			m = null;
		}
		return a(a_10, aR);
	}

	private static final void a(
		Graphics g,
		int type,
		byte def[],
		int x,
		int y,
		int frameNum) {
		x += def[4];
		y += def[5];
		int refPixelX = def[6] & 0xff;
		int refPixelY = def[7] & 0xff;
		int transform = def[2];
		int numFrames = def[8] & 0xff;
		if (numFrames == 0) {
			b(g, type, x, y, refPixelX, frameNum);
			return;
		}
		int cycleTime = def[3];
		// with the high bit set the frame time is given in tens
		int frameTime = (cycleTime & 0x80) == 0 ? cycleTime & 0x7f : (cycleTime & 0x7f) * 10;
		int currFrame = 0;
		if (frameTime > 0) currFrame = frameNum / frameTime % numFrames;
		int t = 0;
		int frameDefLen =
			(def[0] & 0xff) << 8
				| def[1] & 0xff;
		if (frameDefLen != 7) {
			// explicit frame table: 4 bytes per frame starting at offset 9
			int frameDefPtr = 9 + currFrame * 4;
			t = def[1 + frameDefPtr] & ~0xf0;
			x += def[2 + frameDefPtr];
			y += def[3 + frameDefPtr];
			currFrame = def[0 + frameDefPtr];
		}
		if (refPixelX == 0) {
			Image tmpImg = a_13(type, currFrame);
			if (t == 0)
				g.drawImage(tmpImg, x, y, transform);
			else
				a(g, tmpImg, x, y, t);
		} else {
			if ((transform & 8) > 0)
				x -= refPixelX;
			else if ((transform & 1) > 0)
				x -= (int) (refPixelX / 2);
			if ((transform & 0x20) > 0)
				y -= refPixelY;
			else if ((transform & 2) > 0)
				y -= (int) (refPixelY / 2);
			if (t % 2 == 1) {
				int tmp = refPixelX;
				refPixelX = refPixelY;
				refPixelY = tmp;
			}
			Image tmpImg = a_13(type, 0);
			if (tmpImg == null)
				b(g, type, x, y, refPixelX, frameNum);
			else
				a(
					g,
					x,
					y,
					refPixelX,
					refPixelY,
					tmpImg,
					currFrame,
					t);
		}
	}

	private static final int a(byte def[], Image image, int nativeW) {
		int nAnimFrameDefPtr =
			(def[0] & 0xff) << 8 | def[1] & 0xff;
		if (nAnimFrameDefPtr != 7)
			return (int) (nAnimFrameDefPtr - 7) / 4;
		int frameW = def[6] & 0xff;
		int frameH = def[7] & 0xff;
		if (frameW == 0)
			return nativeW;
		return image.getWidth() / frameW
			* (image.getHeight() / frameH);
	}

	public static final void q() {
		cP();
		cQ();
	}

	public static final Font a_15() {
		return Font.getFont(0, 0, 0);
	}

	public static final int a(
		int font,
		String s,
		int x,
		int y,
		int anchor) {
		return a(font, a_6, s, x, y, anchor);
	}

	public static final int a(
		int font,
		Graphics g,
		Object txt,
		int offset,
		int len,
		int x,
		int y,
		int anchor) {
		int width = 0;
		switch (t(font)) {
		case 1 : // '\001'
			width = b(font, g, txt, offset, len, x, y, anchor);
			break;
		default:
			break;
		}
		return width;
	}

	public static final int a(
		int font,
		Graphics g,
		String s,
		int x,
		int y,
		int anchor) {
		return a(font, g, s, 0, s.length(), x, y, anchor);
	}

	public static final int a(int font, char c) {
		int width = 0;
		switch (t(font)) {
		case 1 :
			byte def[] = d_2[font];
			width = a(def, c);
			break;
		}
		return width;
	}

	public static final int b(int font, char c) {
		int width = 0;
		switch (t(font)) {
		case 1 : // '\001'
			byte def[] = d_2[font];
			width = b(def, c);
			break;
		}
		return width;
	}

	public static final int a(int font, Object txt) {
		if (txt instanceof String)
			return a(font, txt, 0, ((String) txt).length());
		else
			return a(font, txt, 0, ((char[]) txt).length);
	}

	public static final int a(
		int font,
		Object txt,
		int offset,
		int len) {
		int width = 0;
		switch (t(font)) {
		case 1 : // '\001'
			width = b(font, txt, offset, len);
			break;
		}
		return width;
	}

	public static final int r(int font) {
		int v = 0;
		switch (t(font)) {
		case 1 : // '\001'
			v = E(font);
			break;
		}
		return v;
	}

	public static final int s(int font) {
		int h = 0;
		switch (t(font)) {
		case 1 : // '\001'
			h = D(font);
			break;
		}
		return h;
	}

	public static final boolean a(String s, int font) {
		int length = s.length();
		for (int i = 0; i < length; i++) {
			int type = c(font, s.charAt(i));
			if (type == -2) return true;
		}

		return false;
	}

	private static final int b(
		int font,
		Graphics g,
		Object txt,
		int offset,
		int len,
		int x,
		int y,
		int anchor) {
		if (len == 0) return 0;
		byte def[] = d_2[font];
		boolean isString = txt instanceof String;
		y += def[3];
		byte style = def[7];
		byte shadowStyle = def[9];
		boolean hasShadow = def[8] != 0;
		int height = D(font);
		int blankW = n(style);
		int shadowOffset = def[6];
		int lastWidth = 0;
		if ((anchor & 8) > 0)
			x -= b(font, txt, offset, len);
		else if ((anchor & 1) > 0) x -= b(font, txt, offset, len) / 2;
		if ((anchor & 0x20) > 0)
			y -= height;
		else if ((anchor & 2) > 0)
			y -= height / 2;
		else if ((anchor & 0x40) > 0) y -= height - def[4];
		int drawX = x;
		for (int i = offset; i < offset + len; i++) {
			int tmpX = drawX + lastWidth;
			char c = isString ? ((String) txt).charAt(i) : ((char[]) txt)[i];
			int idx = c(font, c);
			lastWidth = b(def, c);
			if (idx == -2) {
				// missing glyph: red box
				g.setColor(255, 0, 0);
				g.fillRect(tmpX, y, blankW, height);
			} else if (idx != -1) {
				a(g, style, tmpX, y, idx);
				if (hasShadow) {
					int alt = d(font, c);
					if (alt != -1)
						a(g, shadowStyle, tmpX, y + shadowOffset, alt);
				}
			}
			drawX = tmpX + a(def, c);
		}

		if (len == 0)
			return 0;
		else
			return drawX - x;
	}

	// glyph index table starts at offset 11, characters '!'..'\377'
	private static final int c(int font, char c) {
		return c >= '!' && c <= '\377' ? d_2[font][11 + (c - 33)]
			: -1;
	}

	// secondary glyph table starts at offset 234
	private static final int d(int font, char c) {
		return c >= '!' && c <= '\377' ? d_2[font][234 + (c - 33)]
			: -1;
	}

	private static final int a(byte def[], char c) {
		if (c >= '!' && c <= '\377') {
			if (def[10] != 0)
				return (int) (def[457 + (c - 33)]
					- def[1]
					+ n(def[7]));
			else
				return n(def[7]);
		} else {
			return 0;
		}
	}

	private static final int b(byte def[], char c) {
		if (c >= '!' && c <= '\377')
			return def[1] - n(def[7]);
		else if (def[2] < 0) return n(def[7]);
		else return def[2];
	}

	private static final int b(
		int font,
		Object txt,
		int offset,
		int len) {
		byte def[] = d_2[font];
		if (len == 0) return 0;
		int totalWidth = 0;
		String s = null;
		char c_arr[] = null;
		if (txt instanceof String)
			s = (String) txt;
		else
			c_arr = (char[]) txt;
		for (int i = len - 1; i >= 0; i--) {
			char c = s != null ? s.charAt(offset + i) : c_arr[offset + i];
			totalWidth += a(def, c);
			if (i < len - 1) totalWidth += b(def, c);
		}

		return totalWidth;
	}

	private static final int D(int font) {
		byte def[] = d_2[font];
		return o_2(def[7]) + def[3] + def[4];
	}

	private static final int E(int font) {
		byte def[] = d_2[font];
		return o_2(def[7]) + def[3] + d_2[font][5];
	}

	public static final int t(int font) {
		return d_2[font][0];
	}

	private static final Font a_16(int def) {
		return Font.getFont(def & 0x60, def & 7, def & 0x18);
	}

	private static final void cP() {
		a_12("");
		int ofs = 3;
		int fontCount = a_10[ofs++];
		for (int i = 0; i < fontCount; i++) {
			int length =
				(a_10[ofs++] & 0xff) << 8 | a_10[ofs++] & 0xff;
			d_2[i] = new byte[length];
			System.arraycopy(a_10, ofs, d_2[i], 0, length);
			ofs += length;
		}

	}

	private static final void cQ() {
		for (int i = 0; i < 1; i++)
			switch (t(i)) {
			case 0 : // '\0'
				a_13[i] = a_16(d_2[i][1]);
				break;
			}

	}

	public static final int c_6() {
		if (f_3(1))
			return 1;
		if (f_3(6))
			return 4;
		if (f_3(2))
			return 8;
		return !f_3(5) ? 0 : 2;
	}

	public static final boolean e_3(int key) {
		if (key >= 0) {
			return (h_2 & 1L << key) > 0L;
		} else {
			return (i_3 & 1L << -key) > 0L;
		}
	}

	public static final boolean f_3(int keyMask) {
		return (f_4 & 1L << keyMask) > 0L;
	}

	public static final void f_4(int keyMask) {
		f_4 &= ~(1L << keyMask);
	}

	public static final void r() {
		f_4 = 0L;
	}

	public static final void s() {
		h_2 = i_3 = 0L;
	}

	public static final int d_5() {
		return aT;
	}

	public static final int e_4() {
		return aU;
	}

	public static final long a(long t, int dur) {
		int ct = h_4();
		int pt = d_5();
		int rt = e_4();
		if (t == pt && (pt < rt || ct - pt < dur)) return -pt;
		return pt;
	}

	public static final void t() {
		f_4 &= ~g_4;
		g_4 = 0L;
		h_2 &= ~j;
		j = 0L;
		i_3 &= ~k_4;
		k_4 = 0L;
	}

	public static void g_3(int keyCode) {
		synchronized (a_5) {
			aV = j_3;
			if (keyCode == 0) return;
			Main self = a_4;
			aT = h_4();
			if (keyCode >= 0 && keyCode <= 63) {
				h_2 |= 1L << keyCode;
				j &= ~(1L << keyCode);
			} else if (keyCode < 0 && keyCode >= -63) {
				i_3 |= 1L << -keyCode;
				k_4 &= ~(1L << -keyCode);
			}
			if (g_4(keyCode)) return;
			if (!self.b_9 && self.h_3(keyCode)) return;
			int action = u(keyCode);
			if (action != 0) {
				f_4 |= 1L << action;
				g_4 &= ~(1L << action);
			}
			z(keyCode);
			if (D()) return;
			if (action != 0 && k_5(action)) return;
			l_4(25);
			return;
		}
	}

	public static void h_2(int keyCode) {
		synchronized (a_5) {
			if (keyCode == 0) return;
			aU = h_4();
			if (j_3 > aV) {
				if (keyCode >= 0 && keyCode <= 63)
					h_2 &= ~(1L << keyCode);
				else if (keyCode < 0 && keyCode >= -63)
					i_3 &= ~(1L << -keyCode);
			} else if (keyCode >= 0 && keyCode <= 63)
				j |= 1L << keyCode;
			else if (keyCode < 0 && keyCode >= -63)
				k_4 |= 1L << -keyCode;
			int action = u(keyCode);
			if (action != 0)
				if (j_3 > aV)
					f_4 &= ~(1L << action);
				else
					g_4 |= 1L << action;
			return;
		}
	}

	public static final int a(int index, int size, boolean wrap) {
		switch (c_6()) {
		case 1 : // '\001'
			index--;
			if (index < 0) index = wrap ? size - 1 : 0;
			r();
			break;

		case 4 : // '\004'
			index++;
			if (index > size - 1) index = wrap ? 0 : size - 1;
			r();
			break;
		}
		return index;
	}

	private static final boolean D() {
		if (m_2() == 0) return false;
		int prevPos = n_2();
		int newPos = a(n_2(), m_2(), true);
		if (newPos != prevPos) {
			m_3(newPos);
			return true;
		} else {
			return false;
		}
	}

	public static final int u(int keyCode) {
		if (keyCode == 0)
			return 8;
		if (keyCode == -6)
			return 0;
		if (keyCode == -7)
			return 0;
		else
			return ((Canvas) a_2).getGameAction(keyCode);
	}

	// collects digits as hex nibbles; '*' resets, '#' submits
	private static final void z(int keyCode) {
		int c = -1;
		if (keyCode == 42)
			c = 0;
		else if (keyCode == 35) {
			a(aS);
			if (aS == 1927 && a_4.b_9) m();
			c = -1;
		} else if (keyCode >= 48 && keyCode <= 57)
			c = (aS << 4) + (keyCode - 48);
		else
			return;
		aS = c;
	}

	public static final int a(byte buf[], int idx, int v) {
		buf[idx++] = (byte) (v & 0xff);
		v >>= 8;
		buf[idx++] = (byte) (v & 0xff);
		v >>= 8;
		buf[idx++] = (byte) (v & 0xff);
		buf[idx++] = (byte) (v >> 8 & 0xff);
		return idx;
	}

	public static final int v(int table) {
		return a_14[table].length / c_5[table];
	}

	public static final void u() {
		a_12("");
		int idx = 3;
		int tableCount = a_10[idx++];
		a_14 = new int[tableCount][];
		c_5 = new int[tableCount];
		for (int i = 0; i < tableCount; i++) {
			int width = a_10[idx++];
			// byte count of each column; the first byte is sign-extended
			byte bitTable[] = new byte[width];
			for (int j = 0; j < width; j++) bitTable[j] = a_10[idx++];

			int rows =
				(a_10[idx++] & 0xff) << 8 | a_10[idx++] & 0xff;
			int table[] = new int[rows * width];
			for (int v = 0, k = 0; k < rows; k++) {
				for (int l = 0; l < width; l++) {
					int value = 0;
					for (int j = 0; j < bitTable[l]; j++) {
						value <<= 8;
						int tmp = a_10[idx++];
						if (j > 0)
							value |= tmp & 0xff;
						else
							value |= tmp;
					}

					table[v++] = value;
				}

			}

			a_14[i] = table;
			c_5[i] = width;
		}

	}

	public static final int f_5(int a, int b) {
		return (int) ((long) a * (long) b >> 12);
	}

	public static final int g(int a, int b) {
		return (int) (((long) a << 12) / (long) b);
	}

	public static final int w(int v) {
		int left = 0;
		if (j_2 == null) j_2 = new int[0];
		int right = j_2.length - 1;
		v <<= 4;
		int middle = (right + left) / 2;
		int tmp;
		while (((tmp = j_2[middle] - v) < 0 ? -tmp : tmp) >= 572) {
			if (tmp > 0)
				right = middle - 1;
			else
				left = middle + 1;
			middle = (right + left) / 2;
			if (left >= right) break;
		}

		return middle;
	}

	public static Image a_17(String filename) {
		try {
			return Image.createImage(filename);
		} catch (Exception exception) {
			return null;
		}
	}

	public static final Image a(
		byte buf[],
		int bufSize) {
		return Image.createImage(buf, 0, bufSize);
	}

	public static final void a(
		Graphics g,
		Image image,
		int x,
		int y,
		int transform) {
		g.drawRegion(
			image,
			0,
			0,
			image.getWidth(),
			image.getHeight(),
			transform,
			x,
			y,
			20);
	}

	public static final void a(
		Graphics g,
		int x,
		int y,
		int tw,
		int th,
		Image image,
		int tilePos,
		int transform) {
		int imgW = image.getWidth();
		int cols = imgW / tw;
		g.drawRegion(
			image,
			tilePos % cols * tw,
			(int) (tilePos / cols) * th,
			tw,
			th,
			transform,
			x,
			y,
			20);
	}

	public final void v() {
		a_15 = new Timer();
	}

	public final void w_2() {
		a_16 = new e();
		a_15.schedule(a_16, a, a);
	}

	public final void x_2() {
		if (a_16 != null) {
			a_16.cancel();
			a_16 = null;
		}
	}

	public final void y_2() {
		if (a_16 != null) {
			a_16.cancel();
			a_16 = null;
		}
	}

	public static void b(Graphics g, int w, int h) {
		boolean gamePaused = e_5();
		if (!gamePaused) {
			P();
			Q();
			t();
		}
		b(g, 0, 0, w, h);
		b(g);
	}

	public static boolean g_4(int keyCode) {
		Main self = a_4;
		if (e_5()) {
			if (keyCode == -6)
				L();
			return true;
		}
		if (self.a_18) {
			if (keyCode == -6) {
				self.A_2();
				return true;
			}
			return false;
		}
		if (keyCode == -6) {
			if (j_4(0))
				return true;
			else {
				j_4(5);
				return true;
			}
		}
		if (keyCode == -7) {
			if (j_4(1))
				return true;
			else {
				j_4(3);
				return true;
			}
		}
		if (keyCode == 0) {
			j_4(3);
			return true;
		} else {
			return false;
		}
	}

	public final void c(Graphics g, int w, int h) {
		d(g, w, h);
	}

	public final void z_2() {
		cR();
		a_17 = p_3();
		if (a_17 == null) {
			a_18 = true;
			a_2.a();
			synchronized (m_2) {
				do {
					try {
						m_2.wait();
					} catch (Exception exception) {
					}
				} while (a_17 == null);
			}
			a_18 = false;
		}
	}
}
