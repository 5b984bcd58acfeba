import java.io.DataInputStream;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main extends MIDlet implements PlayerListener, Runnable {
  public static int a = 60;
  
  public static j a_2;
  
  public static Display a_3;
  
  public static Graphics a_6;
  
  public static int b_2;
  
  public static int c_2;
  
  private static int ay;
  
  private static int az;
  
  private static int aA;
  
  private static int aB;
  
  public static int d;
  
  private static int aC;
  
  private static final int[] h = new int[16];
  
  private static int aD = -1;
  
  private static int aE = -1;
  
  private static int aF = 2;
  
  private static int aG = 0;
  
  private static int aH = 0;
  
  private static int aI = -1;
  
  private static String l;
  
  private static int aJ;
  
  private static long e_2;
  
  private static byte[][] a_11 = new byte[73][];
  
  private static int aK;
  
  private static DataInputStream c_4;
  
  private static int aL;
  
  private static int aM;
  
  private static int aN;
  
  private static int aO;
  
  private static int aP;
  
  private static int aQ;
  
  private static int aR;
  
  private static byte[][] d_2 = new byte[1][];
  
  private static int aS = -1;
  
  private static long f_4;
  
  private static long k_4;
  
  private static int aT;
  
  private static int aU;
  
  private static byte[] r = a("IEND");
  
  private static byte[] s = a("");
  
  private static Thread[] a_21;
  
  private static boolean R;
  
  private static int[] l_3;
  
  private static int bb;
  
  private static int bg;
  
  private static boolean Z;
  
  public static int l_4;
  
  public static byte c_8;
  
  public static byte d_4;
  
  public static int s_2;
  
  public static int t;
  
  public static String b_15;
  
  public static int u;
  
  public static boolean f_5;
  
  public static int w;
  
  public static int[] d_5;
  
  public static boolean h_4;
  
  public static byte f_6;
  
  public static boolean i_5;
  
  public static byte h_5;
  
  public static byte i_6;
  
  public static byte j_5;
  
  public static int A;
  
  public static byte k_7;
  
  public static int B;
  
  public static boolean k_8;
  
  public static byte[] f_7;
  
  public static byte[] g_7;
  
  public static int C;
  
  public static boolean l_5;
  
  public static boolean m_5;
  
  public static boolean n_4;
  
  public static boolean o_4;
  
  public static boolean p_4;
  
  public static int D;
  
  public static int E;
  
  public static int F;
  
  public static int G;
  
  public static int H_2;
  
  private static int bl;
  
  private static int bm;
  
  public static int I_2;
  
  public static int J_2;
  
  public static int K_2;
  
  public static String d_7;
  
  public static String e_6;
  
  public static String f_8;
  
  public static long a_27;
  
  public static long b_16;
  
  public static int L_2;
  
  public static int M_2;
  
  public static int N_2;
  
  public static int O_2;
  
  public static byte l_6;
  
  public static int P_2;
  
  public static int R_2;
  
  public static int S_2;
  
  public static int T_2;
  
  public static i a_28;
  
  public static int W_2;
  
  public static int X_2;
  
  public static String[] a_29;
  
  public static int Y_2;
  
  public static boolean v_2;
  
  public static int aa;
  
  public static byte[] h_6;
  
  public static int ab;
  
  public static byte[] i_7;
  
  public static int ad;
  
  public static c a_30;
  
  public static long c_11;
  
  public static boolean y_2;
  
  public static boolean A_2;
  
  public static b a_31;
  
  public static int aj;
  
  public static long d_8;
  
  public static boolean D_2;
  
  public static boolean E_2;
  
  public static int ak;
  
  public static String j_6;
  
  public static boolean[][] a_32;
  
  public static int as;
  
  public static int at;
  
  public static RecordStore a_33;
  
  public static int au;
  
  public static int av;
  
  public static int aw;
  
  public static int ax;
  
  // Restores the state saved by at().
  public static final void as() {
    if (f_7 == null) {
      return;
    }
    a_28.a(h_5);
    c_8 = i_6;
    d_4 = j_5;
    u = A;
    l_6 = k_7;
    w = B;
    f_5 = k_8;
    h_6 = new byte[ab];
    System.arraycopy(f_7, 0, h_6, 0, ab);
    i_7 = new byte[f_6];
    System.arraycopy(g_7, 0, i_7, 0, f_6);
    s_2 = C;
    t = s_2 / 300;
    b_15 = new StringBuffer().append(t).append("").toString();
    v_2 = l_5;
    D_2 = m_5;
    E_2 = n_4;
    f.b_4 = o_4;
    A_2 = p_4;
    Y_2 = D;
  }
  
  // Saves the current state so as() can restore it.
  public static final void at() {
    h_5 = a_28.f_3;
    i_6 = c_8;
    j_5 = d_4;
    A = u;
    k_7 = l_6;
    B = w;
    k_8 = f_5;
    f_7 = new byte[ab];
    System.arraycopy(h_6, 0, f_7, 0, ab);
    g_7 = new byte[f_6];
    System.arraycopy(i_7, 0, g_7, 0, f_6);
    C = s_2;
    l_5 = v_2;
    m_5 = D_2;
    n_4 = E_2;
    o_4 = f.b_4;
    p_4 = A_2;
    D = Y_2;
  }
  
  public static final void au() {
    f.k = 3;
    f.a_6(f.i_2, f.j);
    E = (int) (a_28.a_2 >> 32);
    F = (int) a_28.a_2;
  }
  
  public static final void av() {
    if (f.l != -1) {
      if (aj - f.l > 60) {
        f.l = -1;
        f.g = G;
        f.h = H_2;
      }
      return;
    }
    int startX = f.g;
    int startY = f.h;
    int dir = ak;
    int dirX = g(dir);
    int dirY = h(dir);
    if (f.k == 0) {
      if (dir == 0) {
        return;
      }
      s_4(dir);
    } else if (f.k == 1) {
      E = (int) (a_28.a_2 >> 32);
      F = (int) a_28.a_2;
    }
    int targetX = E;
    int targetY = F - 65536;
    int camX = f.g;
    int camY = f.h;
    int offX = targetX - camX;
    int distX = offX < 0 ? -offX : offX;
    int offY = targetY - camY;
    int distY = offY < 0 ? -offY : offY;
    if (f.k == 0) {
      a_42(dirX, dirY, targetX, targetY, camX, camY);
      return;
    }
    if (distX <= 98304 && distY <= 98304) {
      a_42(dirX, dirY, targetX, targetY, camX, camY);
    } else {
      v_2(a(24576, (distX + distY) / 12));
    }
    if (f.k == 3) {
      int movedX = f.g - startX;
      int movedY = f.h - startY;
      // the camera has settled once it barely moves
      if ((movedX < 0 ? -movedX : movedX) < 4096) {
        if ((movedY < 0 ? -movedY : movedY) < 4096) {
          f.k = 0;
        }
      }
    }
  }
  
  // Eases the camera towards the target, 10% per step.
  private static final boolean a_42(int dirX, int dirY, int targetX, int targetY, int camX, int camY) {
    return f.a_6(f.k == 0 && dirX == 0 ? camX : (camX * 90 + targetX * 10) / 100,
        f.k == 0 && dirY == 0 ? camY : (camY * 90 + targetY * 10) / 100);
  }
  
  // Moves the camera towards (E, F) by the given step.
  private static final boolean v_2(int step) {
    int dx = E - f.g;
    int dy = F - f.h;
    int angle = d((long) dx << 32 | dy & 0xffffffffL);
    return f.a_6(b.a(f.g, angle, step), b.b(f.h, angle, step));
  }
  
  public static final void aw() {
    if (f.l == -1) {
      f.l = aj;
      G = f.g;
      H_2 = f.h;
      int angle = d_2(180) + 180;
      f.a_6(b.a(f.g, angle, 40960), b.b(f.h, angle, 40960));
    }
  }
  
  // Sets the camera target ahead of the player in the given direction.
  public static final void s_4(int dir) {
    int offX;
    int offY;
    if (!a_28.a_5) {
      offX = g(dir);
      offY = h(dir);
    } else {
      byte facing = a_28.e_2;
      offX = W_2 == -1 ? g(facing) : W_2;
      offY = X_2 == -1 ? h(facing) : X_2;
    }
    int leadX = offX * 4096 * 12 * 3;
    int leadY = offY * 4096 * 12 * 3;
    if (a_28.a_5) {
      f.o = leadX;
      f.p = leadY;
    } else {
      f.o = (leadX * 50 + f.o * 50) / 100;
      f.p = (leadY * 50 + f.p * 50) / 100;
    }
    long pos = a_28.a_2;
    E = (int) (pos >> 32) + f.o;
    F = (int) pos + f.p;
  }
  
  public final void ax() {
    bG();
  }
  
  public static void ay() {
    if (a(34752, -1, -1, false, true) && i_5() > 2500) {
      l_4(30);
    }
  }
  
  public static void az() {
    q_4(0);
    bl = 0;
    bm = h_4();
  }
  
  public static final void aA() {
    a(563014386057333L, 0, 0);
    b(13386769);
    a(a_6, 70, (b_2 - 132) / 2, c_2 - 90, 0);
    c();
  }
  
  public static void aB() {
    a_32(8388768L, 0);
  }
  
  public static void aC() {
    a_32(8388768L, 0);
  }
  
  public static void aD() {
    aa();
    bV();
    aA();
    ad();
  }
  
  public static void aE() {
    if (f_7()) {
      aa();
      bV();
      a(false, false);
    }
    aA();
    if (f_7()) {
      u_3(l_6);
    }
    int total = k_4();
    int remaining = j_3();
    int current = i_5();
    a(563014386057333L, 0, 0);
    bQ();
    int rise = current * 90 / 3 / total;
    a(a_6, 13 + l_6, b_2 / 2, 117 - rise, bl % 4);
    c();
    if (remaining <= 400) {
      a(1, 0, 126, 41, 20, current - (total - 400), 400);
    }
    // advance the animation frame every 100 ticks
    int now = h_4();
    if (now - bm > 100) {
      bl++;
      bm = now;
    }
  }
  
  public final void aF() {
    dg();
    if (f_7()) {
      a(1, 0, 126, 41, 2236962, 10061960);
    }
    a(0, 17170561990197251L);
  }
  
  public final void aG() {
    dg();
  }
  
  private static void dg() {
    if (f_7()) {
      aa();
      aA();
      a(false, true);
      a(563014386057333L, 0, 0);
      bQ();
      c();
      u_3(l_6);
      a(563014386057333L, 0, 0);
      a(a_6, 13 + l_6, b_2 / 2, 87, 0);
      c();
    }
  }
  
  public static void aH() {
    a_32(8388768L, 0);
  }
  
  public static void aI() {
    if (f_7()) {
      aa();
      bV();
      c_12(true);
      a_33(o_6());
    }
    d(false, true);
  }
  
  public static void aJ() {
    a_32(8388768L, 0);
    bV();
    c_12(true);
    a_33(o_6());
    dh();
  }
  
  public static void aK() {
    aa();
    bV();
    c_12(true);
    a_33(o_6());
  }
  
  public static final void d(boolean small, boolean wrap) {
    if (wrap) {
      a(281479279935632L, 0, 0);
    }
    int frame;
    int x;
    int y;
    if (small) {
      frame = 67;
      x = 4;
      y = 26;
    } else {
      frame = 66;
      x = 6;
      y = 28;
    }
    a(a_6, frame, x, y, 0);
    if (wrap) {
      c();
    }
  }
  
  // Draws the image row by row, clipped to the filled part.
  private static void dh() {
    a(281479279935632L, 0, 0);
    int total = k_4();
    int filled = b(total, i_5());
    int rowHeight = (total - filled) * 7 / total;
    int clipX = a_6.getClipX();
    int clipY = a_6.getClipY();
    int clipWidth = a_6.getClipWidth();
    int clipHeight = a_6.getClipHeight();
    for (int row = 0; row < 20; row++) {
      b(a_6, 0, row * 7, 126, rowHeight);
      d(false, false);
    }
    b(a_6, clipX, clipY, clipWidth, clipHeight);
    c();
  }
  
  public static String e_8() {
    if (I_2 != -1) {
      return a(I_2, d_7);
    }
    if (J_2 != -1) {
      return a(J_2, e_6);
    }
    return a(K_2, f_8);
  }
  
  public static final void d(int id, boolean z) {
    a(id, z, null);
  }
  
  // Queues a message in the first free of three slots.
  public static final void a(int id, boolean z, String arg) {
    if (z && l_3() == 24) {
      q_4(15);
    }
    if (I_2 == -1) {
      I_2 = id;
      d_7 = arg;
      return;
    }
    if (J_2 == -1) {
      J_2 = id;
      e_6 = arg;
      return;
    }
    K_2 = id;
    f_8 = arg;
  }
  
  public static final boolean h_6() {
    if (I_2 == -1 && J_2 == -1 && K_2 == -1) {
      return false;
    }
    r();
    s();
    l_4(29);
    return true;
  }
  
  public static void aL() {
    if (I_2 != -1) {
      I_2 = -1;
    } else if (J_2 != -1) {
      J_2 = -1;
    } else if (K_2 != -1) {
      K_2 = -1;
    }
    r();
    s();
  }
  
  public static void aM() {
    a(true, true);
    bb();
    if (f_7()) {
      bP();
      u_3(l_6);
    }
    int offset = 0;
    if (l_5()) {
      offset += 91;
    }
    a(1, offset, 126, 41, 20, i_5(), k_4());
  }
  
  public static void aN() {
    if (f_7()) {
      a(true, true);
    }
    if (f_7()) {
      Z();
      a(true, true);
      bP();
    }
    if (f_7()) {
      u_3(l_6);
    }
    int offset = l_5() ? 91 : 0;
    if (f_7()) {
      a(1, 0 + offset, 126, 41, 2236962, 10061960);
    }
    a(offset, 17451598880243715L);
  }
  
  private static final String a(int id, String arg) {
    String text = a_11(id);
    if (arg == null) {
      return text;
    }
    StringBuffer buffer = new StringBuffer(text);
    a(buffer, 0, arg);
    return buffer.toString();
  }
  
  public static boolean i_6() {
    if (a_27 != Long.MIN_VALUE) {
      return true;
    }
    return false;
  }
  
  public static void aO() {
    aP();
  }
  
  public static final void aP() {
    if (a_27 == Long.MIN_VALUE) {
      return;
    }
    byte tile = a_30((int) (a_27 >> 32), (int) a_27);
    if (tile >= 12 && tile <= 14) {
      t_3(a_28.e_2);
    }
    f_4(8);
  }
  
  // Pushes the block at the marked cell one step in the given direction.
  public static final void t_3(int dir) {
    if (a_27 == Long.MIN_VALUE) {
      return;
    }
    q_4(14);
    int cellX = (int) (a_27 >> 32);
    int cellY = (int) a_27;
    int block = f.a(cellX, cellY);
    f.a(f.a_2, block, cellX, cellY, L_2, f.a(block), dir);
    if (dir == 0) {
      return;
    }
    int fromX = f.a(f.a_2, block);
    int fromY = f.b(f.a_2, block);
    byte moved = a_30(fromX, fromY);
    int fromHeight = a(moved, false);
    int toX = fromX + g(dir);
    int toY = fromY + h(dir);
    if (a_43(fromX, fromY, toX, toY)) {
      c(block, fromX, fromY);
      return;
    }
    byte target = a_30(toX, toY);
    byte overlay = f.a_3(toX, toY);
    int toHeight = a(target, false);
    if ((target >= 6 && target <= 8) || (target >= 37 && target <= 39) || f.j(overlay)) {
      toHeight--;
    }
    int diff = toHeight - fromHeight;
    if (diff < -1) {
      moved = (byte) (moved + diff + 1);
    }
    if (i_7(toX, toY)) {
      c(block, fromX, fromY);
      return;
    }
    if (d_10(toX, toY)) {
      if ((target >= 34 && target <= 36) && overlay < 0) {
        target = (byte) f.d(d_5, -overlay);
      }
      i item = a_40(toX, toY);
      if (item != null) {
        a(item, toX, toY, null);
      }
    } else {
      k(toX, toY);
      f.a(toX, toY, (byte) 0);
    }
    byte under = f.a(block);
    f.a(fromX, fromY, under, true);
    byte fromMark;
    if (under >= 12 && under <= 14) {
      fromMark = (byte) -f.a_2(fromX, fromY, a(under, false));
    } else {
      fromMark = 0;
    }
    f.a(fromX, fromY, fromMark);
    c_11(fromX, fromY);
    d_8(fromX, fromY);
    f.a(toX, toY, moved, true);
    byte toMark;
    if (f.j(overlay)) {
      toMark = 65;
    } else {
      toMark = (byte) -block;
    }
    f.a(toX, toY, toMark);
    c_11(toX, toY);
    f.a(f.a_2, block, toX, toY, a(moved, false), target, dir);
    if (moved >= 12 && moved <= 14) {
      c(block, toX, toY);
    }
    if (y_2 && f.j(overlay)) {
      bg();
    }
    a_44(a_28.a_2);
  }
  
  // Returns true when a block can't be moved from one cell to the other.
  private static final boolean a_43(int fromX, int fromY, int toX, int toY) {
    if (!b_15(toX, toY)) {
      return true;
    }
    byte from = a_30(fromX, fromY);
    byte to = a_30(toX, toY);
    int fromHeight = a(from, false);
    int toHeight = a(to, false);
    if (to != 0 && to != 10) {
      byte overlay = f.a_3(toX, toY);
      if (overlay != 0 && overlay >= 0 && overlay != 10 && overlay != 15 && overlay != 47 && overlay != 49
          && overlay != 50 && overlay != 57 && overlay != 58) {
        return true;
      }
      if (toHeight - fromHeight >= 0) {
        return true;
      }
      return false;
    }
    return true;
  }
  
  private static final boolean i_7(int x, int y) {
    b entity = a_29(x, y);
    while (entity != null) {
      if (entity.c_5()) {
        return true;
      }
      entity = entity.c();
    }
    return false;
  }
  
  private static final void k(int x, int y) {
    byte last = -1;
    b[] found = new b[10];
    b entity = a_29(x, y);
    while (entity != null) {
      if (entity.d_3()) {
        last++;
        found[last] = entity;
      }
      entity = entity.c();
    }
    for (int n = 0; n <= last; n++) {
      found[n].p();
    }
  }
  
  private static void c(int block, int x, int y) {
    f.a(f.a_2, block, x, y, f.c(f.a_2, block), f.a(block), 0);
  }
  
  // Finds the pushable block in front of the given position.
  public static final void a_44(long pos) {
    if (!f_5) {
      L_2 = Integer.MIN_VALUE;
      a_27 = Long.MIN_VALUE;
      return;
    }
    int cellX = x((int) (pos >> 32));
    int cellY = x((int) pos);
    M_2 = Integer.MIN_VALUE;
    N_2 = Integer.MIN_VALUE;
    O_2 = Integer.MIN_VALUE;
    byte facing = a_28.e_2;
    j_5(cellX + g(facing), cellY + h(facing));
    long found;
    if (N_2 == Integer.MIN_VALUE) {
      found = Long.MIN_VALUE;
    } else {
      found = (long) M_2 << 32 | N_2 & 0xffffffffL;
    }
    a_27 = found;
    L_2 = O_2;
    if (b_16 < 0L && a_27 > 0L || b_16 > 0L && a_27 < 0L) {
      R();
    }
    b_16 = a_27;
  }
  
  private static final boolean j_5(int x, int y) {
    byte tile = a_30(x, y);
    int height = a(tile, false);
    if (tile >= 12 && tile <= 14) {
      int dz = 4096 * (height - 1) - a_28.j;
      if ((dz < 0 ? -dz : dz) >= 2048) {
        return false;
      }
      if (a_43(x, y, x + c_4(x - a_28.k), y + c_4(y - a_28.l))) {
        return false;
      }
      M_2 = x;
      N_2 = y;
      O_2 = height;
      return true;
    }
    return false;
  }
  
  public static final void aQ() {
    int cellX = (int) (a_27 >> 32);
    int cellY = (int) a_27;
    int screenX = (cellX * 65536 + 32768) * 12 / 65536;
    int lift = a(a_30(cellX, cellY), false) * 12 + 1;
    int screenY = (cellY * 65536 + 32768) * 12 / 65536 - lift;
    a(screenX, screenY, aj, 6724044, 10053171, 3, 24, 15, 750);
  }
  
  public static void aR() {
    byte state;
    if (P_2 == l_6) {
      state = 1;
    } else {
      state = 13;
    }
    a_28.a(state);
    f.k = 0;
    s();
    r();
    R();
  }
  
  public final void aS() {
    P_2 = l_6;
    aR();
  }
  
  public static void aT() {
    int mode = p_4();
    if (mode != 1 && mode != 8) {
      if (mode == 4 || mode == 2) {
        D_3(1);
      }
    } else {
      D_3(-1);
    }
    r();
    s();
  }
  
  public static void aU() {
    int x = S_2;
    int y = T_2;
    int kind = R_2;
    byte tile = a_30(x, y);
    int height = a(tile, false);
    long pos = a_26(x, y);
    a_31 = b.a((byte) (10 + kind - 33), pos, height << 12);
    f.a(x, y, (byte) 0);
    c_11(x, y);
    f.a(x, y, tile, false);
    R_2 = Integer.MIN_VALUE;
    f_4(8);
  }
  
  public static boolean j_6() {
    if (R_2 != Integer.MIN_VALUE) {
      return true;
    }
    return false;
  }
}
