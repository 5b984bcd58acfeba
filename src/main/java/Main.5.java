import java.util.Timer;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements PlayerListener, Runnable {
    public static int a = 60;
    public static j a_2;
    public static Display a_3;
    public static Main a_4;
    public static final Object a_5 = new Object();
    public static Graphics a_6;
    private static int ay;
    private static int az;
    private static int aB;
    public static int d;
    private static int aC;
    private static boolean H = true;
    private static boolean I = true;
    private static final int[] h = new int[16];
    private static int aD = -1;
    private static int aE = -1;
    private static boolean J;
    private static boolean K;
    public static int e = 2;
    private static int aH = 0;
    private static int aI = -1;
    private static String l;
    private static boolean L;
    private static boolean M;
    private static boolean N;
    private static boolean O;
    private static int aJ;
    public static int[] b_6;
    private static int aK;
    private static int aL;
    private static byte[] l_2;
    private static int aM;
    private static int aN;
    private static boolean P;
    private static int aO;
    private static int aR;
    private static boolean Q;
    private static long i_3;
    private static long j;
    private static long k_4;
    private static int aT;
    private static int aU;
    private static int aV;
    public static int[][] a_14;
    public static int[] c_5;
    private Timer a_15;
    private static final String m_2 = new String();
    private int aW;
    public String a_17;
    private static byte[] n;
    private static byte[] o = a("");
    private static byte[] q = a("");
    private static byte[] r = a("IEND");
    private static byte[] s = a("");
    private static volatile int aY;
    private static boolean R;
    private Image[] b_8;
    private int aZ;
    private int ba;
    public volatile boolean b_9;
    private int[] k_5 = new int[2];
    public static int j_3;
    private static long[] b_10;
    private static int[] l_3;
    private static final c b_11;
    private static int bb;
    private static int[] m_3;
    private static int[] n_2;
    private static int bc;
    private static int bd;
    private static int be;
    private static int bf;
    private static boolean S;
    private static boolean T;
    private static boolean U;
    private static k a_22;
    private static int bg;
    private static int bh;
    private static boolean V;
    private static boolean W;
    private static boolean X;
    private static boolean Y;
    private static int bi;
    private static int[] o_2;
    public static int k_6;
    public static int l_4;
    public static byte a_24;
    public static Graphics b_13;
    public static int n_3;
    public static int o_3;
    public static int r_2;
    public static byte b_14;
    public static int s_2;
    public static boolean g_5;
    public static boolean h_4;
    public static byte f_6;
    public static byte[] e_5;
    public static String c_10;
    public static boolean i_5;
    public static boolean j_4;
    public static int z;
    public static byte i_6;
    public static int A;
    public static byte[] f_7;
    public static byte[] g_7;
    public static int E;
    public static int F;
    public static int G;
    public static String d_7;
    private static int bn;
    private static int bo;
    private static int bp;
    public static boolean t_2;
    private int bq;
    public static boolean z_2;
    public static boolean B_2;
    public static int aj;
    public static boolean C_2;
    public static boolean D_2;
    public static boolean E_2;
    public static boolean F_2;
    public static String j_6;
    public static int aq;
    public static int ar;
    public static byte n_5;
    public static byte o_5;

    public static final void D_2() {
        if (R) {
            return;
        }
        if (aY == 1) {
            aY = 2;
            r();
            s();
            h();
            b_14(true);
            N();
            a_4.x_2();
            a_2.a();
        }
    }

    public static void E() {
        l_2(1);
    }

    public final void F() {
        synchronized (a_5) {
            if (!b_9) {
                a_4.c(a_6, 128, 160);
                return;
            }
            cV();
            a_5.notifyAll();
        }
    }

    public final void G() {
        try {
            try {
                Thread.sleep(500L);
            } catch (Exception e) {
            }
            n();
            z_2();
            b_9 = true;
            int start = i_5();
            q();
            o();
            B_2();
            j();
            k();
            // Keep the splash screen up for at least six seconds in total
            long delay = 6000 - i_5() + start;
            if (delay >= 100L) {
                try {
                    Thread.sleep(delay);
                } catch (Exception e) {
                }
            }
            synchronized (a_5) {
                l_4(26);
            }
        } catch (Exception e) {
        }
    }

    public final void H() {
        b_8 = new Image[2];
        b_8[0] = a_17("/logo.png");
        for (int i = 1; i < 2; i++) {
            b_8[i] = a_17("/logo.png" + (i + 1));
        }
        S();
    }

    private final void cV() {
        if (aZ < 2) {
            int now = i_5();
            if (b_8[aZ] != null) {
                cW();
                a_6.drawImage(b_8[aZ], 64,
                        80, 3);
                b_8[aZ] = null;
                ba = now;
                return;
            }
            if (f_7()) {
                cW();
            }
            if (now - ba > 3000) {
                aZ++;
            }
        } else {
            cW();
        }
    }

    private static void cW() {
        b(a_6, 0, 0,
                128, 160);
        a_6.setColor(16777215);
        a_6.fillRect(0, 0, 128,
                160);
    }

    public void pauseApp() {
        D_2();
    }

    public static final void I() {
        j_3++;
    }

    public static void J() {
        synchronized (a_5) {
        }
    }

    public static void K() {
        synchronized (a_5) {
            D_2();
        }
    }

    public static final void L() {
        C_2();
    }

    public final void e(Graphics graphics, int i, int j) {
        synchronized (a_5) {
            b(graphics, i, j);
            if (e_5()) {
                c(graphics);
            }
            a(graphics, i, j);
        }
    }

    private static final void c(Graphics graphics) {
        int height = a(44, 53);
        graphics.setColor(0);
        graphics.fillRect(0, 160 - height, 128, height);
        graphics.setColor(13421772);
        d(graphics, 1, 160 - height + 2,
                126, 160 - height + 2);
        graphics.setFont(a_15());
        graphics.drawString(a("Paused,Pausiert,En pausa,Pause,In pausa,Pause", a_4.h_3,
                ','), 64, 160 - height + 6, 17);
        graphics.drawString(a("Resume,Weiter,Seguir,Retour,Riprendi,Forts\u00e6t", a_4.h_3,
                ','), 2, 158, 36);
    }

    public static final int h_4() {
        return b_11.a;
    }

    public static final int i_5() {
        return b(h_4() - bd, be - bd);
    }

    public static final int j_3() {
        return a(be - h_4(), 0);
    }

    public static final int k_4() {
        return be - bd;
    }

    public static final int l_3() {
        return bb;
    }

    public static final c a_24() {
        return b_11;
    }

    public static final String b_13() {
        int i = m_3[0];
        if (i == -128) {
            i = m_3[5];
        }
        if (i == -128) {
            return null;
        }
        return b_6(i);
    }

    public static final String c_10() {
        int i = m_3[1];
        if (i == -128) {
            i = m_3[3];
        }
        if (i == -128) {
            return null;
        }
        return b_6(i);
    }

    public static final boolean j_4(int i) {
        int j = m_3[i];
        if (j == -128) {
            return false;
        }
        l_4(j);
        return true;
    }

    public static final int m_2() {
        return bc;
    }

    public static final int n_2() {
        return l_3[bb];
    }

    public static final void m_3(int i) {
        l_3[bb] = i;
        b_14(false);
    }

    public static final String d_7(int i) {
        return b_6(n_2[i]);
    }

    public static final void b_14(boolean flag) {
        S = true;
        T = T || flag;
    }

    private static final boolean E_2() {
        boolean flag = a_14[0][3 + bb * c_5[0]] != 0;
        if (!S && !flag) {
            if (!e_5()) {
                return false;
            }
            return true;
        }
        return true;
    }

    public static final boolean f_7() {
        if (!U && !e_5()) {
            return false;
        }
        return true;
    }

    public static final void M() {
        b_11.a_2();
    }

    public static final void N() {
        b_11.b();
    }

    public static final void O() {
        b_11.c();
    }

    private static final void cX() {
        e(53, true);
    }

    private static final void e(int i, boolean flag) {
        int j = bb;
        if (!flag) {
            o_2[i] = j;
        }
        Y = true;
        dc();
        bb = i;
        db();
        Y = false;
        b_14(j != i);
    }

    private static final boolean r_2(int i) {
        if (m_3[i] != -128) {
            j_4(i);
            s();
            return true;
        }
        return false;
    }

    public static final boolean k_5(int i) {
        if (i == 8 && r_2(5)) {
            return true;
        }
        if (i == -8 && r_2(4)) {
            return true;
        }
        if (l_4(-i)) {
            return true;
        }
        return false;
    }

    public static final boolean l_4(int i) {
        if (bg > 0) {
            int j = bh;
            bh = a(bh, bg, true);
            if (bh != j) {
                b_14(false);
                i_3(bh);
            }
        }
        if (a_22 != null && a_22.a() == i) {
            a_22.b();
            da();
            return true;
        }
        int before = bb;
        int condition = I(i);
        if (condition != 0 && !t_2(condition)) {
            return false;
        }
        int action = H(i);
        if (action != 0) {
            A(action);
        }
        if (before == bb) {
            return s_2(G(i));
        }
        return false;
    }

    private static final void A(int i) {
        switch (i) {
            case 1:
                aj();
                return;

            case 2:
                a_4.ax();
                return;

            case 3:
                ay();
                return;

            case 4:
                bK();
                return;

            case 5:
                az();
                return;

            case 6:
                E();
                return;

            case 7:
                a_4.aS();
                return;

            case 8:
                aU();
                return;

            case 9:
                aL();
                return;

            case 10:
                bO();
                return;

            case 11:
                a_4.bH();
                return;

            case 12:
                a_4.bC();
                return;

            case 13:
                a_4.cf();
                return;

            case 14:
                bn();
                return;

            case 15:
                bq();
                return;

            case 16:
                a_4.cb();
                return;

            case 17:
                a_4.ap();
                return;

            case 18:
                cg();
                return;

            case 19:
                ch();
                return;

            case 20:
                a_4.bj();
                return;

            case 21:
                a_4.bG();
                return;

            case 22:
                bw();
                return;

            case 23:
                bx();
                return;

            case 24:
                bt();
                return;

            case 25:
                ar();
                return;

            case 26:
                bv();
                return;

            case 27:
                a_4.bu();
                return;

            case 28:
                bB();
                return;

            case 29:
                aR();
                return;

            case 30:
                bp();
                return;

            case 31:
                bo();
                return;

            case 32:
                a_4.bs();
                return;

            case 33:
                a_4.br();
                return;

            case 34:
                bA();
                return;

            case 35:
                by();
                return;

            case 36:
                bz();
                return;

            case 37:
                cc();
                return;

            case 38:
                bJ();
                return;

            case 39:
                aq();
                return;

            case 40:
                bI();
                return;

            case 41:
                aT();
                return;

            case 42:
                a_4.bl();
                return;

            case 43:
                a_4.bk();
                return;

            case 44:
                aO();
                return;

            default:
                return;
        }
    }

    private static final void B_3(int i) {
        int i1;
        switch (i) {
            case 1:
                i1 = 0;
                break;

            case 2:
                i1 = 1;
                break;

            default:
                return;
        }
        l_2(i1);
    }

    private static final void cY() {
        int i = l_3[bb];
        l_4(n_2[i]);
    }

    private static final boolean s_2(int i) {
        if (i == 0) {
            return false;
        }
        if (i == -3) {
            return true;
        }
        if (i == -2) {
            cY();
        } else if (i == -1) {
            cZ();
        } else {
            boolean flag;
            int j;
            if (i == -4) {
                j = o_2[bb];
                flag = true;
            } else {
                if (i >= 54) {
                    C_3(i);
                    return true;
                }
                j = i;
                flag = false;
            }
            e(j, flag);
        }
        return true;
    }

    private static final void cZ() {
        bb = 0;
        df();
        a();
    }

    // Walks the rows of table 3 from the jump's first row until one has no condition or a met one
    private static final void C_3(int i) {
        int j = a_14[2][c_5[2] * (i - 54)];
        while (a_14[3][1 + j * c_5[3]] != 0 && !t_2(a_14[3][1 + j * c_5[3]])) {
            j++;
        }
        A(a_14[3][2 + j * c_5[3]]);
        s_2(a_14[3][j * c_5[3]]);
    }

    private static final boolean t_2(int i) {
        switch (i) {
            default:
                break;

            case 1:
                return x_4();

            case 2:
                return q_6();

            case 3:
                return r_5();

            case 4:
                return k_6();

            case 5:
                return s_5();

            case 6:
                return n_5();

            case 7:
                return a_4.u_4();

            case 8:
                return a_4.t_4();

            case 9:
                return p_6();

            case 10:
                return g_7();

            case 11:
                return j_6();

            case 12:
                return y_4();

            case 13:
                return o_5();

            case 14:
                return i_6();

            case -1:
                if (!x_4()) {
                    return true;
                } else {
                    break;
                }

            case -2:
                if (!q_6()) {
                    return true;
                } else {
                    break;
                }

            case -3:
                if (!r_5()) {
                    return true;
                } else {
                    break;
                }

            case -4:
                if (!k_6()) {
                    return true;
                } else {
                    break;
                }

            case -5:
                if (!s_5()) {
                    return true;
                } else {
                    break;
                }

            case -6:
                if (!n_5()) {
                    return true;
                } else {
                    break;
                }

            case -7:
                if (!a_4.u_4()) {
                    return true;
                } else {
                    break;
                }

            case -8:
                if (!a_4.t_4()) {
                    return true;
                } else {
                    break;
                }

            case -9:
                if (!p_6()) {
                    return true;
                } else {
                    break;
                }

            case -10:
                if (!g_7()) {
                    return true;
                } else {
                    break;
                }

            case -11:
                if (!j_6()) {
                    return true;
                } else {
                    break;
                }

            case -12:
                if (!y_4()) {
                    return true;
                } else {
                    break;
                }

            case -13:
                if (!o_5()) {
                    return true;
                } else {
                    break;
                }

            case -14:
                if (!i_6()) {
                    return true;
                } else {
                    break;
                }
        }
        return false;
    }

    public static final void b(Graphics graphics) {
        bf = h_4();
        if (!E_2()) {
            return;
        }
        S = false;
        U = T;
        T = false;
        a(graphics);
        switch (bb) {
            case 1:
                a_4.cl();
                break;

            case 2:
                cd();
                break;

            case 3:
                bW();
                break;

            case 4:
                bZ();
                break;

            case 5:
                ca();
                break;

            case 6:
                cy();
                break;

            case 7:
                cz();
                break;

            case 8:
                cA();
                break;

            case 9:
                a_4.cp();
                break;

            case 10:
                a_4.cq();
                break;

            case 11:
                bR();
                break;

            case 12:
                a_4.bU();
                break;

            case 13:
                bS();
                break;

            case 14:
                a_4.bT();
                break;

            case 15:
                cu();
                break;

            case 16:
                cv();
                break;

            case 17:
                cw();
                break;

            case 18:
                cs();
                break;

            case 19:
                cB();
                break;

            case 21:
                cx();
                break;

            case 22:
                cE();
                break;

            case 23:
                cF();
                break;

            case 24:
                cG();
                break;

            case 25:
                aV();
                break;

            case 26:
                aW();
                break;

            case 27:
                aM();
                break;

            case 28:
                aN();
                break;

            case 29:
                aC();
                break;

            case 30:
                cH();
                break;

            case 31:
                a_4.cJ();
                break;

            case 32:
                a_4.cn();
                break;

            case 33:
                ci();
                break;

            case 34:
                cj();
                break;

            case 35:
                ck();
                break;

            case 36:
                cI();
                break;

            case 37:
                cm();
                break;

            case 38:
                a_4.cr();
                break;

            case 39:
                a_4.cC();
                break;

            case 40:
                cD();
                break;

            case 41:
                a_4.ct();
                break;

            case 42:
                bX();
                break;

            case 43:
                aH();
                break;

            case 44:
                aI();
                break;

            case 45:
                aJ();
                break;

            case 46:
                aK();
                break;

            case 47:
                bY();
                break;

            case 48:
                aB();
                break;

            case 49:
                aD();
                break;

            case 50:
                aE();
                break;

            case 51:
                a_4.aF();
                break;

            case 52:
                a_4.aG();
                break;

            case 53:
                a_4.F();
                break;

            default:
                break;
        }
        b();
        U = false;
        X = true;
    }

    public static final void P() {
        b_11.d();
    }

    public static final void Q() {
        if (bf >= be) {
            l_4(24);
            return;
        }
        A(a_14[0][6 + bb * c_5[0]]);
        int i = a_14[0][0 + bb * c_5[0]];
        if (X && !V && i != 0) {
            V = true;
            A(i);
        }
        int j = a_14[0][1 + bb * c_5[0]];
        if (X && !W && j != 0) {
            W = true;
            B_3(j);
        }
        if (a_22 != null) {
            a_22.a_3();
            da();
        }
    }

    private static void da() {
        if (a_22 != null) {
            int i = a_22.a();
            if (bi != i) {
                o_3(m_3[0]);
                o_3(m_3[5]);
                if (i != -128) {
                    bi = i;
                    n_3(i);
                } else {
                    bi = -128;
                    R();
                }
                b_14(true);
            }
        }
    }

    public static final void R() {
        if (!Y && F_2()) {
            df();
            dd();
            b_14(true);
        }
    }

    private static final void db() {
        V = false;
        X = false;

        A(a_14[0][5 + bb * c_5[0]]);
        int i = a_14[0][4 + bb * c_5[0]];
        if (i == 1) {
            a_22 = b_9();
        } else if (i == 2) {
            bg = g_5();
            bh = f_6();
            if (bh >= bg) {
                bh = bg - 1;
                i_3(bh);
            }
        }
        dd();
        de();
    }

    private static final void dc() {
        int i = a_14[0][0 + bb * c_5[0]];
        if (!V && i != 0) {
            A(i);
            V = true;
        }
        A(a_14[0][7 + bb * c_5[0]]);
        if (a_22 != null) {
            k.f();
        }
        a_22 = null;
        bg = 0;
        bh = 0;
        df();
    }

    // Finds the row of table 4 that belongs to the current state and the given key, or -1
    private static final int F(int i) {
        int rows = v(4);
        for (int row = 0; row < rows; row++) {
            if (a_14[4][0 + row * c_5[4]] == bb && a_14[4][1 + row * c_5[4]] == i) {
                return row;
            }
        }

        return -1;
    }

    private static final int G(int i) {
        int j = F(i);
        if (j == -1) {
            return 0;
        } else {
            return a_14[4][2 + j * c_5[4]];
        }
    }

    private static final int H(int i) {
        int j = F(i);
        if (j == -1) {
            return 0;
        } else {
            return a_14[4][3 + j * c_5[4]];
        }
    }

    private static final int I(int i) {
        int j = F(i);
        if (j == -1) {
            return 0;
        } else {
            return a_14[4][4 + j * c_5[4]];
        }
    }

    public static void S() {
        df();
        for (int i = 0; i < 54; i++) {
            o_2[i] = 0;
        }

        b_10[1] = 12517896L;
        b_10[2] = 0L;
        b_10[3] = 0L;
        b_10[4] = 0L;
        b_10[5] = 0L;
        b_10[6] = 0L;
        b_10[7] = 0L;
        b_10[8] = 0L;
        b_10[9] = 32774L;
        b_10[10] = 32774L;
        b_10[11] = 32840L;
        b_10[12] = 32896L;
        b_10[13] = 0L;
        b_10[14] = 32896L;
        b_10[15] = 0L;
        b_10[16] = 0L;
        b_10[17] = 0L;
        b_10[18] = 6L;
        b_10[19] = 0L;
        b_10[20] = 0L;
        b_10[21] = 0L;
        b_10[22] = 0L;
        b_10[23] = 0L;
        b_10[24] = 25600L;
        b_10[25] = 0L;
        b_10[26] = 32792L;
        b_10[27] = 0L;
        b_10[28] = 1L;
        b_10[29] = 0L;
        b_10[30] = 0L;
        b_10[31] = 0L;
        b_10[32] = 0L;
        b_10[33] = 0L;
        b_10[34] = 0L;
        b_10[35] = 0L;
        b_10[36] = 0L;
        b_10[37] = 0L;
        b_10[38] = 32774L;
        b_10[39] = 6L;
        b_10[40] = 0L;
        b_10[41] = 0L;
        b_10[42] = 0L;
        b_10[43] = 0L;
        b_10[44] = 2048L;
        b_10[45] = 2048L;
        b_10[46] = 2048L;
        b_10[47] = 2049L;
        b_10[48] = 0L;
        b_10[49] = 0L;
        b_10[50] = 0L;
        b_10[51] = 1L;
        b_10[52] = 256L;
        b_10[53] = 0L;
        cX();
    }
}
