import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main extends MIDlet
  implements PlayerListener, Runnable
{
  public static int a = 60;
  public static Main a_4;                                // istanza di questo oggetto
  public static Graphics a_6;
  public static int b_2;
  public static int d;
  private static final int[] h = new int[16];
  public static int e = 2;

  private static String l;
  private static long e_2;
  public static final byte[] a_10 = new byte[14685];   // buffer usato per lettura File
  private static byte[][] a_11 = new byte[73][];
  private static byte[] m;
  private static byte[][] d_2 = new byte[1][];
  private static long j;

  public static int[][] a_14;
  public static int[] c_5;

  private static byte[] n;
  private static byte[] o = a("");
  private static byte[] p = a("");

  private static Thread[] a_21;
  private static volatile int aY;
 
  private static int bc;
  private static int bd;
  private static boolean U;

  private static k a_22;
  
  private static int bg;
  private static boolean X;
  private static int bi;


  public static int k_6; // larghezza livello
  public static int l_4; // altezza livello
  public static Image a_25;

  public static boolean[] a_26;

  public static int p_3;
  public static int q_2;
  public static int r_2;
  public static byte c_8; // numero del livello attuale, 0-indexed
  public static byte d_4;
  public static int v;
  public static int w;
  public static int[] d_5;

  public static byte[] c_9;
  public static byte[] d_6;

  public static byte e_4;
  public static byte f_6;
  public static byte g_6;

  public static byte[] e_5;

  public static String c_10;
  public static boolean i_5;
  public static boolean j_4;
  public static int y;
  public static int z;
  private static int bk;

  public static int E;
  public static int F;
  public static String f_8;
  public static long b_16;

  public static byte l_6;
  public static int R_2;
  public static i a_28;

  public static int U_2;
  public static int V_2;
  public static int W_2;
  public static int X_2;

  public static boolean s_3;

  public static final int[] e_7;

  public static int Z_2;
  public static byte[] i_7;
  public static boolean w_2;

  public static int ae;

  private RecordStore b_17;

  public static c a_30;

  public static boolean y_2;

  public static int af;
  public static int ag;
  public static int ah;
  public static int ai;
  public static boolean B_2;
  public static boolean C_2;

  public static String g_8;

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

  public static final void a(i li, int i1, int i2, g lg)
  {
    if(lg != null)
    {
      long l = a_26(i1, i2);
      a(lg, (int)(l >> 32), (int)l, true);
    }
    long[] a1 = li.a;
    int a_4;
    if((a_4 = li.a_4) <= 3)
    {
      a(li, a1, a_4);
      return;
    }
    long[] ls = a(a1, a_4, li.c, a_4 - 1);
    int a_39 = a_39(ls, a_4, i1, i2), i3 = a_4 - 1;
    long l = a_38(li);
    int i4 = (int)(l >> 32), i5 = (int)l;
    a(ls, 0);
    a(ls, a_39);
    a(ls, i3);
    i b0 = null, b1 = null;
    if(a_39 == 0)
    {
      a(ls, a_39 + 1);
      if((b0 = a(ls, a_39 + 1, i3, i4, i5, li.e_2, li.d_2 == 1)) == null)
      {
        a(li, a1, a_4);
        return;
      }
      if(!((b) li).c)
      {
        return;
      }
    }
    else
    {
      if(a_39 == i3)
      {
        a(ls, a_39 - 1);
        if((b0 = a(ls, 0, a_39 - 1, i4, i5, li.e_2, li.d_2 == 1)) == null)
        {
          a(li, a1, a_4);
          return;
        }
        if(((b) li).c)
          li.f();
        b(b0);
        return;
      }
      a(ls, a_39 + 1);
      a(ls, a_39 - 1);
      b0 = a(ls, 0, a_39 - 1, i4, i5, li.e_2, li.d_2 == 1);
      b1 = a(ls, a_39 + 1, i3, i4, i5, li.e_2, li.d_2 == 1);
      if((b0 == null) && (b1 == null))
      {
        a(li, a1, a_4);
        return;
      }
      if(!((b) li).c)
      {
        return;
      }
    }
    li.f();
  }

  // ruota l'array in modo che l'elemento successivo all'indice i2 diventi il primo
  private static long[] a(long[] ls, int i1, int i2, int i3)
  {
    long[] ls1;
    if(i2 == i3)
    {
      ls1 = ls;
    }
    else
    {
      ls1 = new long[i1];
      System.arraycopy(ls, i2 + 1, ls1, 0, i3 - i2);
      System.arraycopy(ls, 0, ls1, i3 - i2, i2 + 1);
    }
    return ls1;
  }

  public static final void a(i li, long[] ls, int i1)
  {
    long l = ls[li.c];
    b.a((byte)1, a_26((int)(l >> 32), (int)l), li.j);
    for(int i3 = 0; i3 < i1; i3++)
    {
      l = ls[i3];
      b.a((byte)1, a_26((int)(l >> 32), (int)l), li.j);
      a(ls, i3);
    }
    if(((b) li).c)
      li.f();
    if(Main.y_2)
      if(b_17(9, 1) == null)
      {
        bE();
        bg();
      }
  }

  public static final long a_38(i li)
  {
    long a_2;
    int i1 = (int)((a_2 = li.a_2) >> 32) % 65536 - 32768;
    long a_21;
    int i2 = (int)(a_21 = li.a_2) % 65536 - 32768;
    return (long)i1 << 32 | (long)i2 & 4294967295L;
  }

  public static final int a_39(long[] ls, int i1, int i2, int i3)
  {
    for(int i4 = 0; i4 < i1; i4++)
    {
      long l;
      int i5 = (int)((l = ls[i4]) >> 32);
      if((l > 0L) && (i5 == i2) && ((int)l == i3))
        return i4;
    }
    return -1;
  }

  public static final i a_40(int i1, int i2)
  {
    for(b lb = a_25(); lb != null; lb = lb.b())
      if((lb instanceof i))
      {
        i li;
        if(a_37(li = (i)lb))
          if(a_39(li.a, li.a_4, i1, i2) != -1)
          {
            return li;
          }
      }
    return null;
  }

  public static final void c(i li)
  {
    boolean a1;
    while(!(a1 = li.a(li.e_2, false, true)) && (li.f_2 > 4096));
    if(!((b) li).c)
      return;
    int k1 = li.k;
    int l = li.l;
    int i2;
    if(a1)
    {
      if(l_6 != 3)
        if(li.a_4 == li.b_4)
        {
          int k2 = a_28.k;
          int l1 = a_28.l;
          if(((k1 == k2) && ((li.e_2 == 2) || (li.e_2 == 8))) || ((l == l1) && ((li.e_2 == 1) || (li.e_2 == 4))))
          {
            int e1 = e(k2 - k1, l1 - l);
            if(!li.a_11(k1, l, e1))
            {
              li.a_9(e1);
              a(li, k1, l, li.e_2);
            }
          }
        }
    }
    else
    {
      int j1 = j(li.e_2);
      int k2 = k(li.e_2);
      boolean a_11 = li.a_11(k1, l, j1);
      boolean a_111 = li.a_11(k1, l, k2);
      if(a_11 || a_111)
      {
        if(!a_11)
        {
          i2 = j1;
        }
        else
        {
          if(a_111)
          {
            b(li);
            return;
          }
          i2 = k2;
        }
      }
      else if(li.a_4 == li.b_4)
      {
        i2 = (d_2(100) < 50) ? j1 : k2;
      }
      else
      {
        i2 = j1;
      }
      li.a_9(i2);
      a(li, k1, l, li.e_2);
    }
    long a_2 = li.a_2, a_26 = a_26(k1, l);
    int i3;
    if((li.e_2 == 1) || (li.e_2 == 4))
    {
      i2 = (int)(a_26 >> 32);
      i3 = (int)a_2;
    }
    else
    {
      i2 = (int)(a_2 >> 32);
      i3 = (int)a_26;
    }
    a(li, i2, i3, false);
    if((f.k != 0) && (li.d_2 == 1) && (li.a_4 < li.b_4))
    {
      E = i2;
      F = i3;
      f.k = 2;
    }
    else if(f.k == 2)
    {
      long a_21;
      E = (int)((a_21 = a_28.a_2) >> 32);
      long a_22;
      F = (int)(a_22 = a_28.a_2);
      f.k = 3;
      a_28.a((byte)1);
    }
    a(li, i2, i3);
  }

  public static final void d(i li)
  {
    long a_2;
    long a_21;
    a(li, (int)((a_2 = li.a_2) >> 32), (int)(a_21 = li.a_2));
  }

  public static final void a(i li, int i1, int i2)
  {
    int i3;
    if((i3 = (g(li.e_2) * i1 + h(li.e_2) * i2) % 65536) < 0)
      i3 += 65536;
    int b1 = b(2, 3 * (65536 - i3) / 65536);
    if((i3 == 0) && ((li.e_2 == 1) || (li.e_2 == 8)))
      b1 = 0;
    li.d = b1;
  }

  private static void a(i li, int i1, int i2, int i3)
  {
    int i4 = i1, i5 = i1 * 65536 + 32768 + g(i3) * 28672, i6 = i2;
    a(li, i5, i2 * 65536 + 32768 + h(i3) * 28672, false);
  }

  public static final int a(i li, int i1)
  {
    int i2 = (i1 + 1) % li.a_4;
    return e(b(li, i2) - b(li, i1), c(li, i2) - c(li, i1));
  }

  public static final void e(i li)
  {
    int k1 = li.k;
    int l = li.l;
    int i1 = k1;
    int i2;
    int i3 = (i2 = k1 * 65536 + 32768) * 12 / 65536;
    int i4 = l, i5;
    int j1;
    int i6 = (i5 = l * 65536 + 32768) * 12 / 65536 - 12 * ((j1 = li.j) >> 12);
    int i7 = li.d * 4 + f(li.e_2);
    a(i3, i6, k1, l, li.a_2(), 35, i7, 12, 0);
    if(li.a != null)
    {
      int i8;
      if((i8 = (li.c + 1) % li.a_4) != li.c)
        a(li, li.a_4 < li.b_4, i8);
      else
      {
        int i9 = i(li.e_2), i10 = 8 + f(i9), i11 = i3 + g(i9) * 12, i12 = i6 + h(i9) * 12;
        a(i11, i12, k1, l, a_30(k1, l), 35, i10, 12, 0);
      }
    }
  }

  public static final void a(i li, boolean z, int i1)
  {
    int i2;
    if(!z)
    {
      switch(li.d)
      {
        case 0:
          return;
        case 1:
          i2 = 2;
          break;
        default:
          i2 = 1;
          break;
      }
    }
    else
      i2 = 1;
    int i3 = i2;
    int b1 = b(li, i1), c1 = c(li, i1), a1, i4 = i(a1 = a(li, i1)), i5 = b1, i6, i7 = (i6 = b1 * 65536 + 32768) * 12 / 65536, i8 = c1, i9, j1, i10 = (i9 = c1 * 65536 + 32768) * 12 / 65536 - 12 * ((j1 = li.j) >> 12), i11, i12, i13, i14, i15, i16;
    byte a_30;
    if(z)
    {
      int f1 = f(a1);
      a(i7, i10, b1, c1, a_30(b1, c1), 35, f1, 12, 0);
      int i17 = 8 + f(i4), i18 = i7 + g(i4) * 12, i19 = i10 + h(i4) * 12;
      i11 = i18;
      i12 = i19;
      i13 = b1;
      i14 = c1;
      a_30 = a_30(b1, c1);
      i15 = 35;
      i16 = i17;
    }
    else
    {
      int i17 = i3 * 4 + f(i4);
      i11 = i7;
      i12 = i10;
      i13 = b1;
      i14 = c1;
      a_30 = a_30(b1, c1);
      i15 = 35;
      i16 = i17;
    }
    a(i11, i12, i13, i14, a_30, i15, i16, 12, 0);
  }

  public static boolean b_18(i li)
  {
    if(li.a == null)
      return false;
    int i1;
    if((i1 = (li.c + 1) % li.a_4) == li.c)
      return false;
    int b1 = b(li, i1), c1 = c(li, i1);
    long a_26;
    long l = a_26 = a_26(b1, c1);
    byte a_30 = a_30(b1, c1), i2 = 0, b2 = a_30, i3 = 8;
    return f.a(l, a_14[i3][c_5[i3] * b2 + i2]);
  }

  public static final int b(i li, int i1)
  {
    long l;
    if((l = li.a[i1]) < 0L)
      return Integer.MIN_VALUE;
    return (int)(l >> 32);
  }

  public static final int c(i li, int i1)
  {
    long l;
    if((l = li.a[i1]) < 0L)
      return Integer.MIN_VALUE;
    return (int)l;
  }

  public static final void b(i li, int i1, int i2)
  {
    byte a_3;
    if((a_3 = f.a_3(i1, i2)) == 57)
      return;
    if(li.a_4 < li.b_4)
    {
      long[] a1 = li.a;
      int a_4 = li.a_4;
      li.a_4 = a_4 + 1;
      li.a = new long[li.a_4];
      if(a1 != null)
        System.arraycopy(a1, 0, li.a, 0, a_4);
      li.a[li.a_4 - 1] = Long.MIN_VALUE;
    }
    if(li.c != -1)
    {
      int b1 = b(li, li.c), c1 = c(li, li.c);
      if((b1 == i1) && (c1 == i2))
        return;
      byte a_30 = a_30(b1, c1), i3 = 0, b2 = a_30, i4 = 8;
      byte b3 = (byte)(34 + a_14[i4][c_5[i4] * b2 + i3]);
      f.a(b1, c1, b3, false);
      byte b4 = (byte)q_5();
      int e1 = e(i1 - b1, i2 - c1);
      f.a(d_5, b4, b1, c1, b3, a_30, e1);
      f.a(b1, c1, (byte)-b4);
      int i5 = (li.c + 2) % li.a_4;
      a(li.a, i5);
      int i6;
      if(((i6 = (li.c + 1) % li.a_4) != li.c) && (li.a[i6] != Long.MIN_VALUE))
      {
        long l = li.a[i6];
        int i7 = (int)(l >> 32), i8 = (int)l;
        f.a(i7, i8, (byte)0);
      }
    }
    li.c = (li.c + 1) % li.a_4;
    long[] a1 = li.a;
    int c1 = li.c, i3 = i2, i4 = i1;
    a1[c1] = (long)i1 << 32 | (long)i2 & 4294967295L;
    f.a(i1, i2, (byte)57);
    int i5;
    if(((i5 = (li.c + 1) % li.a_4) != li.c) && (li.a[i5] != Long.MIN_VALUE))
    {
      long l = li.a[i5];
      int i6 = (int)(l >> 32), i7 = (int)l;
      f.a(i6, i7, (byte)58);
    }
  }

  public static final void a(long[] ls, int i1)
  {
    if(ls[i1] == Long.MIN_VALUE)
      return;
    long l = ls[i1];
    int i2 = (int)(l >> 32), i3 = (int)l;
    byte a_3;
    if((a_3 = f.a_3(i2, i3)) < 0)
    {
      f.a(i2, i3, (byte)f.d(d_5, -a_3), false);
      r_4(-a_3);
    }
    f.a(i2, i3, (byte)0);
  }

  public static final void ao()
  {
    a("/levels", 0, false);
    int i1 = 0;
    e_4 = a_10[i1++];
    g_6 = a_10[i1++];
    f_6 = a_10[i1++];
    i_7 = new byte[f_6];
    for(int i2 = 0; i2 < f_6; i2++)
      i_7[i2] = a_10[i1++];
    e_5 = new byte[e_4];
    for(int i2 = 0; i2 < e_4; i2++)
      e_5[i2] = a_10[i1++];
  }

  public static int s_3()
  {
    return e_4;
  }

  public static final byte a_41(int i1)
  {
    return d_6[i1];
  }

  public static final int z_4(int i1)
  {
    return c_9[i1];
  }

  public static final boolean a(int i1, int i2, int i3, int i4, int i5)
  {
    if(f.a(i1, i2, i3, i4, i5))
      return true;
    return false;
  }

  public static final boolean a(i li, int i1, int i2, int i3, int i4, int i5)
  {
    if(f.a(li, i1, i2, i3, i4, i5))
      return true;
    byte a_3;
    if((a_3 = f.a_3(i1, i2)) == 0)
      return false;
    if(li.d_2 == 0)
    {
      if(a_3 == 48)
        return true;
      return false;
    }
    return a_37(li);
  }

  public static final void f_8(int i1, int i2)
  {
    for(int i3 = i2 - 1; i3 <= i2 + 1; i3++)
      for(int i4 = i1 - 1; i4 <= i1 + 1; i4++)
        b_16(i4, i3);
  }

  public static final String e_7(int i1)
  {
    if(i1 == 0)
      return a_11(87);
    StringBuffer buffer;
    a(buffer = new StringBuffer(a_11(88)), 0, i1 + "");
    return buffer.toString();
  }

  public final void ap()
  {
    bG();
    y = 13;
    z = 0;
  }

  public static void aq()
  {
    switch(z)
    {
      case 0:
        bL();
        break;
      case 1:
        break;
      case 2:
        f.a();
        f.m = -1;
        f.n = -1;
        break;
      case 3:
        a("/levels", d_4 + 1, false);
        break;
      case 4:
      {
        bk = 0;
        if(d_4 == 0)
        {
          for(int i1 = 0; i1 < 9; i1++)
            c_9[i1] = a_10[bk++];
        }
        else
        {
          for(int i1 = 0; i1 < 5; i1++)
            d_6[i1] = a_10[bk++];
        }
        k_6 = a_10[bk++];
        l_4 = a_10[bk++];
        int i1, i2;
        if((i1 = k_6 * 12) < 124)
        {
          au = 2 + (124 - i1) / 2;
          i2 = i1;
        }
        else
        {
          au = 2;
          i2 = 124;
        }
        aw = i2;
        int i3, i4;
        if((i3 = l_4 * 12) < 117)
        {
          av = 15 + (117 - i3) / 2;
          i4 = i3;
        }
        else
        {
          av = 15;
          i4 = 117;
        }
        ax = i4;
        p_3 = aw * 65536 / 12;
        q_2 = ax * 65536 / 12;
        f.c = (aw + 1) * 65536 / 12 / 2;
        f.d = (ax + 1) * 65536 / 12 / 2;
        f.e = k_6 * 65536 - f.c;
        if(f.c > f.e)
          f.e = f.c;
        f.f = l_4 * 65536 - f.d;
        if(f.d > f.f)
          f.f = f.d;
        break;
      }
      case 5:
        bk = f.a_4(bk);
        break;
      case 6:
        bk = f.a(bk, c_8, d_4);
        break;
      case 7:
        f.b();
        y_2 = (d_4 == e_4 - 1);
        break;
      case 8:
        aY();
        au();
        if(y_2)
        {
          int e_2;
          if((e_2 = e_2(w)) < g_6)
          {
            int i1;
            a((i1 = g_6 - e_2) == 1 ? 79 : 80, false, i1 + "");
            a_28.a((byte)47);
          }
          else
            if(C_2)
              d(81, false);
        }
        f.o = 0;
        f.p = 0;
        W_2 = X_2 = -1;
        i.e = 0;
        c_8 = d_4;
        c_10 = e_7(c_8);
        break;
      case 9:
        X();
        for(int i1 = 0; i1 < l_4; i1++)
          for(int i2 = 0; i2 < k_6; i2++)
            g_8(i2, i1);
        break;
      case 10:
      {
        int a1 = a_30.a;
        bi();
        U_2 = -1; V_2 = a1;
        af = ag = ah = ai = 0;
        i_5 = false;
        f.l = Z_2 = -1;
        R_2 = Integer.MIN_VALUE;
        v = -1;
        B_2 = false;
        bd();
        w_2 = false;
        r_2 = -1;
        break;
      }
      case 11:
        for(b lb = a_25(); lb != null; lb = lb.b())
          lb.k();
        z++;
        return;
      case 12:
        q_4(y(d_4 % e_4));
        break;
      default:
        if(i_5() > 2000)
          l_4(30);
        break;
    }
    z++;
  }

  public static final void c(boolean i_5, boolean j_4)
  {
    Main.i_5 = i_5;
    Main.j_4 = j_4;
    U();
    Main.j_4 = false;
    for(int i1 = 0; i1 < 127; i1++)
      r_4(i1);
    ae();
    bc();
    f.a_6 = null;
    f.b_2 = 0;
  }

  public static void ar()
  {
    c(false, true);
    as();
    B_2 = true;
    a_35(d_4, f.b_4);
  }

}
