import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Timer;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Control;
import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main extends MIDlet implements PlayerListener, Runnable {
    public static int a = 60;
    public static j a_2;
    public static Display a_3;
    public static Main a_4;
    public static final Object a_5 = new Object();
    public static Graphics a_6;
    public static int b_2;
    public static int c_2;
    private static int[] f_2 = new int[72];
    private static int ay;
    private static int az;
    private static int aA;
    private static final int[] g_2 = new int[16];
    private static DataInputStream a_7;
    private static int aB;
    public static int d;
    private static int aC;
    private static boolean H = true;
    private static boolean I = true;
    private static final byte[] k_2 = new byte[16];
    private static final Object[] a_8 = new Object[16];
    private static final int[] h = new int[16];
    private static int aD = -1;
    private static Object b_3;
    private static int aE = -1;
    private static boolean J;
    private static boolean K;
    public static int e = 2;
    private static int aF = 2;
    private static final String[] b_4 = new String[89];
    private static final int[] i_2 = new int[89];
    private static DataInputStream b_5;
    private static int aG = 0;
    private static int aH = 0;
    private static int aI = -1;
    private static String k_3;
    private static String l;
    public static final int[] a_9 = {};
    private static boolean L;
    private static boolean M;
    private static boolean N;
    private static boolean O;
    private static int aJ;
    public static int f_3;
    public static int g_3;
    private static long e_2;
    public static int[] b_6;
    public static final byte[] a_10 = new byte[14685];
    private static byte[][] a_11 = new byte[73][];
    private static byte[][] b_7;
    private static byte[][] c_3;
    private static int aK;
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
    private static b c_6;
    private static boolean Z;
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
    public static boolean e_3;
    private static int[] p_2;
    public static int p_3;
    public static int q_2;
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
    public static byte[] c_9;
    public static byte[] d_6;
    public static byte e_4;
    public static byte f_6;
    public static byte g_6;
    public static int x;
    public static byte[] e_5;
    public static String c_10;
    public static boolean i_5;
    public static boolean j_4;
    public static int y;
    public static int z;
    private static int bk;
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
    public static int Q_2;
    public static int R_2;
    public static int S_2;
    public static int T_2;
    public static boolean q_3;
    public static boolean r_3;
    public static i a_28;
    public static int U_2;
    private static int bn;
    private static int bo;
    private static int bp;
    public static int V_2;
    public static int W_2;
    public static int X_2;
    public static boolean s_3;
    public static boolean t_2;
    public static final int[] e_7;
    public static String[] a_29;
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
    public static long d_8;
    public static boolean D_2;
    public static boolean E_2;
    public static int ak;
    public static boolean F_2;
    public static String g_8;
    public static String h_7;
    public static String i_8;
    public static String j_6;
    public static boolean[][] a_32;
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
    public static int at;
    public static RecordStore a_33;
    public static boolean G_2;
    public static byte m_6;
    public static byte n_5;
    public static byte o_5;
    public static int au;
    public static int av;
    public static int aw;
    public static int ax;

    static {
        // chunk type "PLTE"
        n = new byte[772];
        n[0] = 80;
        n[1] = 76;
        n[2] = 84;
        n[3] = 69;
        aX = 1;
        a_21 = new Thread[2];
        aY = 0;
        b_10 = new long[54];
        l_3 = new int[54];
        b_11 = new c(null);
        bb = 0;
        m_3 = new int[6];
        n_2 = new int[16];
        be = Integer.MAX_VALUE;
        Y = false;
        bi = -128;
        o_2 = new int[54];
        e_7 = new int[]{};
    }

    public static void a(int id) {
    	f.a_7(id);
    }

    public static final void a() {
        a_4.destroyApp(true);
        a_4.notifyDestroyed();
    }

    /**
     * Main midlet setup method
     */
    public static final void a( Main midlet ) {
        a_4 = midlet;
        a_3 = Display.getDisplay( midlet );
        a_2 = new j( a_4 );
    }

    /*** 2D ***/

    public static void a( Graphics g) {
        a_6 = g;
        cK();
        if ( e_5()) {
            a_6.setColor( 0 );
            a_6.fillRect( 0, 0, 128, 160 );
        }
    }

    public static void b() {
        a_6 = null;
    }

    public static final long a_2() {
        int top;
        if ( ( top = ay ) < 6)
            return a_3( 0, 0, 128, 160 );
        return a_3( f_2[ top - 6 ], f_2[ top - 5 ], f_2[ top - 2 ], f_2[ top - 1 ] );
    }

    public static final void a( long l, int ox, int oy ) {
        int h = (int) l & 0xffff;
        int w = (int) ( l >> 16 ) & 0xffff;
        int y = ( (int) ( l >> 32 ) & 0xffff ) - aA;
        int x;
        c( ( x = ( (int) ( l >> 48 ) & 0xffff ) - az ) + ox, y + oy, w, h, x, y );
    }

    public static final void a( int x, int y, int w, int h ) {
        c( x, y, w, h, x, y );
    }

    public static final void c() {
        ay -= 2;
        int p1 = f_2[ --ay ];
        int p2 = f_2[ --ay ];
        int p3 = f_2[ --ay ];
        int p4 = f_2[ --ay ];
        int hgt = c_2 = f_2[ ay - 1 ];
        int wid = b_2 = f_2[ ay - 2 ];
        a_6.translate( -p4, -p3 );
        b( a_6, 0, 0, wid, hgt );
        az -= p2;
        aA -= p1;
    }

    public static final void b( int c ) {
        a_6.setColor( c );
        a_6.fillRect( 0, 0, b_2, c_2 );
    }

    // flag bit 3 -> x = clip width
    // flag bit 0 -> x = clip width/2
    // flag bit 5 -> y = clip height
    // flag bit 1 -> y = clip height/2
    // flag bit 6 -> y = r(font)
    public static final int a( int font, String text, int offsetFlags ) {
        if ( text == null)
            return 0;
        int ox = 0;
        int oy = 0;
        int dx;
        int cw;
        if ( ( offsetFlags & 8 ) != 0) { // x = clip width
            dx = 0;
            cw = b_2;
            ox = dx + cw;
        } else if ( ( offsetFlags & 1 ) != 0) { // x = clip width/2
            dx = 0;
            cw = b_2 / 2;
            ox = dx + cw;
        }
        int dy;
        int ch;
        if ( ( offsetFlags & 0x20 ) != 0) { // y = clip height
            dy = 0;
            ch = c_2;
            oy = dy + ch;
        } else if ( ( offsetFlags & 2 ) != 0) { // y = clip height/2
            dy = 0;
            ch = c_2 / 2;
            oy = dy + ch;
        } else if ( ( offsetFlags & 0x40 ) != 0) { // y = r(font)
            dy = 0;
            ch = r( font);
            oy = dy + ch;
        }
        return a( font, text, ox, oy, offsetFlags );
    }

    private static final void c( int x, int y, int width, int height, int dx, int dy ) {
        f_2[ ay++ ] = x;
        f_2[ ay++ ] = y;
        f_2[ ay++ ] = dx;
        f_2[ ay++ ] = dy;
        f_2[ ay++ ] = width;
        b_2 = width;
        f_2[ ay++ ] = height;
        c_2 = height;
        a_6.translate( x, y );
        c( a_6, 0, 0, width, height );
        az += dx;
        aA += dy;
    }

    public static final long a_3( int x, int y, int w, int h ) {
        return h | w << 16 | (long) y << 32 | (long) x << 48;
    }

    public static final int a( long l) {
        return (int) ( l >> 32 ) & 0xffff;
    }

    public static final int b( long l) {
        return (int) ( l >> 16 ) & 0xffff;
    }

    public static final int c( long l) {
        return (int) l & 0xffff;
    }

    private static final void cK() {
        ay = 0;
        az = 0;
        aA = 0;
        f_2[ ay++ ] = 128;
        b_2 = 128;
        f_2[ ay++ ] = 160;
        c_2 = 160;
    }

    /*** SOUND ***/

    public static final void d() {
        if ( aD == -1)
            return;
        if ( p( aD)) {
            if ( b_3( aD)) {
                int sound = aD;
                e();
                c( sound);
                return;
            }
        } else if ( b_3 != null) {
            a( b_3);
            a_4.b( b_3);
            b_3 = null;
        }
    }

    public static final void e() {
        if ( b_3 != null) {
            a( b_3);
            a_4.b( b_3);
            b_3 = null;
        }
        aE = -1;
        aD = -1;
    }

    public static final void c( int id) {
        if ( a_8( id) == null)
            return;
        if ( a_5( id)) {
            if ( o( id))
                return;
            if ( aD != -1 && a_8[id] == a_8[aD]) {
                if ( o( aD) && a_5( aD)) {
                    aD = id;
                    return;
                }
            }
        }
        e();
        if ( K) {
            if ( b_3( id))
                aE = id;
            return;
        }
        aD = id;
        if ( !p( id))
            return;
        b_3 = a_4.b_5( id);
    }

    public static final int a_4() {
        return e;
    }

    public static final void d( int v) {
        e = v;
    }

    public static final boolean a_5( int id) {
        if ( ( k_2[id] & 1) == 1)
            return true;
        return false;
    }

    public static final boolean b_3( int id) {
        if ( ( k_2[id] & 2) != 0)
            return true;
        return false;
    }

    public static final void a( boolean enabled) {
        if ( enabled != a_6()) {
            int level;
            if ( enabled) {
                level = aF;
            } else {
                aF = e;
                level = 0;
            }
            e = level;
            d();
        }
    }

    public static final boolean a_6() {
        if ( e > 0)
            return true;
        return false;
    }

    public static final void f() {
        Object o = null;
        try {
            InputStream resourceAsStream;
            if ( ( resourceAsStream = ( (Object) a_4).getClass().getResourceAsStream( "/audio") ) == null)
                return;
            DataInputStream stream;
            ( stream = new DataInputStream( resourceAsStream) ).skipBytes( 3);
            int pos = 3;
            int readUnsignedByte = stream.readUnsignedByte();
            pos++;
            for ( int idx = 0; idx < readUnsignedByte; idx++) {
                pos++;
                if (stream.readBoolean()) {
                    boolean readBoolean = stream.readBoolean();
                    pos++;
                    int readUnsignedByte1 = stream.readUnsignedByte();
                    pos++;
                    k_2[idx] = (byte) ( readUnsignedByte1 | ( readBoolean ? 2 : 0) );
                    byte readByte = stream.readByte();
                    pos++;
                    g_2[idx] = pos;
                    if (readByte == -1) {
                        int readUnsignedShort = stream.readUnsignedShort();
                        pos += 2;
                        stream.skipBytes( readUnsignedShort);
                        pos += readUnsignedShort;
                    } else {
                        a_8[idx] = a_8[readByte];
                    }
                    h[idx] = readByte;
                }
            }
            stream.close();
        } catch (Exception e1) {
        }
        J = true;
    }

    public static final int a_7( int mask) {
        int count = 0;
        for( int i = 0; i < 16; i++) {
            int col = 0;
            int row = i;
            int tbl = 7;
    		if ( ( a_14[tbl][c_5[tbl] * row + col] & mask) != 0) {
    			if ( a_8[i] == null)
                    count++;
    		} else { e(i); }
    	}
        aB = 0;
        d = mask;
        aC = -1;
        cL();
        return count;
    }

    public static final void g() {
        if ( a_7 == null)
            a_7 = new DataInputStream( ( (Object) a_4).getClass().getResourceAsStream( "/audio"));
    }

    public static final boolean b_4() {
        if ( aC < 16) {
            try {
                if ( h[aC] == -1) {
                    a_7.skipBytes( g_2[aC] - aB);
                    int readUnsignedShort = a_7.readUnsignedShort();
                    if ( a_8[aC] == null) {
                        a_8[aC] = a_4.a( aC, a_7, readUnsignedShort);
                        b_6[1]++;
                    } else
                        a_7.skipBytes( readUnsignedShort);
                    aB = g_2[aC] + 2 + readUnsignedShort;
                } else {
                    a_8[aC] = a_8[ h[aC] ];
                }
                cL();
            } catch (Exception e1) {
            }
        }
        if ( aC == 16) {
            try {
                a_7.close();
            } catch (Exception e1) {
                return true;
            } finally {
                a_7 = null;
            }
            return true;
        }
        return false;
    }

    private static void cL() {
        int col;
        int row;
        int tbl;
        do {
            Main.aC++;
            if ( Main.aC >= 16)
                return;
            int idx = Main.aC;
            col = 0;
            row = idx;
            tbl = 7;
        } while ( ( a_14[tbl][c_5[tbl] * row + col] & d) == 0);
    }

    public static final Object a_8( int id) {
        return a_8[id];
    }

    public static final void e( int id) {
        a_8[id] = null;
    }

    public static final void h() {
        if ( !J && aD == -1) {
            K = true;
            return;
        }
        int sound = aD;
        e();
        if ( sound != -1 && b_3( sound))
            aE = sound;
        K = true;
    }

    public static final void i() {
        if ( !J) {
            K = false;
            return;
        }
        if ( !K)
            h();
        K = false;
        if ( aE != -1)
            c( aE);
        aE = -1;
    }

    private static final boolean o( int id) {
        if ( aD != id || b_3 == null)
            return false;
        if ( b_3( id) || a_9( b_3))
            return true;
        return false;
    }

    private static final boolean p( int id) {
        if ( !a_6())
            return false;
        if ( a_5( id))
            return H;
        return I;
    }

    public static void j() {
        f();
    }
    
    public final Object a( int id, DataInputStream stream, int length) {
        try {
            byte[] bs = new byte[length];
            a( stream, bs, 0, length);
            ByteArrayInputStream stream1;
            Player player; a( player = Manager.createPlayer( stream1 = new ByteArrayInputStream(bs), "audio/midi"), b_3(id) );
            return player;
        } catch (Exception ex) {
        }
        return null;
    }

    public final Object b_5( int id) {
        Player player;
        if ( ( player = a_10(id) ) != null) {
            try {
                player.start();
            } catch (Exception ex) {
            }
        }
        return player;
    }

    public static void a( Object o) {
        Player player = (Player) o;
        try {
            player.stop();
        } catch (Exception ex) {
        }
    }

    public final void b( Object o) {
        Player player; (player = (Player) o).removePlayerListener( this);
    }

    public static boolean a_9( Object o) {
        if ( ( (Player) o ).getState() == 400)
            return true;
        return false;
    }

    public final void playerUpdate( Player player, String event, Object data) {
        if ( new String( "deviceAvailable" ).equals( event) ) {
            d();
            return;
        }
        if ( new String( "deviceUnavailable" ).equals( event) ) {
            try {
                Thread.sleep( 2000L);
            } catch (Exception ex) {
            }
            d();
        }
    }

    private final Player a_10( int id) {
        Player player = null;
        try {
            ( player = (Player) a_8( id) ).addPlayerListener( this);
            Control control;
            if ( ( control = ( (Controllable) player).getControl( new String("VolumeControl")) ) != null) {
                VolumeControl control1; ( control1 = (VolumeControl) control).setLevel( e * 100 / 6);
            }
        } catch (Exception ex) {
        }
        return player;
    }

    private static void a( Player player, boolean loop) {
        player.setLoopCount( loop ? -1 : 1);
        try {
            player.realize();
            player.prefetch();
        } catch (Exception ex) {
        }
    }

    /*** TEXT ***/

    public static final String a_11(int textId) {
        return b_4[textId];
    }

    public static final String b_6(int textId) {
        return b_4[26 + textId];
    }

    public static final void k() {
        k_3 = new StringBuffer().append( '/').append( a_4.a_17).toString();
        cN();
    }

    public static final int b_7( int mask) {
        int count = 0;
        for ( int i = 0; i < 89; i++) {
            int col = 0;
            int row = i;
            int tbl = 5;
    	    if ( ( a_14[tbl][c_5[tbl] * row + col] & mask) != 0) {
                if ( b_4[i] == null && i_2[i] != 0)
                    count++;
            } else
                b_4[i] = null;
        }
        aG = 0;
        aH = mask;
        aI = -1;
        cM();
        return count;
    }

    public static final void l() {
        if ( b_5 == null)
            b_5 = new DataInputStream( ( (Object) a_4).getClass().getResourceAsStream( k_3));
    }

    public static final boolean c_3() {
        boolean read = false;
        while ( aI < 89 && !read) {
            read = z();
        }
        if ( aI == 89){
            try {
                b_5.close();
            } catch (Exception ex) {
                return true;
            } finally {
                b_5 = null;
            }
            return true;
        }
        return false;
    }

    private static boolean z() {
        boolean read = false;
        try {
            b_5.skipBytes( i_2[aI] - aG);
            int readUnsignedShort = b_5.readUnsignedShort();
            if ( b_4[aI] == null) {
                b_4[aI] = b_5.readUTF();
                b_6[1]++;
                read = true;
            } else
                b_5.skipBytes( readUnsignedShort);
            aG = i_2[aI] + 2 + readUnsignedShort;
            cM();
        } catch (Exception ex) {
        }
        return read;
    }

}
