import java.io.DataInputStream;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements PlayerListener, Runnable
{
   public static Main a_4;
   public static int d;
   public static int a = 60;
   public static int e = 2;
   private static final int[] h = new int[16];
   private static final String[] b_4 = new String[89];
   private static final int[] i_2 = new int[89];
   private static int aH = 0;
   private static int aI = -1;
   private static String k_3;
   private static String l;
   private static boolean L;
   private static boolean M;
   private static boolean N;
   private static boolean O;
   private static int aJ;
   public static int f_3;
   public static int g_3;
   private static long e_2;
   public static int[] b_6;
   private static void cM()
   {
      while (true)
      {
         ++aI;
         if (aI >= 89)
            return;
         if ((a_14[5][c_5[5] * aI + 0] & aH) != 0 && i_2[aI] != 0)
            return;
      }
   }
   private static final void cN()
   {
      try
      {
         DataInputStream in = new DataInputStream(a_4.getClass()
               .getResourceAsStream(k_3));
         int pos = 0;

         in.readUnsignedByte();
         in.readUnsignedByte();
         in.readUnsignedByte();
         pos += 3;

         int count = in.readUnsignedShort();
         pos += 2;

         for (int i = 0; i < count; i++)
         {
            int id = in.readUnsignedShort();
            pos += 2;
            i_2[id] = pos;
            int len = in.readUnsignedShort();
            pos += 2;
            in.skipBytes(len);
            pos += len;
         }
         in.close();
      }
      catch (Exception ex)
      {
      }
   }
   public static final void m()
   {
      if (l != null)
      {
         l = null; // Allow recalc
         b_14(true);
         return;
      }
      int origColFlags = aH;
      b_7(-1);
      l();
      while (!c_3())
      {
      }
      StringBuffer sb = new StringBuffer();
      try
      {
         DataInputStream in = new DataInputStream(a_4.getClass()
               .getResourceAsStream("/$check"));
         // Collect the ids of the entries that fail their check
         int id = in.readShort();
         while (id != -1)
         {
            int val1 = in.readUnsignedByte();
            int val2 = in.readUnsignedByte();
            boolean flag = in.readBoolean();

            String text = a_11(id);
            if (text == null)
               continue;
            if (!a(text, val1, val2, flag))
            {
               if (sb.length() != 0)
                  sb.append("");
               sb.append(id);
            }
            id = in.readShort();
         }
         in.close();
         System.gc();
         try
         {
            Thread.sleep(50);
         }
         catch (Exception ex)
         {
         }
      }
      catch (Exception ex)
      {
      }

      b_7(origColFlags);
      l();
      while (!c_3())
      {
      }

      l = sb.toString();
   }
   public static final void a(Graphics g, int w, int h)
   {
      if (l != null)
      {
         if (l.length() > 0)
         {
            g.setColor(0xFF0000);
            g.fillRect(0, 0, w, h / 2);
            g.setColor(0xFFFFFF);
            g.drawString(l, 0, 0, 0);
         }
         else
         {
            g.setColor(0x00FF00);
            g.fillRect(0, 0, w, h / 2);
         }
      }
   }
   private static final boolean a(String text, int val1, int val2,
         boolean flag)
   {
      if (a(text, val2))
         return false;
      if (flag)
         return a(text, val1, val2);
      int score = a(val2, (Object) text);
      return score <= val1;
   }
   private static final boolean a(String text, int threshold, int keyId)
   {
      int pos = 0;
      int len = text.length();
      while (pos < len)
      {
         int matchLen = a(keyId, threshold, text, pos);
         if (matchLen == 0)
            return true;
         pos += matchLen;
         if (pos >= len)
            return true;
         char prev = text.charAt(pos - 1);
         if (prev != ' ' && prev != '-' && prev != '_' && prev != '|')
            return false;
      }
      return true;
   }
   public static final int c_4(int a)
   {
      if (a == 0)
         return 0;
      return a < 0 ? -1 : 1;
   }
   public static final int a(int a, int b)
   {
      return a > b ? a : b;
   }
   public static final int b(int a, int b)
   {
      return a < b ? a : b;
   }
   public static final int c(int degrees, int scale)
   {
      degrees %= 360;
      if (degrees < 0)
         degrees += 360;
      long result = 0;
      switch (degrees / 90)
      {
      case 0:
         result = (int) a_9[degrees];
         break;
      case 1:
         result = (int) a_9[180 - degrees];
         break;
      case 2:
         result = -a_9[degrees - 180];
         break;
      case 3:
         result = -a_9[360 - degrees];
         break;
      }
      return (int) ((result * scale) >> 16);
   }
   public static final int d_2(int mod)
   {
      int v = c.a();
      return (v < 0 ? -v : v) % mod;
   }
   public static final byte[] a(String s)
   {
      byte[] b = new byte[s.length()];
      for (int i = 0; i < s.length(); i++)
         b[i] = (byte) (0xFF & s.charAt(i));
      return b;
   }
   public static final void a(StringBuffer sb, int index,
         String value)
   {
      for (int i = 0; i < sb.length() - 1; i++)
      {
         if (sb.charAt(i) != '{')
            continue;
         char c1 = sb.charAt(i + 1);
         char c2 = sb.charAt(i + 2);
         if (c1 < '0' || c1 > '9')
            continue;
         if (c1 != '0' + index || c2 != '}')
            continue;
         sb.delete(i, i + 3);
         sb.insert(i, value);
         i += value.length();
      }
   }
   public static final String a(String text, int index, char sep)
   {
      int pos = 0;
      int len = text.length();
      while (pos < len - 1)
      {
         int next = text.indexOf(sep, pos);
         if (next == -1)
            next = len;
         if (index == 0)
            return text.substring(pos, next);
         index--;
         pos = next + 1;
      }
      return null;
   }
   public static final int e_2(int bits)
   {
      int count = 0;
      int bit = 1;
      while (bit != 0)
      {
         if ((bits & bit) != 0)
            count++;
         bit <<= 1;
      }
      return count;
   }
   public static final int d(int dx, int dy)
   {
      int flags = 0;
      if (dx < 0)
         flags |= 8;
      else if (dx > 0)
         flags |= 2;
      if (dy < 0)
         flags |= 1;
      else if (dy > 0)
         flags |= 4;
      return flags;
   }
   public static final int e(int dx, int dy)
   {
      int flags = d(dx, dy);
      if ((dx < 0 ? -dx : dx) >= (dy < 0 ? -dy : dy))
         return flags & 0xA;
      return flags & 0x5;
   }
   public static final int f(int flag)
   {
      switch (flag)
      {
      case 1:
         return 0;
      case 2:
         return 1;
      case 4:
         return 2;
      case 8:
         return 3;
      default:
         return -1;
      }
   }
   public static final boolean c_5(int v)
   {
      return v == 1 || v == 2 || v == 4 || v == 8;
   }
   public static final int g(int flags)
   {
      return ((flags & 0x2) != 0 ? 1 : 0) + ((flags & 0x8) != 0 ? -1 : 0);
   }
   public static final int h(int flags)
   {
      return ((flags & 0x4) != 0 ? 1 : 0) + ((flags & 0x1) != 0 ? -1 : 0);
   }
   public static final int i(int dir)
   {
      switch (dir)
      {
      case 1:
         return 4;
      case 2:
         return 8;
      case 4:
         return 1;
      case 8:
         return 2;
      default:
         return 0;
      }
   }
   public static final int j(int dir)
   {
      switch (dir)
      {
      case 1:
         return 8;
      case 2:
         return 1;
      case 4:
         return 2;
      case 8:
         return 4;
      default:
         return 0;
      }
   }
   public static final int k(int dir)
   {
      switch (dir)
      {
      case 1:
         return 2;
      case 2:
         return 4;
      case 4:
         return 8;
      case 8:
         return 1;
      default:
         return 0;
      }
   }
   public static final int l(int dir)
   {
      switch (dir)
      {
      case 1:
         return 270;
      case 2:
         return 0;
      case 4:
         return 90;
      case 8:
         return 180;
      default:
         return 0;
      }
   }
   public static final int d(long v)
   {
      int hi = (int) (v >> 32);
      int lo = (int) (v);
      if (hi == 0)
         return lo > 0 ? 90 : 270;
      if (lo == 0)
         return hi > 0 ? 0 : 180;
      int ah = hi < 0 ? -hi : hi;
      int al = lo < 0 ? -lo : lo;
      if (hi > 0)
      {
         if (lo > 0)
            return (ah > al) ? w(g(al, ah))
                  : 90 - w(g(ah, al));
         return (ah > al) ? 360 - w(g(al, ah))
               : 270 + w(g(ah, al));
      }
      else
      {
         if (lo > 0)
            return (ah > al) ? 180 - w(g(al, ah))
                  : 90 + w(g(ah, al));
         return (ah > al) ? 180 + w(g(al, ah))
               : 270 - w(g(ah, al));
      }
   }
   public static final boolean a(int s, int f, int t, boolean throttle,
         boolean gc)
   {
      long now = System.currentTimeMillis();

      if (s == aJ && f == f_3 && t == g_3)
      {
         if (A())
            return !throttle || now - e_2 >= 1000;
         if (throttle)
         {
            long timeout = 0;
            while (B())
            {
               long cur = System.currentTimeMillis();
               if (cur - now >= 200)
                  break;
            }
         }
         else
            B();
         return false;
      }
      else
      {
         aJ = s;
         f_3 = f;
         g_3 = t;
         e_2 = now;
         int pending = w();
         b_6[0] = pending;
         b_6[1] = 0;
         if (gc)
            System.gc();
         return false;
      }
   }
   public static final int b_8()
   {
      return aJ;
   }

   public static final int a_12(String path)
   {
      int n = x();
      if (n == 0)
      {
         try
         {
            DataInputStream in = new DataInputStream(a_4.getClass()
                  .getResourceAsStream(path));
            n = in.read(a_10);
            in.close();
         }
         catch (Exception ex)
         {
         }
      }
      return n;
   }

   public static final int a(String path, int index, boolean hasHeader)
   {
      String cacheKey = path + index;

      int n = x();
      if (n == 0)
      {
         try
         {
            DataInputStream in = new DataInputStream(a_4.getClass()
                  .getResourceAsStream(path));
            if (hasHeader)
               in.skipBytes(3);
            n = in.readUnsignedShort();
            int found = 0;
            while (n > 0)
            {
               if (found == index)
               {
                  n = a(in, a_10, 0, n);
                  break;
               }
               in.skipBytes(n);
               n = in.readUnsignedShort();
               found++;
            }
            in.close();
         }
         catch (Exception ex)
         {
         }
      }
      return n;
   }

   public static final void n()
   {
      b_6 = new int[2];
   }

   public static final int a(DataInputStream in, byte[] bs, int off, int len) throws Exception
   {
      in.readFully(bs, off, len);
      return len;
   }

   // Counts what each loader still has to do and marks the finished ones
   private static int w()
   {
      int images = q(aJ);
      M = images == 0;
      int second = a_7(aJ);
      N = second == 0;
      int third = u_5();
      O = third == 0;
      int fourth = b_7(aJ);
      L = fourth == 0;
      return images + second + third + fourth;
   }

   private static boolean A()
   {
      return L && M && N && O;
   }

   // Advances the first unfinished loader by one step
   private static boolean B()
   {
      if (!M)
      {
         p();
         M = d_4();
         return true;
      }
      if (!N)
      {
         g();
         N = b_4();
         return true;
      }
      if (!L)
      {
         l();
         L = c_3();
         return true;
      }
      if (!O)
      {
         O = v_4();
         return true;
      }
      return false;
   }

   private static int x()
   {
      return 0;
   }
   public static int[][] a_14;
   public static int[] c_5;
   private static byte[] m;
   private static byte[] n;
   private static byte[] o = a("");
   private static byte[] p = a("");
   private static byte[] q = a("");
   private static byte[] s = a("");
   private Image[] b_8;
   private static Image[] a_12;
   private static DataInputStream c_4;
   private static int aL;
   private static byte[] l_2;
   private static int aM;
   private static int aN;
   private static boolean P;
   private static int aO;
   private static int aP;
   private static int aQ;
   private static boolean Q;
   private static byte[][] d_2 = new byte[1][];
   private static Font[] a_13 = new Font[1];
   private static long j;
   private static int[] o_2;
   public static boolean d_3;
   private static int[] p_2;
   public static int q_2;
   public static byte b_14;
   public static byte d_4;
   public static int w;
   public static int x;
   public static int y;
   public static int A;
   public static int B;
   public static int C;

   public static final void a(Graphics g, int frame, int x, int y, int orient)
   {
      a(g, frame, a_11[frame], x, y, orient);
   }

   public static final boolean d_3(int frame)
   {
      return a_11[frame] != null;
   }

   public static final int m(int frame)
   {
      return a_11[frame][8] & 0xFF;
   }

   public static final int n(int frame)
   {
      int w = a_11[frame][6] & 0xFF;
      if (w == 0)
         w = a_13(frame, 0).getWidth();
      return w;
   }

   public static final int o_2(int frame)
   {
      int h = a_11[frame][7] & 0xFF;
      if (h == 0)
         h = a_13(frame, 0).getHeight();
      return h;
   }

   public static final int p_2(int frame)
   {
      return a_11[frame][5] & 0xFF;
   }

   public static final Image a_13(int frame, int index)
   {
      int imgIndex = i(frame, index);
      return a_12[imgIndex];
   }

   public static final void o()
   {
      b("/outfits");
   }

   public static final int q(int stateMask)
   {
      aL = stateMask;
      int missing = 0;

      for (int i = 0; i < aM; i++)
         l_2[i] = 0;

      for (int i = 0; i < 73; i++)
      {
         if (!q_2(i))
            continue;
         int subframes = C(i);
         for (int j = 0; j < subframes; j++)
         {
            int imgIdx = i(i, j);
            l_2[imgIdx] = 1;
         }
      }

      for (int i = 0; i < aM; i++)
      {
         if (l_2[i] == 0)
         {
            a_12[i] = null;
            continue;
         }
         if (a_12[i] == null)
            missing++;
      }

      aN = 0;
      P = true;
      return missing;
   }

   public static final void p()
   {
      if (c_4 != null)
         return;
      c_4 = new DataInputStream(a_4.getClass().getResourceAsStream("/images"));
      try
      {
         c_4.skipBytes(5);
      }
      catch (Exception ex)
      {
      }
   }

   public static final boolean d_4()
   {
      boolean loaded = false;
      while (aN < aM && !loaded)
         loaded = C();
      if (aN == aM)
      {
         try
         {
            c_4.close();
         }
         catch (Exception ex)
         {
         }
         finally
         {
            c_4 = null;
         }
         cO();
         return true;
      }
      return false;
   }

   private static boolean C()
   {
      boolean loaded = false;
      try
      {
         int tag = B(aN);

         if (aN != 0 && tag != B(aN - 1))
         {
            Q = false;
            if (P)
            {
               int skip = y();
               c_4.skipBytes(skip);
            }
            P = true;
         }

         boolean same = f(tag, aN);

         if (l_2[aN] == 1 && a_12[aN] == null)
         {
            a_12[aN] = a_14(same);
            P = false;
            loaded = true;
         }
      }
      catch (Exception ex)
      {
      }
      finally
      {
         aN++;
      }
      return loaded;
   }

   private static boolean q_2(int state)
   {
      return ((a_14[6][c_5[6] * state + 0] & aL) != 0
            || (f_3 <= state && state <= g_3)) && d_3(state);
   }

   private static boolean f(int tag, int index)
   {
      if (!Q || index <= 0 || tag != B(index - 1))
         return false;
      if (a_12[index - 1] != null)
         return true;
      return f(tag, index - 1);
   }

   private static void cO()
   {
      for (int i = 0; i < 73; i++)
      {
         if (!q_2(i))
            continue;
         int subframes = C(i);
         if (subframes <= 0)
            continue;
         Image img = a_12[i(i, 0)];
         a_11[i][8] = (byte) a(a_11[i], img, subframes);
      }
   }

   private static final void b(String path)
   {
      try
      {
         DataInputStream in = new DataInputStream(a_4.getClass()
               .getResourceAsStream(path));

         in.readUnsignedByte();
         in.readUnsignedByte();
         in.readUnsignedByte();

         int count = in.readUnsignedShort();
         for (int i = 0; i < count; i++)
         {
            int outfitId = in.readUnsignedShort();

            int n1 = in.readUnsignedShort();
            byte[] block1 = new byte[n1];
            a(in, block1, 0, n1);

            int n2 = in.readUnsignedShort();
            byte[] block2 = new byte[2 * n2];
            a(in, block2, 0, 2 * n2);

            // Record: data length, data, image count, image indices
            a_11[outfitId] = new byte[2 + n1 + 2 + 2 * n2];
            a_11[outfitId][0] = (byte) (n1 >> 8);
            a_11[outfitId][1] = (byte) (n1);
            System.arraycopy(block1, 0, a_11[outfitId], 2, n1);
            a_11[outfitId][2 + n1] = (byte) (n2 >> 8);
            a_11[outfitId][2 + n1 + 1] = (byte) (n2);
            System.arraycopy(block2, 0, a_11[outfitId], 2 + n1 + 2, 2 * n2);
         }

         a(in);
         b(in);

         in.close();
      }
      catch (Exception ex)
      {
      }
   }
   public static final byte[] a_10 = new byte[14685];
   private static byte[][] a_11 = new byte[73][];
   private static byte[][] b_7;
   private static byte[][] c_3;
   private static int aK;

   private static final void a(DataInputStream in) throws Exception
   {
      aK = in.readUnsignedShort();
      c_3 = new byte[aK][];

      for (int i = 0; i < aK; i++)
      {
         int n = in.readUnsignedShort();
         byte[] block = new byte[3 * n];
         a(in, block, 0, 3 * n);
         c_3[i] = block;
      }
   }

   private static final void b(DataInputStream in) throws Exception
   {
      aM = in.readUnsignedShort();
      b_7 = new byte[aM][];
      l_2 = new byte[aM];
      a_12 = new Image[aM];

      for (int i = 0; i < aM; i++)
      {
         byte[] header = new byte[5];
         a(in, header, 0, 5);
         b_7[i] = header;
      }
   }

   private static int B(int index)
   {
      return ((b_7[index][3] & 0xFF) << 8) + (b_7[index][4] & 0xFF);
   }

   private static int C(int outfit)
   {
      int base = ((a_11[outfit][0] & 0xFF) << 8) + (a_11[outfit][1] & 0xFF);
      return ((a_11[outfit][base + 2] & 0xFF) << 8) + (a_11[outfit][base + 3] & 0xFF);
   }

   private static int i(int outfit, int subFrame)
   {
      int base = ((a_11[outfit][0] & 0xFF) << 8) + (a_11[outfit][1] & 0xFF);
      int offset = base + 4 + 2 * subFrame;
      return ((a_11[outfit][offset] & 0xFF) << 8) + (a_11[outfit][offset + 1] & 0xFF);
   }

   private static int y() throws Exception
   {
      aO = c_4.readUnsignedByte();
      if (aO == 2)
      {
         aP = c_4.readUnsignedShort();
         aQ = c_4.readUnsignedShort();
         return aP * aQ;
      }
      return c_4.readUnsignedShort();
   }

}
