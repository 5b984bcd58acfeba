import java.util.Timer;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements PlayerListener, Runnable {
   public static int a = 60;
   public static j a_2;
   public static Display a_3;
   public static Main a_4;
   public static int d;
   private static boolean H = true;
   public static int e = 2;
   private static String k_3;
   private static String l;
   private static boolean M;
   private static boolean O;
   private static byte[][] a_11 = new byte[73][];
   private static byte[] l_2;
   private static long i_3;
   public static int[][] a_14;
   public static int[] c_5;
   private static int[] j_2;
   private Timer a_15;
   private static final String m_2 = new String();
   private int aW;
   public String a_17;
   public int h_3;
   public boolean a_18;
   private static final k[] a_19 = new k[4];
   private static byte[] n;
   private static byte[] o = a("");
   private static byte[] p = a("");
   private static byte[] q = a("");
   private static byte[] r = a("IEND");
   private static byte[] s = a("");
   public static long[] a_20;
   private static int aX;
   public static int i_4;
   private static Thread[] a_21;
   private static volatile int aY;
   private static boolean R;
   public volatile boolean b_9;
   private static long[] b_10;
   private static int[] l_3;
   private static final c b_11;
   private static int[] m_3;
   private static int[] n_2;
   private static k a_22;
   public static byte[] b_12;
   public static b[] a_23;
   public static boolean c_7;
   public static int p_3;
   public static byte b_14;
   public static byte c_8;
   public static int u;
   public static int v;
   public static boolean g_5;
   public static byte[] c_9;
   public static byte[] d_6;
   public static byte f_6;
   public static byte[] e_5;
   public static byte k_7;
   public static int G;
   public static String d_7;
   public static byte l_6;
   public static boolean q_3;
   public static boolean y_2;
   public static boolean A_2;
   public static boolean B_2;
   public static boolean C_2;
   public static String h_7;
   public static String i_8;
   public static byte[] j_7;
   public static byte m_6;

   // Draws the language selection menu
   public final void d(Graphics graphics, int width, int height) {
      b(graphics, 0, 0, width, height);
      graphics.setColor(16777215);
      graphics.fillRect(0, 0, width, height);
      if (this.a_18) {
         Font font = a_15();
         int yOffset = font.getHeight() + 1 + 1;
         int itemHeight = (height - yOffset) / (this.aW == 0 ? 1 : this.aW);
         int lineHeight = b(yOffset, itemHeight);
         graphics.setFont(font);
         int startY = (height - yOffset) / 2 - (this.aW * lineHeight) / 2;
         int startIdx = 0;

         for(int i = 0; i < this.aW; ++i) {
            if (this.h_3 == i) {
               graphics.setColor(4473924);
               graphics.fillRect(0, startY, width, lineHeight);
               graphics.setColor(16777215);
            } else {
               graphics.setColor(4473924);
            }

            int endIdx = "English,Deutsch,Espa\u00f1ol,Fran\u00e7ais,Italiano,Dansk".indexOf(44, startIdx);
            if (endIdx == -1) {
               endIdx = "English,Deutsch,Espa\u00f1ol,Fran\u00e7ais,Italiano,Dansk".length();
            }
            graphics.drawSubstring("English,Deutsch,Espa\u00f1ol,Fran\u00e7ais,Italiano,Dansk", startIdx, endIdx - startIdx, width / 2, startY + 1, 17);
            startY += lineHeight;
            startIdx = endIdx + 1;
         }

         graphics.setColor(4473924);
         graphics.drawString(a("Select,W\u00e4hlen,Selecc.,S\u00e9lect.,Selez.,V\u00e6lg", this.h_3, ','), 2, 158, 36);
      }

   }

   public final boolean h_3(int keyCode) {
      int action = u(keyCode);
      if (action == 6) {
         this.cS();
      } else if (action == 1) {
         this.cT();
      } else {
         if (action != 8 && action != 5) {
            return false;
         }

         this.A_2();
      }

      return true;
   }

   public final void A_2() {
      this.a_17 = a("", this.h_3, ',');
      synchronized(m_2) {
         m_2.notifyAll();
      }
   }

   private static String p_3() {
      return null;
   }

   private void cR() {
      this.aW = 1;
      int index = 0;
      int found;

      while((found = "".indexOf(44, index)) != -1) {
         ++this.aW;
         index = found + 1;
      }

   }

   private final void cS() {
      ++this.h_3;
      if (this.h_3 >= this.aW) {
         this.h_3 = 0;
      }

      a_2.a();
   }

   private final void cT() {
      --this.h_3;
      if (this.h_3 < 0) {
         this.h_3 = this.aW - 1;
      }

      a_2.a();
   }

   public static final void b(Graphics graphics, int x, int y, int w, int h) {
      graphics.setClip(x, y, w, h);
   }

   public static final void c(Graphics graphics, int x, int y, int w, int h) {
      graphics.clipRect(x, y, w, h);
   }

   public static final void d(Graphics graphics, int x1, int y1, int x2, int y2) {
      graphics.drawLine(x1, y1, x2, y2);
   }

   public static final k a_18() {
      int row = l_3();
      if (a_14[0][c_5[0] * row + 4] != 1) {
         return null;
      }

      return a_19[a_14[0][c_5[0] * l_3() + 8]];
   }

   public static final k b_9() {
      k slot = a_18();
      slot.a(q_3());
      return slot;
   }

   public static final void a(k slot, int index, long time, int x, int y, int z) {
      a(slot, time, x, y, z);
      a_19[index] = slot;
   }

   private static final void a(k slot, long time, int x, int y, int z) {
      slot.a(time, x, y, z);
   }

   private static final String q_3() {
      int value = a_14[0][c_5[0] * l_3() + 9];
      return value == 0 ? a_4.a_22() : a_11(50 + value - 1);
   }

   // Returns how many characters of text, from start on, fit on one line
   public static final int a(int style, int maxWidth, String text, int start) {
      int len = text.length();
      if (len >= 1 && start < len) {
         int breakPos = -1;
         int i = start;
         int width = 0;
         boolean stop = false;
         char c = 0;
         int charWidth = 0;

         while(!stop && width < maxWidth && i < len) {
            width += charWidth;
            c = text.charAt(i);
            charWidth = b(style, c);
            if (c == 123) {
               ++i;

               while(c != 125 && i < len) {
                  c = text.charAt(i);
                  if (c == 116) {
                     width = (width / 12 + 1) * 12;
                  }

                  ++i;
               }

               if (i < len) {
                  width += charWidth;
                  c = text.charAt(i);
                  charWidth = b(style, c);
                  width += a(style, c);
               }
            } else {
               width += a(style, c);
            }

            if (c == 32 || c == 9) {
               if (i < len - 1) {
                  char nc = text.charAt(i + 1);
                  if (nc < '0' || nc > '9') {
                     if (nc != ':' && nc != '?' && nc != '!') {
                        breakPos = i;
                     }
                  } else if (i > 0) {
                     char pc = text.charAt(i - 1);
                     if (pc < '0' || pc > '9') {
                        breakPos = i;
                     }
                  }
               } else {
                  breakPos = i;
               }

               ++i;
            } else if (c == 45 && width < maxWidth) {
               breakPos = i;
               ++i;
            } else if (c == 124) {
               stop = true;
               ++i;
            } else if (width < maxWidth) {
               ++i;
            }
         }

         if (!stop && i < len) {
            c = text.charAt(i);
            if (c == 32 || c == 9) {
               while((c == 32 || c == 9) && i < len) {
                  c = text.charAt(i);
                  ++i;
               }

               return i - start;
            }

            if (breakPos > -1) {
               i = breakPos + 1;
            }
         }

         return i - start;
      } else {
         return 0;
      }
   }

   public static final void a(Graphics g, int x, int y, String text, int begin, short[] lengths, int firstRow, int rowCount, int headerStyle, int bodyStyle, int flags) {
      int pos = begin;
      int current = -1;

      for(int i = 0; i < rowCount; ++i) {
         short len = lengths[firstRow + i];
         current = b(current, text, pos, headerStyle, bodyStyle);
         a(g, current, text, pos, len, x, y, flags, false, b(a_2()));
         y += s(current);
         pos += len;
      }

   }

   // Picks the style of the row starting at pos; "{h}" marks a header row
   public static final int b(int current, String text, int pos, int headerStyle, int bodyStyle) {
      if (current < 0) {
         if (text.length() - pos > 2) {
            char c1 = text.charAt(pos + 1);
            char c2 = text.charAt(pos + 2);

            for(int i = pos; i >= 0; --i) {
               char c0 = text.charAt(i);
               if (c0 == 123 && c1 == 104 && c2 == 125) {
                  return headerStyle;
               }

               if (c0 == 124) {
                  return bodyStyle;
               }

               c2 = c1;
               c1 = c0;
            }
         }

         return bodyStyle;
      } else {
         return pos > 0 && text.charAt(pos - 1) != 124 ? current : (text.length() - pos > 2 && text.charAt(pos) == 123 && text.charAt(pos + 1) == 104 && text.charAt(pos + 2) == 125 ? headerStyle : bodyStyle);
      }
   }

   private static final void a(Graphics g, int style, String text, int offset, int length, int x, int y, int flags, boolean option, int halfWidth) {
      char last = 0;

      for(; length > 0 && ((last = text.charAt(offset + length - 1)) == 32 || last == 9 || last == 124); --length) {
      }

      int end = offset + length;
      int pos = offset;
      int found = text.indexOf("", offset);
      int masked;
      if (found >= offset && found < end) {
         masked = flags | 1;
         flags = masked & -9;
      } else {
         found = text.indexOf("", offset);
         if (found >= offset && found < end) {
            masked = flags & -2;
            flags = masked & -9;
         }
      }

      found = text.indexOf("", offset);
      if (found >= offset && found < end) {
         end = found + "".length();
      }

      if ((flags & 1) != 0) {
         x = x + halfWidth / 2;
      } else if ((flags & 8) != 0) {
         x = x + halfWidth;
      }

      for(; (found = text.indexOf(123, pos)) >= 0 && found < end; ++pos) {
         x += a(style, g, text, pos, found - pos, x, y, flags);
         pos = text.indexOf(125, pos);
         if (pos < 0 || pos >= end) {
            pos = end;
            break;
         }

         // "{t}" jumps to the next tab stop
         if (text.charAt(pos - 1) == 116) {
            x = (x / 12 + 1) * 12;
         }
      }

      a(style, g, text, pos, end - pos, x, y, flags);
      if (end < offset + length) {
         a(g, style, text, end, offset + length - end, 0, y, 24, option, halfWidth);
      }

   }

   public static k c_7() {
      return new d();
   }

   public static k d_6() {
      return new a();
   }

   // Writes a PNG image into out and returns its length
   public static final int a(byte[] out, byte[] pixels, int width, int height, byte[] palette, int mode, boolean withExtraChunk) {
      int pos = 0;
      pos = b(out, 0, o, 0, o.length);
      b(p, 4, width);
      b(p, 8, height);
      pos = a(out, pos, p);

      for(int i = 0; i < palette.length; ++i) {
         n[i + 4] = palette[i];
      }

      pos = a(out, pos, n, palette.length);
      if (withExtraChunk) {
         pos = a(out, pos, q);
      }

      pos = a(out, pos, pixels, width, height, mode);
      pos = a(out, pos, r);
      return pos;
   }

   private static int a(byte[] out, int pos, byte[] data) {
      return a(out, pos, data, data.length - 4);
   }

   // Writes a chunk: length, type and data, then the CRC
   private static int a(byte[] out, int pos, byte[] data, int len) {
      pos = b(out, b(out, pos, len), data, 0, len + 4);
      pos = a(out, pos, data, 0, len + 4);
      return pos;
   }

   // Writes the pixel rows as one stored deflate block inside a zlib stream
   private static int a(byte[] out, int pos, byte[] data, int stride, int rows, int mode) {
      byte[] pixels = a(data, stride, rows, mode);
      int rowCount = pixels.length / stride;
      int len = pixels.length + rowCount;
      pos = b(out, pos, s.length + len - 4 + 4);
      int crcStart = pos;
      s[7] = (byte)(255 & len);
      s[8] = (byte)(255 & len >>> 8);
      s[9] = (byte)(s[7] ^ 255);
      s[10] = (byte)(s[8] ^ 255);
      pos = b(out, pos, s, 0, s.length);
      int dataStart = pos;

      for(int row = 0; row < rowCount; ++row) {
         out[pos++] = 0;
         System.arraycopy(pixels, row * stride, out, pos, stride);
         pos += stride;
      }

      int adler = (int)b_12(out, dataStart, pos - dataStart);
      pos = b(out, pos, adler);
      pos = a(out, pos, out, crcStart, pos - crcStart);
      return pos;
   }

   private static int a(byte[] out, int pos, byte[] src, int offset, int length) {
      return b(out, pos, (int)a_21(src, offset, length));
   }

   private static int b(byte[] out, int pos, byte[] src, int offset, int length) {
      System.arraycopy(src, offset, out, pos, length);
      return pos + length;
   }

   private static int b(byte[] out, int pos, int value) {
      out[pos++] = (byte)(255 & value >>> 24);
      out[pos++] = (byte)(255 & value >>> 16);
      out[pos++] = (byte)(255 & value >>> 8);
      out[pos++] = (byte)(255 & value);
      return pos;
   }

   // Rotates (low two bits) and flips (bits 4 and 8) the pixels
   private static byte[] a(byte[] pixels, int w, int h, int mode) {
      if (mode == 0) {
         return pixels;
      } else {
         byte[] out = null;
         switch(mode & 3) {
            case 0:
               out = new byte[w * h];
               System.arraycopy(pixels, 0, out, 0, w * h);
               break;
            case 1:
               out = a_19(pixels, w, h);
               break;
            case 2:
               out = b_10(pixels, w, h);
               break;
            case 3:
               out = c(pixels, w, h);
         }

         if ((mode & 8) != 0) {
            b_11(out, w, h);
         }

         if ((mode & 4) != 0) {
            a_20(out, w, h);
         }

         return out;
      }
   }

   private static byte[] a_19(byte[] pixels, int w, int h) {
      byte[] out = new byte[w * h];

      for(int y = 0; y < h; ++y) {
         for(int x = 0; x < w; ++x) {
            out[w * (h - x - 1) + y] = pixels[y * w + x];
         }
      }

      return out;
   }

   private static byte[] b_10(byte[] pixels, int w, int h) {
      byte[] out = new byte[w * h];

      for(int y = 0; y < h; ++y) {
         for(int x = 0; x < w; ++x) {
            out[(h - y - 1) * w + (w - x - 1)] = pixels[y * w + x];
         }
      }

      return out;
   }

   private static byte[] c(byte[] pixels, int w, int h) {
      byte[] out = new byte[w * h];

      for(int y = 0; y < h; ++y) {
         for(int x = 0; x < w; ++x) {
            out[x * w + (w - y - 1)] = pixels[y * w + x];
         }
      }

      return out;
   }

   private static void a_20(byte[] pixels, int w, int h) {
      for(int y = 0; y < h; ++y) {
         for(int x = 0; x < w / 2; ++x) {
            int first = y * w + x;
            int second = y * w + w - x - 1;
            byte temp = pixels[first];
            pixels[first] = pixels[second];
            pixels[second] = temp;
         }
      }

   }

   private static void b_11(byte[] pixels, int w, int h) {
      for(int x = 0; x < w; ++x) {
         for(int y = 0; y < h / 2; ++y) {
            int first = y * w + x;
            int second = (h - y - 1) * w + x;
            byte temp = pixels[first];
            pixels[first] = pixels[second];
            pixels[second] = temp;
         }
      }

   }

   // CRC-32
   public static long a_21(byte[] buf, int off, int len) {
      return a(4294967295L, buf, off, len) ^ 4294967295L;
   }

   // Adler-32
   public static long b_12(byte[] buf, int off, int len) {
      aX = 1;
      c_8(buf, off, len);
      return aX & ~0L;
   }

   private static void cU() {
      a_20 = new long[256];

      for(int i = 0; i < 256; ++i) {
         long value = (long)i;

         for(int bit = 0; bit < 8; ++bit) {
            if ((value & 1L) != 0L) {
               value = 0xedb88320L ^ value >> 1;
            } else {
               value >>= 1;
            }
         }

         a_20[i] = value;
      }

   }

   private static long a(long crc, byte[] buf, int off, int len) {
      long c = crc;
      if (a_20 == null) {
         cU();
      }

      for(int i = 0; i < len; ++i) {
         c = a_20[(int)((c ^ (long)buf[off + i]) & 255L)] ^ c >> 8;
      }

      return c;
   }

   private static void c_8(byte[] buf, int off, int len) {
      int s1 = aX & '\uffff';
      int s2 = aX >> 16 & '\uffff';

      while(len > 0) {
         int k = len < 5552 ? len : 5552;
         len -= k;

         while(k-- > 0) {
            s1 += buf[off++] & 255;
            s2 += s1;
         }

         s1 %= 65521;
         s2 %= 65521;
      }

      aX = s2 << 16 | s1;
   }

   public static void B_2() {
      a(a_4.h_8(), 0, 2533493840937043L, 0, 0, 12);
      a(a_4.f_10(), 1, 2251812705992734L, 0, 0, 12);
      a(a_4.e_10(), 2, 1688995896754276L, 0, 0, 12);
      a(a_4.g_10(), 3, 1688940062179441L, 0, 0, 12);
   }

   public final String a_22() {
      switch(l_3()) {
      case 9:
         return i_8();
      case 10:
         return j_7();
      case 12:
         return h_7();
      case 14:
         return g_9();
      case 18:
         return l_6();
      case 28:
         return e_8();
      case 38:
         return k_7();
      case 39:
         return m_6();
      case 47:
         return f_9();
      case 51:
         return n_6();
      default:
         return null;
      }
   }

   public static final int f_6() {
      switch(l_3()) {
      case 11:
         return i_4;
      default:
         return n_2();
      }
   }

   public static final void i_3(int value) {
      int old = f_6();
      switch(l_3()) {
      case 11:
         i_4 = value;
         break;
      default:
         m_3(value);
      }

      if (value != old) {
         R();
      }

   }

   public static final int g_5() {
      switch(l_3()) {
      case 11:
         return v_5();
      default:
         return m_2();
      }
   }

   public static final String c_9(int idx) {
      switch(l_3()) {
      case 11:
         return f_11(idx);
      default:
         return d_7(idx);
      }
   }

   public final void j_2(int id) {
      switch(id) {
      case 0:
         return;
      case 1:
         G();
         break;
      default:
      }

   }

   public final void run() {
      int idx;
      synchronized(a_21) {
         idx = z_3();
         if (idx == -1) {
            return;
         }
      }

      try {
         this.j_2(idx);
      } catch (Exception ignored) {
      }

      synchronized(a_21) {
         if (!i_4(idx)) {
            k_3(idx);
         }
      }
   }

   public static final boolean i_4(int idx) {
      synchronized(a_21) {
         return a_21[idx] != Thread.currentThread();
      }
   }

   public static final void k_3(int idx) {
      synchronized(a_21) {
         a_21[idx] = null;
      }
   }

   public static final void l_2(int idx) {
      a_23(idx, 1);
   }

   public static final void a_23(int idx, int priority) {
      Thread t = new Thread(a_4);
      t.setPriority(priority);
      synchronized(a_21) {
         a_21[idx] = t;
      }

      t.start();
   }

   private static final int z_3() {
      Thread current = Thread.currentThread();

      for(int i = 0; i < a_21.length; ++i) {
         if (a_21[i] == current) {
            return i;
         }
      }

      return -1;
   }

   public void destroyApp(boolean unconditional) {
      O();
      y_2();
      if (l_3() != 53) {
         e();
      }

   }

   public void startApp() {
      if (aY == 0) {
         aY = 2;
         a(this);
         v();
         u();
         C_2();
         a_3.setCurrent(a_2);
         H();
      }

   }

   public static final boolean e_5() {
      return aY == 2;
   }

   public static final void C_2() {
      r();
      s();
      if (aY == 2) {
         aY = 1;
         M();
         a_4.w_2();
         i();
         b_14(true);
         a_2.a();
      }

   }
}
