import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Timer;
import javax.microedition.lcdui.Canvas;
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
    public static GameCanvas a_2;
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
    public static final int[] a_9 = {0, 1144, 2287, 3430, 4572, 5712, 6850, 7987, 9121, 10252, 11380, 12505, 13626, 14742, 15855, 16962, 18064, 19161, 20252, 21336, 22415, 23486, 24550, 25607, 26656, 27697, 28729, 29753, 30767, 31772, 32768, 33754, 34729, 35693, 36647, 37590, 38521, 39441, 40348, 41243, 42126, 42995, 43852, 44695, 45525, 46341, 47143, 47930, 48703, 49461, 50203, 50931, 51643, 52339, 53020, 53684, 54332, 54963, 55578, 56175, 56756, 57319, 57865, 58393, 58903, 59396, 59870, 60326, 60764, 61183, 61584, 61966, 62328, 62672, 62997, 63303, 63589, 63856, 64104, 64332, 64540, 64729, 64898, 65048, 65177, 65287, 65376, 65446, 65496, 65526, 65536};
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
    private FrameTask a_16;
    private static final String m_2 = new String();
    private int aW;
    public String a_17;
    public int h_3;
    public boolean a_18;
    private static final TextView[] a_19 = new TextView[4];
    private static byte[] n;
    private static byte[] o = a("\u0089PNG\r\n\u001a\n");
    private static byte[] p = a("IHDR\0\0\0\0\0\0\0\0\u0008\u0003\0\0\0");
    private static byte[] q = a("tRNS\0");
    private static byte[] r = a("IEND");
    private static byte[] s = a("IDAT\u0078\u0001\u0001\0\0\0\0");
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
    private static final Clock b_11;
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
    private static TextView a_22;
    private static int bg;
    private static int bh;
    private static boolean V;
    private static boolean W;
    private static boolean X;
    private static boolean Y;
    private static int bi;
    private static int[] o_2;
    private static Entity c_6;
    private static boolean Z;
    public static int k_6;
    public static int l_4;
    public static byte[] b_12;
    public static Entity[] entities;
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
    public static byte b_14 = 2;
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
    public static Unit player;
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
    public static Clock gameClock;
    public static boolean x_2;
    public static long c_11;
    public static boolean y_2;
    public static boolean z_2;
    public static boolean A_2;
    public static Entity a_31;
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
    public static Entity b_18;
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
        b_11 = new Clock(null);
        bb = 0;
        m_3 = new int[6];
        n_2 = new int[16];
        be = Integer.MAX_VALUE;
        Y = false;
        bi = -128;
        o_2 = new int[54];
        e_7 = new int[]{25, 25, 30, -1, -1, -1, 30, -1, -1, -1};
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
        a_2 = new GameCanvas( a_4 );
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
      DataInputStream in = null;
      try
      {
         in = new DataInputStream(a_4.getClass()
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
            { id = in.readShort(); continue; }
            if (!a(text, val1, val2, flag))
            {
               if (sb.length() != 0)
                  sb.append(",");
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
         try
         {
            in.close();
         }
         catch (Exception ex2)
         {
         }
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
         result = a_9[degrees];
         break;
      case 1:
         result = a_9[180 - degrees];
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
      int v = Clock.random();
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
      for (int i = 0; i < sb.length() - 2; i++)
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
      while (pos < len)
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
				x -= refPixelX / 2;
			if ((transform & 0x20) > 0)
				y -= refPixelY;
			else if ((transform & 2) > 0)
				y -= refPixelY / 2;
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
			return (nAnimFrameDefPtr - 7) / 4;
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
				return (def[457 + (c - 33)]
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
		a_12("/font");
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


	public static void keyPressed(int keyCode) {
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


	public static void keyReleased(int keyCode) {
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
		a_12("/tables");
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
		if (j_2 == null) j_2 = new int[]{0, 1144, 2289, 3435, 4583, 5734, 6888, 8047, 9210, 10380, 11556, 12739, 13930, 15130, 16340, 17560, 18792, 20036, 21294, 22566, 23853, 25157, 26478, 27818, 29179, 30560, 31964, 33392, 34846, 36327, 37837, 39378, 40951, 42560, 44205, 45889, 47615, 49385, 51202, 53070, 54991, 56970, 59009, 61113, 63287, 65536};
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
			tilePos / cols * th,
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
		a_16 = new FrameTask();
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
			a_2.redraw();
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
      this.a_17 = a("en,de,es,fr,it,da", this.h_3, ',');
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

      while((found = "en,de,es,fr,it,da".indexOf(44, index)) != -1) {
         ++this.aW;
         index = found + 1;
      }

   }


   private final void cS() {
      ++this.h_3;
      if (this.h_3 >= this.aW) {
         this.h_3 = 0;
      }

      a_2.redraw();
   }


   private final void cT() {
      --this.h_3;
      if (this.h_3 < 0) {
         this.h_3 = this.aW - 1;
      }

      a_2.redraw();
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


   public static final TextView stateView() {
      int row = l_3();
      if (a_14[0][c_5[0] * row + 4] != 1) {
         return null;
      }

      return a_19[a_14[0][c_5[0] * l_3() + 8]];
   }


   public static final TextView b_9() {
      TextView slot = stateView();
      slot.setText(q_3());
      return slot;
   }


   public static final void a(TextView slot, int index, long time, int x, int y, int z) {
      a(slot, time, x, y, z);
      a_19[index] = slot;
   }


   private static final void a(TextView slot, long time, int x, int y, int z) {
      slot.layout(time, x, y, z);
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
      int found = text.indexOf("{c}", offset);
      int masked;
      if (found >= offset && found < end) {
         masked = flags | 1;
         flags = masked & -9;
      } else {
         found = text.indexOf("{l}", offset);
         if (found >= offset && found < end) {
            masked = flags & -2;
            flags = masked & -9;
         }
      }

      found = text.indexOf("{r}", offset);
      if (found >= offset && found < end) {
         end = found + "{r}".length();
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


   public static TextView c_7() {
      return new PageView();
   }


   public static TextView d_6() {
      return new MessageView();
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
         a_2.redraw();
      }

   }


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
            a_2.redraw();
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


    public static final void frameDrawn() {
        j_3++;
    }


    public static void canvasShown() {
        synchronized (a_5) {
        }
    }


    public static void canvasHidden() {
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
        return b_11.time;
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


    public static final Clock rootClock() {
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
        b_11.start();
    }


    public static final void N() {
        b_11.pause();
    }


    public static final void O() {
        b_11.reset();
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
        if (a_22 != null && a_22.pageCommand() == i) {
            a_22.nextPage();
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
        b_11.update();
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
            a_22.animate();
            da();
        }
    }


    private static void da() {
        if (a_22 != null) {
            int i = a_22.pageCommand();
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
            TextView.clearMore();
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


    private static final void dd() {
        int bit = 0;
        long mask = b_10[bb];
        while (mask != 0L) {
            int state;
            if (mask % 2L != 0L &&
                    (((state = I(bit)) == 0) || (t_2(state)))) {
                n_3(bit);
            }
            mask = mask >> 1;
            bit++;
        }
        int limit;
        if ((limit = l_3[bb]) > 0 && limit > bc - 1) {
            l_3[bb] = bc - 1;
        }
        bi = -128;
        da();
    }


    public static final void n_3(int id) {
        int[] slots;
        int slot;
        int kind;
        // kind 2 goes into the growing list, any other kind is its own fixed slot
        if ((kind = a_14[1][c_5[1] * id + 0]) == 2) {
            slots = n_2;
            slot = bc;
            bc = slot + 1;
        } else {
            slots = m_3;
            slot = kind;
        }
        slots[slot] = id;
    }


    public static final void o_3(int id) {
        if (id == -128) {
            return;
        }
        int kind;
        if ((kind = a_14[1][c_5[1] * id + 0]) == 2) {
            for (int k = 0; k < bc; ++k) {
                if (n_2[k] != id) continue;
                System.arraycopy(n_2, k + 1, n_2, k, n_2.length - (k + 1));
                --bc;
                return;
            }
        } else {
            m_3[kind] = -128;
        }
    }


    private static final boolean F_2() {
        int bit = 0;
        long mask = b_10[bb];
        while (mask != 0L) {
            if (mask % 2L != 0L) {
                int state;
                if ((state = I(bit)) != 0 && !t_2(state)) {
                    if (u_2(bit)) {
                        return true;
                    }
                } else if (!u_2(bit)) {
                    return true;
                }
            }
            mask = mask >> 1;
            ++bit;
        }
        return false;
    }


    private static final boolean u_2(int id) {
        int kind;
        boolean found;
        if ((kind = a_14[1][c_5[1] * id + 0]) == 2) {
            found = false;
            for (int k = 0; k < bc; ++k) {
                if (n_2[k] != id) continue;
                found = true;
                break;
            }
            return found;
        }
        return m_3[kind] == id;
    }


    private static final void de() {
        b_11.update();
        bd = h_4();
        int state;
        if ((state = I(24)) == 0 || t_2(state)) {
            int delay;
            be = (delay = a_14[0][c_5[0] * bb + 2]) > 0 ? bd + delay : Integer.MAX_VALUE;
        }
    }


    private static final void df() {
        bc = 0;
        for (int k = 0; k < m_3.length; ++k) {
            m_3[k] = -128;
        }
    }


    public static final Entity firstEntity() {
        return c_6;
    }


    public static final void T() {
        Z = false;
        Entity entity = c_6;
        while (entity != null) {
            entity.update();
            if (Z) break;
            entity = entity.next();
        }
    }


    public static final void U() {
        while (c_6 != null) {
            c_6.remove();
        }
    }


    public static final void addEntity(Entity entity) {
        d(entity);
        a(entity, null, c_6);
        entity.added();
    }


    public static final void removeEntity(Entity entity) {
        e(entity);
        c(entity);
        entity.removed();
    }


    // inserts the entity into the list sorted by depth, searching from the given neighbours
    public static final void a(Entity entity, Entity prev, Entity next) {
        int depth = entity.depth();
        while (next != null && next.depth() < depth) {
            prev = next;
            next = next.next();
        }
        while (prev != null && prev.depth() > depth) {
            next = prev;
            prev = prev.previous();
        }
        Entity.link(prev, entity);
        Entity.link(entity, next);
        if (prev == null) {
            c_6 = entity;
        }
    }


    public static final void c(Entity entity) {
        if (entity == c_6) {
            c_6 = entity.next();
        }
        Entity.link(entity.previous(), entity.next());
    }


    public static final void d(Entity entity) {
        if (m_4 >= 127) {
            Entity other = firstEntity();
            while (other != null) {
                if (other.isAmbient()) {
                    other.remove();
                    break;
                }
                other = other.next();
            }
        }
        n(entity);
        ++m_4;
        m(entity);
    }


    public static final void e(Entity entity) {
        a(entity, entity.cellX, entity.cellY);
        o(entity);
        --m_4;
    }


    public static final void changeCell(Entity entity, long oldPosition) {
        int hi;
        int oldX = ((hi = (int)(oldPosition >> 32)) < 0 ? hi - 65536 : hi) / 65536;
        int newX = (int)(entity.position >> 32) / 65536;
        int lo;
        int oldY = ((lo = (int)oldPosition) < 0 ? lo - 65536 : lo) / 65536;
        int newY = (int)entity.position / 65536;
        if (newX != oldX || newY != oldY) {
            a(entity, oldX, oldY);
            m(entity);
        }
    }


    private static final void m(Entity entity) {
        int cellX = (int)(entity.position >> 32) / 65536;
        int cellY = (int)entity.position / 65536;
        entity.cellLink = cellX >= 0 && cellX < k_6 && cellY >= 0 && cellY < l_4 ? b_12[cellY * k_6 + cellX] : (byte)0;
        b_12[cellY * k_6 + cellX] = entity.handle;
        entity.cellX = cellX;
        entity.cellY = cellY;
        entity.enterCell(cellX, cellY);
    }


    private static final void a(Entity entity, int cellX, int cellY) {
        Entity current = entityAt(cellX, cellY);
        Entity previous = null;
        while (current != entity) {
            previous = current;
            current = current.nextInCell();
        }
        if (previous == null) {
            b_12[cellY * k_6 + cellX] = entity.cellLink;
        } else {
            previous.cellLink = entity.cellLink;
        }
        entity.cellLink = 0;
    }


    // centre of the cell in 16.16 fixed point, x in the high word and y in the low word
    public static final long a_26(int cellX, int cellY) {
        int px = cellX * 65536 + 32768;
        int py = cellY * 65536 + 32768;
        return (long)px << 32 | py & 0xFFFFFFFFL;
    }


    public static final int x(int value) {
        return (value < 0 ? value - 65536 : value) / 65536;
    }


    public static final boolean a_27(long pos) {
        int hi = (int)(pos >> 32);
        int lo = (int)pos;
        return b_15((hi < 0 ? hi - 65536 : hi) / 65536, (lo < 0 ? lo - 65536 : lo) / 65536);
    }


    public static final boolean a_28(int px, int py) {
        return b_15((px < 0 ? px - 65536 : px) / 65536, (py < 0 ? py - 65536 : py) / 65536);
    }


    public static final boolean b_15(int cellX, int cellY) {
        return cellX >= 0 && cellX < k_6 && cellY >= 0 && cellY < l_4;
    }


    public static final void a(int cellX, int cellY, byte value) {
        Entity entity;
        if ((entity = entityAt(cellX, cellY)) == null) {
            b_12[cellY * k_6 + cellX] = value;
        } else {
            byte link;
            while ((link = entity.cellLink) < 0) {
                entity = entities[-(link + 1)];
            }
            entity.cellLink = value;
        }
        b_16(cellX, cellY);
    }


    // a negative cell value is the index of the first entity standing there
    public static final Entity entityAt(int cellX, int cellY) {
        byte cell;
        if (!b_15(cellX, cellY)) {
            return null;
        }
        if ((cell = b_12[cellY * k_6 + cellX]) >= 0) {
            return null;
        }
        return entities[-(cell + 1)];
    }


    public static final byte a_30(int cellX, int cellY) {
        byte cell;
        if (cellX < 0 || cellX >= k_6 || cellY < 0 || cellY >= l_4) {
            return 0;
        }
        if ((cell = b_12[cellY * k_6 + cellX]) < 0) {
            return entities[-(cell + 1)].groundTile();
        }
        return cell;
    }


    private static final void n(Entity entity) {
        while (entities[a_24] != null) {
            ++a_24;
            if (a_24 != 127) continue;
            a_24 = 0;
        }
        entities[a_24] = entity;
        entity.handle = (byte)(-(a_24 + 1));
    }


    private static final void o(Entity entity) {
        entities[-(entity.handle + 1)] = null;
    }


    public static final void V() {
        e_3 = true;
    }


    public static final void W() {
        if (a_25 == null) {
            a_25 = Image.createImage(144, 132);
            b_13 = a_25.getGraphics();
        }
    }


    public static final void X() {
        d_3 = true;
        Y();
    }


    public static final void b_16(int cellX, int cellY) {
        if (h(cellX, cellY)) {
            return;
        }
        a_26[cellY % 11 * 12 + cellX % 12] = true;
        Y();
    }


    public static final void Y() {
        c_7 = true;
    }


    // draws the map buffer, which wraps around, as up to four pieces
    public static final void b(int left, int top, int width, int height) {
        int pieceW;
        int pieceH;
        Graphics g = a_6;
        int viewX = (f.g * 12) / 65536 - width / 2;
        int viewY = (f.h * 12) / 65536 - height / 2;
        if (c_7) {
            j(viewX, viewY);
        }
        int offX = viewX % 144;
        int offY = viewY % 132;
        int restW = 144 - offX;
        int restH = 132 - offY;
        a(left, top, width, height);
        g.drawImage(a_25, -offX, -offY, 20);
        if (restH < height) {
            pieceW = width < restW ? width : restW;
            b(g, 0, restH, pieceW, height - restH);
            g.drawImage(a_25, -offX, restH, 20);
        }
        if (restW < width) {
            pieceW = width - restW;
            pieceH = height < restH ? height : restH;
            b(g, restW, 0, pieceW, pieceH);
            g.drawImage(a_25, restW, -offY, 20);
            if (restH < height) {
                b(g, restW, restH, width - restW, height - restH);
                g.drawImage(a_25, restW, restH, 20);
            }
        }
        c();
    }


    private static final boolean g_6(int cellX, int cellY) {
        if (d_3) {
            return true;
        }
        if (cellY >= o_3 && cellX >= n_3 && cellY < o_3 + 11 && cellX < n_3 + 12) {
            return a_26[cellY % 11 * 12 + cellX % 12];
        }
        return true;
    }


    private static final boolean h(int cellX, int cellY) {
        return cellY < o_3 || cellX < n_3 || cellY >= o_3 + 11 || cellX >= n_3 + 12;
    }


    private static final void j(int viewX, int viewY) {
        c_7 = false;
        int firstCol = viewX / 12;
        int firstRow = viewY / 12;
        int lastCol = k_6 - 1 < firstCol + 12 - 1 ? k_6 - 1 : firstCol + 12 - 1;
        int lastRow = l_4 - 1 < firstRow + 11 - 1 ? l_4 - 1 : firstRow + 11 - 1;
        for (int row = firstRow; row <= lastRow; ++row) {
            int destY = row * 12 % 132;
            int rowBase = row % 11 * 12;
            for (int col = firstCol; col <= lastCol; ++col) {
                if (!g_6(col, row)) continue;
                int destX = col * 12 % 144;
                e_3 = false;
                h(b_13, col, row, destX, destY);
                a_26[rowBase + col % 12] = e_3;
                if (!e_3) continue;
                c_7 = true;
            }
        }
        b(b_13, 0, 0, 144, 132);
        n_3 = firstCol;
        o_3 = firstRow;
        d_3 = false;
    }


    public static final int o_4() {
        return 0;
    }


    public static final int y(int index) {
        if (p_2 == null) {
            p_2 = new int[]{1, 2, 3, 2, 4};
        }
        return p_2[index];
    }


    // signed shortest turn in degrees from one angle to another
    public static final int h_5(int from, int to) {
        int diff = (to > from ? to : to + 360) - from;
        int rest = 360 - diff;
        if (diff < rest) {
            return diff;
        }
        return -rest;
    }


    public static final void a(Entity entity, int px, int py, boolean removeOutside) {
        if (!a_28(px, py)) {
            if (removeOutside) {
                entity.remove();
            }
            return;
        }
        entity.moveTo((long)px << 32 | py & 0xFFFFFFFFL);
    }


    public static final long a(byte tile) {
        for (int col = k_6 - 1; col >= 0; --col) {
            for (int row = l_4 - 1; row >= 0; --row) {
                if (f.a_3(col, row) == tile) {
                    return (long)col << 32 | row & 0xFFFFFFFFL;
                }
            }
        }
        return Long.MIN_VALUE;
    }


    public static final Entity b_17(int category, int type) {
        Entity entity = firstEntity();
        while (entity != null) {
            if (entity.category == category && entity.type == type) {
                return entity;
            }
            entity = entity.next();
        }
        return null;
    }


    public static final void c_11(int cellX, int cellY) {
        b_16(cellX, cellY);
        b_16(cellX, cellY - 1);
        b_16(cellX, cellY - 2);
    }


    public static final int p_4() {
        if (f_3(1) || e_3(50)) {
            return 1;
        }
        if (f_3(6) || e_3(56)) {
            return 4;
        }
        if (f_3(2) || e_3(52)) {
            return 8;
        }
        if (f_3(5) || e_3(54)) {
            return 2;
        }
        return 0;
    }


    public static int a(byte type, boolean discounted) {
        int cost = a_14[8][c_5[8] * type + 0];
        if (discounted && ((type >= 6 && type <= 8) || (type >= 37 && type <= 39))) {
            --cost;
        }
        return cost;
    }


    public static final void d_8(int cellX, int cellY) {
        int centerX = cellX * 65536 + 32768;
        int centerY = cellY * 65536 + 32768;
        for (int row = cellY - 1; row <= cellY + 1; ++row) {
            for (int col = cellX - 1; col <= cellX + 1; ++col) {
                Entity entity = entityAt(col, row);
                while (entity != null) {
                    int dx;
                    int dy;
                    if (((dx = (int)(entity.position >> 32) - centerX) < 0 ? -dx : dx) < entity.sizeX() / 2 + 32768
                            && ((dy = (int)entity.position - centerY) < 0 ? -dy : dy) < entity.sizeY() / 2 + 32768 && entity instanceof Unit) {
                        Unit unit = (Unit)entity;
                        int targetX;
                        int targetY;
                        if (cellX == col && cellY == row) {
                            targetX = centerX;
                            targetY = centerY;
                        } else {
                            targetX = col * 65536 + 32768;
                            targetY = row * 65536 + 32768;
                        }
                        long target = (long)targetX << 32 | targetY & 0xFFFFFFFFL;
                        if (unit.type == 0 || !unit.isHostile() && !unit.diesAt(target)) {
                            a(unit, (int)(target >> 32), (int)target, false);
                            unit.updateHeight();
                        } else {
                            unit.kill();
                        }
                    }
                    entity = entity.nextInCell();
                }
            }
        }
    }


    public static final boolean a_31(byte type) {
        return type == 1 || type == 2 || type == 15 || type == 17 || type == 20 || type == 31;
    }


    public static final boolean b(byte type) {
        return type == 4 || type == 18 || type == 21 || type == 32;
    }


    public static final void Z() {
        if (f_7()) {
            a(8388768L, 0, 0);
            a_6.setColor(0);
            a_6.fillRect(0, 0, 128, av);
            a_6.fillRect(0, av, au, av + ax);
            a_6.fillRect(au + aw, av, 160, av + ax);
            a_6.fillRect(0, av + ax, 128, 160);
            c();
        }
    }


    public static final void aa() {
        if (f_7()) {
            a_32(8388768L, 0);
        }
    }


    public static final void a_32(long area, int value) {
        a(area, 0, 0);
        b(value);
        c();
    }


    public static final void ab() {
        a(2, 132, 124, 11);
        Graphics g = a_6;
        b(0x443333);
        g.setColor(0);
        d(g, 0, c_2 - 1, 0, c_2 - 1);
        d(g, b_2 - 1, c_2 - 1, b_2 - 1, c_2 - 1);
        c();
        a_32(622778646543L, 0);
    }


    public static final void a(boolean withTitle, boolean withExtra) {
        if (withTitle) {
            a(562949961547790L, 0, 0);
            a(o_4(), c_10, 6);
            c();
        }
        ab();
        ac();
        bb();
        if (withExtra) {
            bV();
        }
    }


    public static final void ac() {
        a(1689421091897353L, 0, 0);
        a(o_4(), b_15, 6);
        c();
    }


    public static void a(long area, int border, int background, int fillColor, int value, int max, int width) {
        a(area, 0, 0);
        int innerW = width - 2;
        int innerH = c_2 - 2;
        a_6.setColor(background);
        a_6.fillRect(1, 1, innerW, innerH);
        if (max > 0 && value > 0) {
            int fill = innerW * value / max;
            fill = innerW < fill ? innerW : fill;
            a_6.setColor(fillColor);
            a_6.fillRect(1, 1, fill, innerH);
            a_6.setColor(0xFFFFFF);
            if (fill > 2) {
                d(a_6, 2, 2, fill - 1, 2);
            }
        }
        a_6.setColor(border);
        a_6.drawRect(0, 0, width - 1, c_2 - 1);
        c();
    }


    public static final void a_33(String text) {
        if (text == null) {
            a(3940675450306600L, 0, 0);
            a(a_6, 68, b_2 / 2, c_2 / 2, 0);
        } else {
            a(30073159703L, 0, 0);
            p_5(0);
            a(o_4(), text, 3);
        }
        c();
    }


    public static final void p_5(int inset) {
        a_6.setColor(0xAA9999);
        d(a_6, inset, 0, b_2 - inset - 1, 0);
        a_6.setColor(0x998888);
        a_6.fillRect(inset, 1, b_2 - inset * 2, (c_2 - 2) / 2 - 1);
        a_6.setColor(0x887777);
        a_6.fillRect(inset, (c_2 - 2) / 2, b_2 - inset * 2, c_2 - 3);
    }


    public static final void a(int top, boolean framed) {
        int row;
        if (framed) {
            a(281479279935632L, 0, 0);
        }
        int right = b_2 - 2;
        int bottom = c_2 - 2;
        for (row = top + 1; row < bottom; ++row) {
            a_6.setColor((row + 1 + 1) % 2 == 1 ? 0x332222 : 0x333333);
            d(a_6, 2, row, right - 1, row);
        }
        b(0, 0, b_2, c_2, 0x554444, 1);
        if (framed) {
            c();
        }
    }


    public static final void c_12(boolean framed) {
        a(1, framed);
        d(true, framed);
        b(framed, false);
    }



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
		final TextView view = stateView();
		view.draw(a_6, 0, top);
		final long bounds = view.bounds;
		final int offsetY = top + (a(bounds) + c(bounds) + 2) - a(clip);
		if (clip != -1L) {
			int color;
			if (!(view instanceof MessageView) && !(view instanceof PulsingView)) {
				if (!TextView.hasMore()) {
					return;
				}
				color = 13395456;
			} else {
				if (!TextView.hasMore() && view.isLastPage()) {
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
		d();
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
		Main.player.setState((byte) 1);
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
		f_7 = null;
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
		player.setState((byte) 1);
	}


	public static final boolean n_4(final int bit) {
		return c_13(bit, Main.w);
	}



	public static final void a(final Unit item) {
		final int x = item.drawX;
		final int y = item.drawY;
		if (item.state == 10) {
			a(item, 0x2B, 0, x, y + (c((Main.aj + item.phase) / 10, 3) - 6), false,
				item.stateTicks, 20, false);
			return;
		}
		if (c_8 != 0 && (v == -1 || Main.aj - v < 2000)) {
			a(item, 0, v, x, y);
			return;
		}
		final int bob = c((Main.aj + item.phase) / 5, 4) - 6;
		final int size = 12 + bob - 2;
		final int arcX = x - size / 2;
		final int arcY = y - 12 - size / 2 + 16 + 2;
		a_6.setColor(3364198);
		a_6.fillArc(arcX, arcY, size, size / 2, 0, 360);
		a(x, y + bob, item.cellX, item.cellY, item.groundTile(), 43, 0,
			18, 0);
	}


	public static final void a(final Unit item, final int frame, final int start, final int x, final int y) {
		final int now = Main.aj;
		final int angle = now / 2 % 360;
		final int height = (start == -1) ? 58 : a(0, (1500 - now + start) * 117 / 2 / 1500);
		a_6.setColor(4473924);
		a_6.fillArc(x - 5, y - 2, 10, 5, 0, 360);
		a_6.setColor(6710886);
		a_6.fillArc(x - 2, y - 2, 4, 2, 0, 360);
		c(x, y, (angle < 180) ? angle : (angle + 180), height);
		a(x, y + (c((Main.aj + item.phase) / 6, 4) - 6), item.cellX, item.cellY, item.groundTile(),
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


	public static final void effectEnded(final Entity effect) {
		if (effect.type == 21 && !g_5 && !i_5) {
			if (C_2) {
				d(82, false);
			}
			final int x = effect.cellX;
			final int y = effect.cellY;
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
		Entity.effect((byte) 21, cell, Main.player.height);
		E = (int) (cell >> 32);
		F = (int) cell;
		f.k = 2;
		h_4 = true;
		player.setState((byte) 0);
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
			final Unit item = wormAt(foundX, foundY);
			if (item != null) {
				a(item, foundX, foundY, null);
				Entity.effect((byte) 1, a_26(foundX, foundY), item.height);
			}
		}
		return found;
	}


	public static final boolean isWorm(final Unit item) {
		if (item.type != 8 && item.type != 1) {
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


	public static Unit a(final int x, final int y, final int length, final boolean b) {
		final int free = r_3();
		if (free < length - 2) {
			return null;
		}
		final Unit item = new Unit(b ? ((byte) 1) : ((byte) 8), false);
		item.pathLength = 0;
		item.maxPathLength = length;
		item.head = -1;
		d(item);
		// Position in 16.16 fixed point, centred in the cell
		final int px = x * 65536 + 32768;
		final int py = y * 65536 + 32768;
		item.place((long) px << 32 | py & 0xffffffffL);
		item.face(4);
		return item;
	}


	public static Unit a(final long[] array, final int from, final int to, final int offsetX, final int offsetY, final int speed, final boolean b) {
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
		final Unit item = new Unit(b ? ((byte) 1) : ((byte) 8), false);
		a(path, last);
		a(path, 0);
		f.a(endX, endY, (byte) 57);
		f.a(startX, startY, (byte) 58);
		item.path = path;
		item.pathLength = count;
		item.head = last;
		item.maxPathLength = count;
		d(item);
		final int px = endX * 65536 + 32768 + offsetX;
		final int py = endY * 65536 + 32768 + offsetY;
		item.place((long) px << 32 | py & 0xffffffffL);
		item.face(speed);
		return item;
	}


	public static final void b(final Unit item) {
		if (item.pathLength < 3) {
			return;
		}
		final long[] path = item.path;
		final int count = item.pathLength;
		final int start = (item.head + 1) % count;
		final int value = a(item, start);
		final long[] array = new long[count];
		int src = start;
		for (int dst = count - 1; dst >= 0; --dst) {
			array[dst] = path[src];
			src = (src + 1) % count;
		}
		final byte speed = (byte) i(value);
		if (item.inWorld) {
			item.remove();
		}
		a(array, 0, count - 1, 0, 0, speed, item.type == 1);
	}


  public static final void a(Unit li, int i1, int i2, Shot lg)
  {
    if(lg != null)
    {
      long l = a_26(i1, i2);
      a(lg, (int)(l >> 32), (int)l, true);
    }
    long[] a1 = li.path;
    int a_4;
    if((a_4 = li.pathLength) <= 3)
    {
      a(li, a1, a_4);
      return;
    }
    long[] ls = a(a1, a_4, li.head, a_4 - 1);
    int a_39 = a_39(ls, a_4, i1, i2), i3 = a_4 - 1;
    long l = a_38(li);
    int i4 = (int)(l >> 32), i5 = (int)l;
    a(ls, 0);
    a(ls, a_39);
    a(ls, i3);
    Unit b0 = null, b1 = null;
    if(a_39 == 0)
    {
      a(ls, a_39 + 1);
      if((b0 = a(ls, a_39 + 1, i3, i4, i5, li.facing, li.type == 1)) == null)
      {
        a(li, a1, a_4);
        return;
      }
      if(!li.inWorld)
      {
        return;
      }
    }
    else
    {
      if(a_39 == i3)
      {
        a(ls, a_39 - 1);
        if((b0 = a(ls, 0, a_39 - 1, i4, i5, li.facing, li.type == 1)) == null)
        {
          a(li, a1, a_4);
          return;
        }
        if(li.inWorld)
          li.remove();
        b(b0);
        return;
      }
      a(ls, a_39 + 1);
      a(ls, a_39 - 1);
      b0 = a(ls, 0, a_39 - 1, i4, i5, li.facing, li.type == 1);
      b1 = a(ls, a_39 + 1, i3, i4, i5, li.facing, li.type == 1);
      if((b0 == null) && (b1 == null))
      {
        a(li, a1, a_4);
        return;
      }
      if(!li.inWorld)
      {
        return;
      }
    }
    li.remove();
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


  public static final void a(Unit li, long[] ls, int i1)
  {
    long l = ls[li.head];
    Entity.effect((byte)1, a_26((int)(l >> 32), (int)l), li.height);
    for(int i3 = 0; i3 < i1; i3++)
    {
      l = ls[i3];
      Entity.effect((byte)1, a_26((int)(l >> 32), (int)l), li.height);
      a(ls, i3);
    }
    if(li.inWorld)
      li.remove();
    if(Main.y_2)
      if(b_17(9, 1) == null)
      {
        bE();
        bg();
      }
  }


  public static final long a_38(Unit li)
  {
    long a_2;
    int i1 = (int)((a_2 = li.position) >> 32) % 65536 - 32768;
    long a_21;
    int i2 = (int)(a_21 = li.position) % 65536 - 32768;
    return (long)i1 << 32 | (long)i2 & 4294967295L;
  }


  public static final int a_39(long[] ls, int i1, int i2, int i3)
  {
    for(int i4 = 0; i4 < i1; i4++)
    {
      long l;
      int i5 = (int)((l = ls[i4]) >> 32);
      if((l >= 0L) && (i5 == i2) && ((int)l == i3))
        return i4;
    }
    return -1;
  }


  public static final Unit wormAt(int i1, int i2)
  {
    for(Entity lb = firstEntity(); lb != null; lb = lb.next())
      if((lb instanceof Unit))
      {
        Unit li;
        if(isWorm(li = (Unit)lb))
          if(a_39(li.path, li.pathLength, i1, i2) != -1)
          {
            return li;
          }
      }
    return null;
  }


  public static final void updateWorm(Unit li)
  {
    boolean a1;
    while(!(a1 = li.walk(li.facing, false, true)) && (li.walkLeft > 4096));
    if(!li.inWorld)
      return;
    int k1 = li.cellX;
    int l = li.cellY;
    int i2;
    if(a1)
    {
      if(l_6 != 3)
        if(li.pathLength == li.maxPathLength)
        {
          int k2 = player.cellX;
          int l1 = player.cellY;
          if(((k1 == k2) && ((li.facing == 2) || (li.facing == 8))) || ((l == l1) && ((li.facing == 1) || (li.facing == 4))))
          {
            int e1 = e(k2 - k1, l1 - l);
            if(!li.isBlocked(k1, l, e1))
            {
              li.face(e1);
              a(li, k1, l, li.facing);
            }
          }
        }
    }
    else
    {
      int j1 = j(li.facing);
      int k2 = k(li.facing);
      boolean a_11 = li.isBlocked(k1, l, j1);
      boolean a_111 = li.isBlocked(k1, l, k2);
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
      else if(li.pathLength == li.maxPathLength)
      {
        i2 = (d_2(100) < 50) ? j1 : k2;
      }
      else
      {
        i2 = j1;
      }
      li.face(i2);
      a(li, k1, l, li.facing);
    }
    long a_2 = li.position, a_26 = a_26(k1, l);
    int i3;
    if((li.facing == 1) || (li.facing == 4))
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
    if((f.k != 0) && (li.type == 1) && (li.pathLength < li.maxPathLength))
    {
      E = i2;
      F = i3;
      f.k = 2;
    }
    else if(f.k == 2)
    {
      long a_21;
      E = (int)((a_21 = player.position) >> 32);
      long a_22;
      F = (int)(a_22 = player.position);
      f.k = 3;
      player.setState((byte)1);
    }
    a(li, i2, i3);
  }


  public static final void d(Unit li)
  {
    long a_2;
    long a_21;
    a(li, (int)((a_2 = li.position) >> 32), (int)(a_21 = li.position));
  }


  public static final void a(Unit li, int i1, int i2)
  {
    int i3;
    if((i3 = (g(li.facing) * i1 + h(li.facing) * i2) % 65536) < 0)
      i3 += 65536;
    int b1 = b(2, 3 * (65536 - i3) / 65536);
    if((i3 == 0) && ((li.facing == 1) || (li.facing == 8)))
      b1 = 0;
    li.walkFrame = b1;
  }


  private static void a(Unit li, int i1, int i2, int i3)
  {
    int i4 = i1, i5 = i1 * 65536 + 32768 + g(i3) * 28672, i6 = i2;
    a(li, i5, i2 * 65536 + 32768 + h(i3) * 28672, false);
  }


  public static final int a(Unit li, int i1)
  {
    int i2 = (i1 + 1) % li.pathLength;
    return e(b(li, i2) - b(li, i1), c(li, i2) - c(li, i1));
  }


  public static final void e(Unit li)
  {
    int k1 = li.cellX;
    int l = li.cellY;
    int i1 = k1;
    int i2;
    int i3 = (i2 = k1 * 65536 + 32768) * 12 / 65536;
    int i4 = l, i5;
    int j1;
    int i6 = (i5 = l * 65536 + 32768) * 12 / 65536 - 12 * ((j1 = li.height) >> 12);
    int i7 = li.walkFrame * 4 + f(li.facing);
    a(i3, i6, k1, l, li.groundTile(), 35, i7, 12, 0);
    if(li.path != null)
    {
      int i8;
      if((i8 = (li.head + 1) % li.pathLength) != li.head)
        a(li, li.pathLength < li.maxPathLength, i8);
      else
      {
        int i9 = i(li.facing), i10 = 8 + f(i9), i11 = i3 + g(i9) * 12, i12 = i6 + h(i9) * 12;
        a(i11, i12, k1, l, a_30(k1, l), 35, i10, 12, 0);
      }
    }
  }


  public static final void a(Unit li, boolean z, int i1)
  {
    int i2;
    if(!z)
    {
      switch(li.walkFrame)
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
    int b1 = b(li, i1), c1 = c(li, i1), a1, i4 = i(a1 = a(li, i1)), i5 = b1, i6, i7 = (i6 = b1 * 65536 + 32768) * 12 / 65536, i8 = c1, i9, j1, i10 = (i9 = c1 * 65536 + 32768) * 12 / 65536 - 12 * ((j1 = li.height) >> 12), i11, i12, i13, i14, i15, i16;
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


  public static boolean b_18(Unit li)
  {
    if(li.path == null)
      return false;
    int i1;
    if((i1 = (li.head + 1) % li.pathLength) == li.head)
      return false;
    int b1 = b(li, i1), c1 = c(li, i1);
    long a_26;
    long l = a_26 = a_26(b1, c1);
    byte a_30 = a_30(b1, c1), i2 = 0, b2 = a_30, i3 = 8;
    return f.a(l, a_14[i3][c_5[i3] * b2 + i2]);
  }


  public static final int b(Unit li, int i1)
  {
    long l;
    if((l = li.path[i1]) < 0L)
      return Integer.MIN_VALUE;
    return (int)(l >> 32);
  }


  public static final int c(Unit li, int i1)
  {
    long l;
    if((l = li.path[i1]) < 0L)
      return Integer.MIN_VALUE;
    return (int)l;
  }


  public static final void growPath(Unit li, int i1, int i2)
  {
    byte a_3;
    if((a_3 = f.a_3(i1, i2)) == 57)
      return;
    if(li.pathLength < li.maxPathLength)
    {
      long[] a1 = li.path;
      int a_4 = li.pathLength;
      li.pathLength = a_4 + 1;
      li.path = new long[li.pathLength];
      if(a1 != null)
        System.arraycopy(a1, 0, li.path, 0, a_4);
      li.path[li.pathLength - 1] = Long.MIN_VALUE;
    }
    if(li.head != -1)
    {
      int b1 = b(li, li.head), c1 = c(li, li.head);
      if((b1 == i1) && (c1 == i2))
        return;
      byte a_30 = a_30(b1, c1), i3 = 0, b2 = a_30, i4 = 8;
      byte b3 = (byte)(34 + a_14[i4][c_5[i4] * b2 + i3]);
      f.a(b1, c1, b3, false);
      byte b4 = (byte)q_5();
      int e1 = e(i1 - b1, i2 - c1);
      f.a(d_5, b4, b1, c1, b3, a_30, e1);
      f.a(b1, c1, (byte)-b4);
      int i5 = (li.head + 2) % li.pathLength;
      a(li.path, i5);
      int i6;
      if(((i6 = (li.head + 1) % li.pathLength) != li.head) && (li.path[i6] != Long.MIN_VALUE))
      {
        long l = li.path[i6];
        int i7 = (int)(l >> 32), i8 = (int)l;
        f.a(i7, i8, (byte)0);
      }
    }
    li.head = (li.head + 1) % li.pathLength;
    long[] a1 = li.path;
    int c1 = li.head, i3 = i2, i4 = i1;
    a1[c1] = (long)i1 << 32 | (long)i2 & 4294967295L;
    f.a(i1, i2, (byte)57);
    int i5;
    if(((i5 = (li.head + 1) % li.pathLength) != li.head) && (li.path[i5] != Long.MIN_VALUE))
    {
      long l = li.path[i5];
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


  public static final boolean a(Unit li, int i1, int i2, int i3, int i4, int i5)
  {
    if(f.a(li, i1, i2, i3, i4, i5))
      return true;
    byte a_3;
    if((a_3 = f.a_3(i1, i2)) == 0)
      return false;
    if(li.type == 0)
    {
      if(a_3 == 48)
        return true;
      return false;
    }
    return isWorm(li);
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
            player.setState((byte)47);
          }
          else
            if(C_2)
              d(81, false);
        }
        f.o = 0;
        f.p = 0;
        W_2 = X_2 = -1;
        Unit.e = 0;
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
        int a1 = gameClock.time;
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
        for(Entity lb = firstEntity(); lb != null; lb = lb.next())
          lb.levelLoaded();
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

  
  // Restores the state saved by at().
  public static final void as() {
    if (f_7 == null) {
      return;
    }
    player.setState(h_5);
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
    h_5 = player.state;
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
    E = (int) (player.position >> 32);
    F = (int) player.position;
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
      E = (int) (player.position >> 32);
      F = (int) player.position;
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
    return f.a_6(Entity.offsetX(f.g, angle, step), Entity.offsetY(f.h, angle, step));
  }

  
  public static final void aw() {
    if (f.l == -1) {
      f.l = aj;
      G = f.g;
      H_2 = f.h;
      int angle = d_2(180) + 180;
      f.a_6(Entity.offsetX(f.g, angle, 40960), Entity.offsetY(f.h, angle, 40960));
    }
  }

  
  // Sets the camera target ahead of the player in the given direction.
  public static final void s_4(int dir) {
    int offX;
    int offY;
    if (!player.moved) {
      offX = g(dir);
      offY = h(dir);
    } else {
      byte facing = player.facing;
      offX = W_2 == -1 ? g(facing) : W_2;
      offY = X_2 == -1 ? h(facing) : X_2;
    }
    int leadX = offX * 4096 * 12 * 3;
    int leadY = offY * 4096 * 12 * 3;
    if (player.moved) {
      f.o = leadX;
      f.p = leadY;
    } else {
      f.o = (leadX * 50 + f.o * 50) / 100;
      f.p = (leadY * 50 + f.p * 50) / 100;
    }
    long pos = player.position;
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
      t_3(player.facing);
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
      Unit item = wormAt(toX, toY);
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
    a_44(player.position);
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
    Entity entity = entityAt(x, y);
    while (entity != null) {
      if (entity.stopsBlock()) {
        return true;
      }
      entity = entity.nextInCell();
    }
    return false;
  }

  
  private static final void k(int x, int y) {
    byte last = -1;
    Entity[] found = new Entity[10];
    Entity entity = entityAt(x, y);
    while (entity != null) {
      if (entity.crushable()) {
        last++;
        found[last] = entity;
      }
      entity = entity.nextInCell();
    }
    for (int n = 0; n <= last; n++) {
      found[n].crush();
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
    byte facing = player.facing;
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
      int dz = 4096 * (height - 1) - player.height;
      if ((dz < 0 ? -dz : dz) >= 2048) {
        return false;
      }
      if (a_43(x, y, x + c_4(x - player.cellX), y + c_4(y - player.cellY))) {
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
    player.setState(state);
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
    a_31 = Entity.effect((byte) (10 + kind - 33), pos, height << 12);
    f.a(x, y, (byte) 0);
    c_11(x, y);
    f.a(x, y, tile, false);
    R_2 = Integer.MIN_VALUE;
    R();
    f_4(8);
  }

  
  public static boolean j_6() {
    if (R_2 != Integer.MIN_VALUE) {
      return true;
    }
    return false;
  }


    public static void aV() {
        a(true, true);
        bb();
        if (f_7())
            bP();

        u_3(l_6);

        a(3, 18, 122, 28, 14, i_5(), k_4());
    }


    public static void aW() {
        if (f_7())
            bP();
        if (f_7()) {
            u_3(player != null && f.isChangingOutfit(player.state) ? P_2 : (int) l_6);
            bV();
        }
        if (player != null && player.state == 11)
            v_3(h_4());
    }


    public static final void giveOutfit(Entity orb) {
        int index;
        u = a(index = orb.type - 10, u, -1, null, false, true);
        P_2 = index;
        player.setState((byte) 14);
        if (a_31 == orb)
            a_31 = null;
        b_14(true);
    }


    public static final void u_3(int level) {
        a(30962247439089678L, 0, 0);

        a_6.setColor(0);
        a_6.fillRect(0, 0, b_2, 15);

        int color = Z_2 != -2 && (Z_2 == -1 || player.stateTicks % 2 != 0) ? 36 + level : 40;
        e(a_6, (b_2 - 12) / 2, (c_2 - 12) / 2, level, color);

        c();
    }


    public static final void e(Graphics graphics, int x, int y, int value, int code) {
        Graphics graphics1;
        int code1;
        int x1;
        int y1;
        int value1;
        if (d_3(code)) {
            graphics1 = graphics;
            code1 = code;
            x1 = x;
            y1 = y;
            value1 = value;
        } else {
            graphics.setColor(A_3(value));
            graphics.fillArc(x, y, 12, 12, 0, 360);
            graphics1 = graphics;
            code1 = 40;
            x1 = x;
            y1 = y;
            value1 = 0;
        }
        a(graphics1, code1, x1, y1, value1);
    }


    public static final void v_3(int value) {
        a(3, 18, 122, 28, 0, 10061960);

        for (int i = 0; i < 4; i++) {
            int slot = 15 + i * 24;
            a(slot, 20, 24, 24);
            l(value, i);
            c();
        }
    }


    private static final void l(int value, int index) {
        int x = b_2 / 2 - 6;
        int y = c_2 / 2 - 6;

        if (c_13(index, u)) {
            if (index == P_2) {
                // Highlight rings behind the selected slot
                int shade = 17;
                int step = a(51, value - Q_2 + 400, 4);
                int size = 23;

                for (int k = 0; k < size; k++) {
                    size -= k;
                    a_6.setColor(shade << 8 | shade);
                    a_6.fillArc((b_2 - size) / 2, (c_2 - size) / 2, size, size, 0, 360);
                    if (shade + step < 0xff)
                        shade += step;
                }
            }

            e(a_6, x, y, index, 36 + index);
        } else
            a(a_6, 40, x, y, index);
    }


    private static final void D_3(int direction) {
        int start = P_2;
        do {
            // Step to the next available slot, wrapping around
            P_2 = (4 + P_2 + direction) % 4;
        } while (!c_13(P_2, u) && P_2 != start);

        if (start != P_2)
            Q_2 = h_4();
    }


    public static boolean k_6() {
        return s_3;
    }


    public static final void f(Unit item) {
        if (t_2) {
            if (f.k == 0) {
                t_2 = false;
                d(66, false);
            }
            return;
        }

        int x = item.cellX, y = item.cellY;

        byte tile = a_30(x, y);
        if (tile >= 34 && tile <= 36)
            ba();

        int ak;
        if ( (ak = Main.ak) != 0) {
            int dx = g(ak);
            int dy = h(ak);

            int nx = x + dx, ny = y + dy;

            byte nextTile;
            int nextCost = a(nextTile = a_30(nx, ny), false);

            if (item.hurts(nextTile, nx, ny, dx, dy)) {
                ba();
                return;
            }

            int j, j2;
            byte tileId;
            if ((nextTile == 23 || nextTile == 24) && nextCost == ((j = item.height) >> 12) + 1 && f.f(tileId = f.a_3(nx, ny))) {
                R_2 = tileId;
                S_2 = nx;
                T_2 = ny;
                R();
            }

            item.walk(ak, (nextTile < 12 || nextTile > 14) || nextCost != ((j2 = item.height) >> 12) + 1, true);
            a_44(player.position);
        }

        if (R_2 != Integer.MIN_VALUE) {

            boolean found = false;
            for (int i = x - 1; i <= x + 1 && !found; ++i)
                for (int j = y - 1; j <= y + 1 && !found; ++j) {
                    byte tileId;
                    if (f.f(tileId = f.a_3(i, j)))
                        found = true;
                }
            if (!found) {
                R_2 = Integer.MIN_VALUE;
                R();
            }
        }

        aX();
    }


    public static final void aX() {
        if (e_3(42) || f_3(8) || e_3(53))
            di();
    }


    private static void di() {
        if (a_27 != Long.MIN_VALUE)
            aP();
        else if (R_2 != Integer.MIN_VALUE)
            aU();
        else
            aZ();
        s();
        r();
    }


    public static final void a_45(int bn, int bo, int bp) {
        Main.bn = bn;
        Main.bo = bo;
        Main.bp = bp;
    }


    public static final void aY() {
        long key = a_26(bn, bo);
        Main.player.place(key);
        Main.player.face(bp == 0 ? (f.m == -1 ? 4 : e(f.m - bn, f.n - bo)) : bp);
        a_44(Main.player.position);
    }


    public static final boolean l_5() {
        int h;
        return Main.player.drawY - 11 < (h = f.h) * 12 / 0x10000;
    }


    public static final void touchPlayer(Unit unit) {
        ba();
        if (isWorm(unit))
            return;

        if (unit.isHostile()) {
            unit.kill();
            Entity.effect(unit.type == 3 ? (byte) 0 : (byte) 1, unit.position, unit.height);
        }
    }


    public static final void aZ() {
        if (l_6 == 3) {
            return;
        }

        if (a_27 != Long.MIN_VALUE)
            return;

        int now;
        if ((now = Main.aj) - V_2 < 500)
            return;

        Unit player = Main.player;
        if (l_6 == 0)
            dj();
        else {
            int flags = !Main.player.moved ? 0x8000 : 0x8000 + Main.player.walkPerTick();
            int speed = l_6 == 1 ? 0x4000 : 0x1000;

            Shot.fire(a_4, Main.player, Main.player.position, l(player.facing), Main.player.facing == 4 ? speed : 0x3000 + speed, flags, l_6 == 2);
        }
        V_2 = Main.aj;
    }


    private static void dj() {
        Unit player;
        long pos = (player = Main.player).position;
        byte dir = player.facing;
        // Point one tile ahead of the player
        int px = (int) (pos >> 32) + g(dir) * 4096 * 12;
        int py = (int) pos + h(dir) * 4096 * 12;
        int j = player.height;

        int tx = x(px), ty = x(py);
        long tilePos = (long) (tx * 65536 + 32768) << 32 | (ty * 65536 + 32768) & 0xFFFFFFFFL;
        byte kind;
        int cost = a(kind = a_30(tx, ty), false);
        int targetCost = a(a_30(player.cellX, player.cellY), false);
        long aheadPos = (long) px << 32 | py & 0xFFFFFFFFL;

        if (cost - targetCost == 1 && kind >= 25 && kind <= 27) {
            f.a(tx, ty, f.b_3(cost - 1), true);
            Entity.effect((byte) 8, tilePos, a(a_30(tx, ty), false) << 12);
            d_8(tx, ty);
            Entity.effect((byte) 7, aheadPos, j);
            Entity.effect((byte) 6, aheadPos, j);
            return;
        }

        if (cost == targetCost) {
            boolean found = false;
            if (!a_36(tx, ty, targetCost)) {
                Unit li = (Unit) f.findEntity(tx, ty, 9, -1, -1, player);
                if (li == null)
                    li = (Unit) f.findEntity(player.cellX, player.cellY, 9, -1, -1, player);
                if (li == null)
                    li = (Unit) f.findEntity(tx + g(dir), ty + h(dir), 9, -1, -1, player);
                if (li != null && li.isHostile()) {
                    byte itemKind = li.groundTile();
                    if (itemKind == 10 || itemKind == 11 || a(itemKind, false) == targetCost) {
                        li.kill();
                        Entity.effect((byte) 7, li.position, li.height);
                        Entity.effect((byte) 6, li.position, li.height);
                        found = true;
                    }
                }
            }
            if (!found) {
                Entity.effect((byte) 7, aheadPos, j);
                Entity.effect((byte) 6, aheadPos, j);
            }
        }
    }


    public static final void w_3(int value) {
        if (u_2 || U_2 != -1)
            return;
        Y_2 = 0 > value ? 0 : value;
        if (Y_2 >= s_2)
            Y_2 = s_2;
    }


    public static final boolean m_5() {
        if (U_2 == -1)
            return false;
        l_4(28);
        return true;
    }


    public static final void x_3(int delta) {
        w_3(b(s_2, Y_2 + delta));
    }


    public static final void ba() {
        if (aj - Z_2 < 600)
            return;

        if (player.state != 1)
            return;

        int target = Y_2 - 3000;
        w_3(0 > target ? 0 : target);
        aw();

        Z_2 = aj;
        b_14(true);
    }


    public static final void bb() {
        int color;
        if (Z_2 == -1)
            color = a_31 != null && (a_31.type == 15 || a_31.type == 14) ? player.stateTicks % 2 == 0 ? 0xAAAA : 0xFFFFFF : 0xBBEEFF;
        else
            color = player.stateTicks % 2 == 0 ? 0xBBEEFF : 0xff0000;

        a(6474499995467783L, 4491434, 1122901, color, Y_2, s_2, t * 84 / 99);
        aa = Y_2;
    }


    public static final void bc() {
        int count = 0;
        for (int y = 0; y < l_4; ++y) {
            for (int x = 0; x < k_6; ++x) {
                byte tile;
                if ((tile = f.a_3(x, y)) == 21 || tile == 64 || f.d(tile)) {
                    f(count, tile == 64);
                    ++count;
                }
            }
        }
    }


    public static final void bd() {
        int count = 0;
        for (int y = 0; y < l_4; ++y)
            for (int x = 0; x < k_6; ++x) {
                byte tile;
                if ((tile = f.a_3(x, y)) == 21 || f.d(tile)) {
                    if (w_4(count))
                        f.a(x, y, (byte) 64);
                    ++count;
                }
            }
    }


    public static final void y_3(int amount) {
        byte kind = e_5[c_8];
        i_7[kind] -= amount;
        if (i_7[kind] == 0) {
            d(83, false);
        }
    }


    public static final void b(int x, int y, byte tile) {
        if (tile == 21 && t == 25 && (a_31 == null || a_31.type != 14))
            d(67, true);

        a_31 = Entity.effect(tile == 21 ? (byte) 14 : (byte) 15, a_26(x, y), 0);
        if (tile == 21) {
            y_3(1);
            f.a(x, y, (byte) 64);
        } else if (f.d(tile) || tile == 65) {
            f.a(x, y, tile == 65 ? (byte) 0 : (byte) 64);
            if (!v_2) {
                d(78, true);
                v_2 = true;
            }
        }
        c_11(x, y);
    }


    public static final void be() {
        if (h_6 != null)
            return;
        ab = s_3() * 8;
        h_6 = new byte[ab];
    }


    public static final void bf() {
        be();
        for (int i = 0; i < ab; ++i)
            h_6[i] = 0;
    }


    public static final int c(byte[] bytes, int offset) {
        be();
        System.arraycopy(bytes, offset, h_6, 0, ab);
        return offset + ab;
    }


    public static final int d(byte[] bytes, int offset) {
        be();
        System.arraycopy(h_6, 0, bytes, offset, ab);
        return offset + ab;
    }


    public static final int e(byte[] bytes, int offset) {
        i_7 = new byte[f_6];
        System.arraycopy(bytes, offset, i_7, 0, f_6);
        return offset + f_6;
    }


    public static final int f(byte[] bytes, int offset) {
        System.arraycopy(i_7, 0, bytes, offset, f_6);
        return offset + f_6;
    }


    // One bit per tile, eight bytes for each c_8 slot
    private static final boolean w_4(int index) {
        int byteIndex = c_8 * 8 + (index / 8);
        int mask = 1 << index % 8;
        return (h_6[byteIndex] & mask) != 0;
    }


    private static final void f(int index, boolean set) {
        int byteIndex = c_8 * 8 + (index / 8);
        int mask = 1 << index % 8;

        if (set)
            h_6[byteIndex] |= mask;
        else
            h_6[byteIndex] &= ~mask;
    }


    public static final void bg() {
        if (w_2) {
            return;
        }

        Entity lb = firstEntity();
        while (lb != null) {
            if (lb.category == 9 && ((Unit) lb).isHostile())
                return;

            lb = lb.next();
        }

        player.setState((byte) 0);
        f.k = 2;
        long found;
        if ((found = a((byte) 9)) != Long.MIN_VALUE) {
            e();
            r_2 = -1;
            q_4(12);
            e_9((int) (found >> 32), (int) found);
        }
    }


    public static final boolean e_9(int x, int y) {
        if (x < 0 || x >= k_6 || y < 0 || y >= l_4)
            return false;
        byte tile;
        if ((tile = f.a_3(x, y)) != 9)
            return false;
        f.a(x, y, (byte) 0);

        int cx = x * 65536 + 32768, cy = y * 65536 + 32768;
        E = cx;
        F = cy;

        byte kind = a_30(x,y);
        c_11(x, y);

        int fc;
        f.a(x, y, (fc = a_14[8][c_5[8] * kind + 0]) == 2 ? (byte) 4 : (byte) 1, true);

        int delay = (fc - 1) << 12;

        long pos;
        Entity.effect((byte) 9, pos = (long) cx << 32 | cy & 0xFFFFFFFFL, delay);
        Entity.effect((byte) 7, pos, delay);
        Entity.effect((byte) 6, pos, delay);
        f_8(x, y);
        d_8(x, y);
        return true;
    }


    public static final void bh() {
        Entity lb = b_17(10, 9);

        long found = a((byte) 9);
        if (lb == null && found == Long.MIN_VALUE) {
            e();
            q_4(8);
            w_2 = true;
            d(75, false);

            f.k = 3;
            long pos;
            E = (int) ((pos = player.position) >> 32);
            F = (int) (pos);

            player.setState((byte) 1);
            return;
        }

        if (found != Long.MIN_VALUE)
            e_9((int) (found >> 32), (int) found);
    }


    public static final void bi() {
        ac |= 1 << c_8;
    }


    public final void bj() {
        bG();
        ae = 6;
        ad = 0;
    }


    public final void bk() {
        if (ad == 0) {
            as();
            ah();
            ++ad;
            return;
        }
        bl();
    }


    public final void bl() {

        try {

            switch (ad) {
                case 0:
                    A_2 = true;
                    at();
                    break;
                case 1:
                    d_8 = h_4();
                    bq = 0;
                    bq = b(a_10, bq);
                    a_10[bq++] = (byte) (D_2 ? 1 : 0);
                    a_10[bq++] = (byte) (E_2 ? 1 : 0);
                    a_10[bq++] = (byte) (f.b_4 ? 1 : 0);
                    a_10[bq++] = (byte) (A_2 ? 1 : 0);

                    a_10[bq++] = player.state;
                    a_10[bq++] = c_8;
                    a_10[bq++] = d_4;
                    bq = a(a_10, bq, u);
                    a_10[bq++] = l_6;
                    bq = a(a_10, bq, w);
                    a_10[bq++] = (byte) (f_5 ? 1 : 0);
                    bq = d(a_10, bq);
                    bq = f(a_10, bq);
                    bq = a(a_10, bq, s_2);
                    a_10[bq++] = (byte) (v_2 ? 1 : 0);
                    bq = a(a_10, bq, Y_2);

                    break;
                case 2:
                    b_17 = RecordStore.openRecordStore("savegame", true);
                    break;
                case 3:
                    if (b_17.getNumRecords() == 0)
                        b_17.addRecord(a_10, 0, bq);
                    else
                        b_17.setRecord(1, a_10, 0, bq);
                    break;
                case 4:
                    b_17.closeRecordStore();
                    break;
                case 5:
                    {
                        // Keep the saving screen up for at least two seconds
                        long now, elapsed;
                        if ((elapsed = (now = h_4()) - d_8) < 2000L)
                            try {
                                Thread.sleep(2000L - elapsed);
                            } catch (InterruptedException e) {
                            }
                        break;
                    }
                default:
                    b_17 = null;
                    l_4(30);
                    break;
            }

            ++ad;
        } catch (Exception e) {
            try {
                b_17.closeRecordStore();
            } catch (Exception e2) {
            }
            b_17 = null;
            l_4(30);
        }
    }


    public static final void bm() {
        ak();
        ai();
    }


    public static final int g(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] << 8) & 0xff00)
                | ((bytes[offset + 2] << 16) & 0xff0000)
                | ((bytes[offset + 3] << 24) & 0xff000000);
    }


    public static void bn() {
	gameClock = new Clock(rootClock());

	b_12 = new byte[999];
	entities = new Entity[128];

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
	g_8 = "\0\1\0\1\0\1\0\1\2\3\2\3\2\3\2\3";
	h_7 = "\30\31\32\33\30\31\32\33\30\31\32\33\30\31\32\33";
	i_8 = "\10\10\10\10\11\11\11\11\12\12\12\12\13\13\13\13";
	j_6 = "\20\20\22\22\21\21\23\23\20\20\22\22\21\21\23\23";

	j_7 = new byte[666 * 6];

	an();

	Shot.inFlight = 0;
	Unit.creatures = 0;
	Unit.emerging = 0;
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
	player = new Unit((byte) 0, false);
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
	gameClock.start();

	r();
	s();
    }


    public static boolean o_5() {
	return (q_3 || r_3) == false;
    }


    public static void bt() {
	gameClock.pause();
    }


    public final void bu() {
	bv();
	af();
	z_2 = false;
    }


    public static void bv() {
	gameClock.start();
	if (x_2) {
	    l_4(27);
	}
    }


    public static void bw() {
	gameClock.reset();
	c(false, true);
    }


    public static void bx() {
	gameClock.reset();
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

	gameClock.update();
	aj = gameClock.time;

	T();
	if (player != null && player.state == 1) {
		f(player);
	}

	if (i_5 || m_5()) {
		return;
	}

	if (f.a_6 != null && l_6 != 3 && Unit.creatures < 7 && Unit.emerging < 3 && (aj - af) > 5000) { bD(); af = aj; }

	if (f.a_6 != null && (aj - ag) > 200) {
		int slot = d_2(f.b_2);
		int cx, cy;
		cx = (int) (f.a_6[slot] >> 32);
		cy = (int) (f.a_6[slot]);
		byte tt = a_30(cx, cy);
		if (tt >= 37 && tt <= 39) {
			int size = a(tt, false);
			long target = a_26(cx, cy);
			Entity.effect((byte) 17, target, size << 12);
		}
		ag = aj;
	}
	if ((aj - ah) > 50 && Entity.effects < 35) {

		{
			int cx, cy;
			cx = x(f.g) + d_2(10) - 5;
			cy = x(f.h) + d_2(9) - 4;
			byte tt = a_30(cx, cy);
			int size = a(tt, false);
			long target = Entity.offset(a_26(cx, cy), d_2(360), 12<<12);
			if (tt >= 37 && tt <= 39) {
				Entity.effect((byte) 17, target, size << 12);
			}
			else
			if (tt >= 6 && tt <= 8) {
				if (d_2(2) == 0) {
					Entity.effect((byte) 18, target, size << 12);
				}
			}
			else if (y_2) {
				Entity.effect((byte) 19, target, size << 12);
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
	gameClock.update();
	aj = gameClock.time;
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
	player.setState((byte) 1);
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

	    if (d_2(100) < (Unit.emerging == 0 ? 50 : 25)) {
		int cx, cy;
		cx = (int) (f.a_6[n] >> 32);
		cy = (int) (f.a_6[n]);

		if (f.a(a_26(cx, cy), 0)) {

		    Unit li = null;
		    for (int x = cx - 1; x <= cx + 1 && li == null; x++) {
			for (int y = cy - 1; y <= cy + 1 && li == null; y++) {
				li = (Unit) f.findEntity(x, y, 9, -1, -1, null);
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
			    Unit.spawn((byte) 3, cx, cy, true);
			}
			else
			if (tt == 10) {
			    Unit.spawn((byte) 2, cx, cy, true);
			}
		    }
		}
	    }
	}

    }


    public static final void bE() {
	int c = 0;

	Unit arr[] = new Unit[20];

	Entity lb = firstEntity();
	while (lb != null) {
		if (lb.category == 9) {
	    		Unit li = (Unit) lb;
			if (li.isHostile()) {
				arr[c] = li; c++;
			}
		}

		lb = lb.next();
	}

	for (int n = 0; n < 20; n++) {
		Unit li = arr[n];
		if (li == null) { continue; }

		if (isWorm(li)) {
			a(li, li.path, li.pathLength);
		}
		else {
			li.kill();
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
                c(player, 13 + l_6, time);
                break;
            case 16: {
                graphics.setColor(5588036);
                int height = size / 3;
                graphics.fillArc(x - 6, y - height / 2, size, height, 0, 360);
                break;
            }
            case 59: {
                byte kind;
                if ((kind = player.groundTile()) >= 37 && kind <= 39) {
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
        Entity entity = firstEntity();
        while (entity != null) {
            if (entity.visible) {
                entity.draw();
            }
            entity = entity.next();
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


    public static final void drawEffect(Entity entity) {
        byte type = entity.category;
        byte state = entity.type;
        int ex = entity.drawX;
        int ey = entity.drawY;
        int start = entity.time;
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
            if (entity.frame < 2) {
                a(entity, state == 8 ? 41 : 42, entity.frame, 12, 0);
            }
            entity.animateFrom(0);
            return;
        } else if (state == 16) {
            a(-6, -7, 12, 4, 8, 5, 16777215, 11206655);
            effect = 60;
        } else if (state == 20) {
            a_47(ex, ey, 0, 500, (aj + entity.phase) % 500);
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
                a(entity, 4, ex, ey, duration, duration - elapsed, 20, entity.phase + k * 100, false);
            }
            return;
        }

        if (effect != -1 && d_3(effect)) {
            a(entity, effect, elapsed, n(effect), p_2(effect));
        }
    }


    public static final void drawUnit(Unit unit) {
        byte state;
        if ((state = unit.type) == 0) {
            a((Entity) unit, 12, unit.spriteFrame(16, 4, f(unit.facing)), 15, 2);
            return;
        }
        if (isWorm(unit)) {
            e(unit);
            return;
        }
        if (state == 2) {
            if (unit.state == 41) {
                a((Entity) unit, 30, 0, 12, 3);
                return;
            }
            if (unit.state == 42) {
                a((Entity) unit, 31, unit.stateTicks, 12, 2);
                return;
            }
            a((Entity) unit, 29, unit.frame, 23, 9);
            unit.animate();
            return;
        }
        if (state == 3) {
            if (unit.state == 41) {
                a((Entity) unit, 33, 0, 12, 2);
                return;
            }
            if (unit.state == 42) {
                a((Entity) unit, 34, unit.stateTicks, 12, 2);
                return;
            }
            a((Entity) unit, 32, unit.frame, 17, 2);
            unit.animate();
            return;
        }
        if (unit.isStar()) {
            a(unit);
            return;
        }
        if (state == 7) {
            i(unit);
            unit.animate();
            return;
        }
        if (state == 6) {
            i((Entity) unit);
        }
    }


    public static final void i(Entity entity) {
        Graphics graphics = Main.a_6;
        int bounce = c((aj + entity.phase) / 3, 5);
        int ex = entity.drawX;
        int ey = entity.drawY;
        graphics.setColor(f.b_3[7] - 1118481);
        graphics.fillArc(ex - 5 - bounce / 2 + 1, ey, 10 + bounce - 3, 3 + bounce / 2, 0, 360);
        a(ex, ey + bounce - 6, entity.cellX, entity.cellY, entity.groundTile(), 28, 0, 10, 0);
    }


    public static final void drawStar(Shot marker) {
        b_18 = marker;
        int height = (int) marker.position - 16 * (a(marker.groundTile(), false) << 12);
        a(marker.time, marker.direction, height * 12 / 65536, 0, 0, 0, 0, 0);
        a(marker, 62, 0, n(62), 0);
    }


    public static final void drawFireball(Shot marker) {
        int height = (int) marker.position - 16 * (a(marker.groundTile(), false) << 12);
        a(marker.time, marker.direction, height * 12 / 65536, 0, 0, 0, 0, 0);
        a(marker, 61, aj - marker.time + 250, n(61), 0);
    }


    public static final void i(Unit piece) {
        int cellX = piece.cellX;
        int cellY = piece.cellY;
        byte tile;
        int tileIndex = (tile = f.a_3(cellX, cellY)) - 38;
        if (f.b(tile) && !m_4(tileIndex)) {
            return;
        }
        Unit neighbor;
        if ((neighbor = (Unit) f.findEntity(cellX - 1, cellY, 9, -1, -1, piece)) == null) {
            neighbor = (Unit) f.findEntity(cellX + 1, cellY, 9, -1, -1, piece);
        }
        if (neighbor == null) {
            neighbor = (Unit) f.findEntity(cellX, cellY, 9, -1, -1, piece);
        }
        int px = piece.drawX;
        int py = piece.drawY - 3;
        a(px, py - 6 + 1, cellX, cellY, piece.groundTile(), 51, aj / 100, 10, 0);
        if (neighbor != null) {
            neighbor.draw();
        }
        a(px, py + 4, cellX, cellY, piece.groundTile(), 52, aj / 100, 10, 0);
    }


    public static final void c(Unit piece, int image, int frame) {
        int px = piece.drawX;
        int py = piece.drawY;
        if (!q_3 && !r_3) {
            byte kind = piece.groundTile();
            boolean burst = kind >= 6 && kind <= 8;
            if (burst && l_6 != 3) {
                int off = 22 * a_14[8][c_5[8] * kind + 1] / 100;
                a(a_6, piece, px, py - off, image, frame, 15, 5, px - 7, py - 22 + off, 15, 22);
                a_6.setColor(6728447);
                int pulse = c(aj / (piece.moved ? 2 : 5), 3);
                d(a_6, px + pulse - 7 + 2, py + off, px + pulse + 7 - 2, py + off);
                a_6.setColor(5609983);
                pulse = c(aj / 13, 2);
                d(a_6, px + pulse - 7 + 2, py + 2 + off, px + pulse + 7 - 2, py + 2 + off);
                a_6.setColor(10079487);
                pulse = c(aj / 8, 2);
                d(a_6, px + pulse - 7 + 6, py + off, px + pulse + 7 - 4, py + off);
                d(a_6, px + pulse - 7 + 6, py + 2 + off, px + pulse + 7 - 4, py + 2 + off);
            } else if (Unit.isBeamedOut(piece)) {
                a(piece, image, frame, px, py, f.isBeamRising(piece.state), piece.stateTicks, 20, true);
            } else if (f.isChangingOutfit(piece.state)) {
                b(piece, image, frame, px, py);
            } else if (aj - V_2 < 70) {
                int cx = a_6.getClipX();
                int cy = a_6.getClipY();
                int cw = a_6.getClipWidth();
                int ch = a_6.getClipHeight();
                int w = n(image);
                int h = o_2(image);
                c(a_6, px - w / 2, py + p_2(image) - h / 2, w, h / 2);
                a(a_6, image, px, py, frame);
                b(a_6, cx, cy, cw, ch);
                if (player.facing != 1 && player.facing != 4) {
                    c(a_6, px - w / 2, py + p_2(image) - h, w, h * 9 / 16);
                    frame++;
                    py++;
                    px += g(player.facing);
                } else {
                    c(a_6, px - w / 2, py + p_2(image) - h, w, h * 11 / 16);
                    frame += 3;
                }
                a(a_6, image, px, py, frame);
                b(a_6, cx, cy, cw, ch);
            } else {
                a(a_6, image, px, py, frame);
            }
            if (a_31 != null && a_31.type == 15) {
                a(a_6, 0, px, py, aj);
            }
            if (burst && piece.moved && l_6 != 3) {
                a(a_6, px, py, -6, -4, 12, 3, c(180 * (aj % 1000) / 1000, 8), 5, 16777215, 11206655);
            }
            return;
        }
        a(piece, l_6 == 3 ? 16 : -1, 0, px, py, true, aj % 10000, 10000, false);
    }


    public static final void a(Entity block, int image, int frame, int width, int step) {
        a(block.drawX, block.drawY, block.cellX, block.cellY, block.groundTile(), image, frame, width, step);
    }


    public static final void a(int x, int y, int cellX, int cellY, byte kind, int image, int frame, int width, int step) {
        int left = cellX * 12;
        int level = a(kind, false);
        int top = (cellY - level) * 12;
        int side = x % 12 < 6 ? -1 : 1;
        int below;
        if ((below = a(a_30(cellX, cellY + 1), false) - level) <= level && level == 0) {
            below = a(a_30(cellX, cellY + 2), false) - level - 1;
        }
        int extra = 0;
        int phase = y % 12;
        if (a(cellX, cellY, kind, level, phase, step)) {
            if (level == 0 && below == -1) {
                below++;
            }
        } else {
            extra = 12;
        }
        int sideBelow;
        if ((sideBelow = a(a_30(cellX + side, cellY + 1), false) - level) <= level && level == 0) {
            sideBelow = a(a_30(cellX + side, cellY + 2), false) - level - 1;
        }
        if (below == sideBelow) {
            b(x, y, image, frame, x - 12, top - 240, 24, (21 - below) * 12 + extra);
        } else {
            int sideExtra = 0;
            if (a(cellX + side, cellY, kind, level, phase, step)) {
                if (level == 0 && sideBelow == -1) {
                    sideBelow++;
                }
            } else {
                sideExtra = 12;
            }
            b(x, y, image, frame, left, top - 240, 12, (21 - below) * 12 + extra);
            b(x, y, image, frame, left + side * 12, top - 240, 12, (21 - sideBelow) * 12 + sideExtra);
        }
        if (image != -1 && width > 12) {
            int otherBelow;
            if ((otherBelow = a(a_30(cellX - side, cellY + 1), false) - level) <= level && level == 0) {
                otherBelow = a(a_30(cellX - side, cellY + 2), false) - level - 1;
            }
            int otherExtra = 0;
            if (a(cellX - side, cellY, kind, level, phase, step)) {
                if (level == 0 && otherBelow == -1) {
                    otherBelow++;
                }
            } else {
                otherExtra = 12;
            }
            b(x, y, image, frame, left - side * 12, top - 240, 12, (21 - otherBelow) * 12 + otherExtra);
        }
    }


    private static final boolean a(int cx, int cy, byte kind, int py0, int sp, int c) {
        boolean r4 = kind == 10 || kind == 11;
        if (py0 > 1 && !r4) {
            return false;
        }
        int n1 = a(a_30(cx, cy + 1), false);
        if (n1 > py0 || (n1 == py0 && r4)) {
            return true;
        }
        int n2 = a(a_30(cx, cy + 2), false);
        if (n2 - 1 > py0 || (n2 - 1 == py0 && r4)) {
            return true;
        }
        int n3 = a(a_30(cx, cy + 3), false);
        if (n3 - 2 > py0 || (n3 - 2 == py0 && r4)) {
            return true;
        }
        if (sp > 12 - c) {
            if (n1 > 1) {
                return false;
            }
            if (n2 > n1) {
                return true;
            }
            if (n3 - 1 > n1) {
                return true;
            }
            int n4 = a(a_30(cx, cy + 4), false);
            if (n4 - 2 > n1) {
                return true;
            }
        }
        return false;
    }


    public static final void a(Graphics g, Entity block, int x, int y, int image, int frame, int width, int step, int clipLeft,
            int clipTop, int clipW, int clipH) {
        int cx = g.getClipX();
        int cy = g.getClipY();
        int cw = g.getClipWidth();
        int ch = g.getClipHeight();
        c(a_6, clipLeft, clipTop, clipW, clipH);
        a(x, y, block.cellX, block.cellY, block.groundTile(), image, frame, width, step);
        b(a_6, cx, cy, cw, ch);
    }


    public static final void b(int x, int y, int image, int frame, int clipLeft, int clipTop, int clipW, int clipH) {
        int cx = a_6.getClipX();
        int cy = a_6.getClipY();
        int cw = a_6.getClipWidth();
        int ch = a_6.getClipHeight();
        c(a_6, clipLeft, clipTop, clipW, clipH);
        if (image != -1) {
            a(a_6, image, x, y, frame);
        }
        b(a_6, cx, cy, cw, ch);
    }


    public static boolean x_4() {
        TextView session;
        if ((session = stateView()) instanceof MessageView) {
            if (!TextView.hasMore() && session.isLastPage()) {
                return false;
            }
            return true;
        }
        if (session.isLastPage() && TextView.hasMore()) {
            return true;
        }
        return false;
    }


    public static boolean y_4() {
        TextView session = stateView();
        if (session.isLastPage() && !TextView.hasMore()) {
            return true;
        }
        return false;
    }


    public static String f_9() {
        return a(a_11(84), g_6 + "");
    }


    public static String g_9() {
        int id = 50 + i_4;
        String text = a_11(id);
        if (id == 50) {
            return a(text, g_6 + "");
        }
        return text;
    }


    public static String h_7() {
        return a(a_11(55), "1.0.0");
    }


    public static String i_8() {
        String text = a_11(14);
        if (text == null) {
            return "";
        }
        return text;
    }


    public static String j_7() {
        String text = a_11(15);
        if (text == null) {
            return "";
        }
        return text;
    }


    public static String k_7() {
        if (A_2) {
            String text = a_11(16);
            if (text == null) {
                return "";
            }
            return text;
        }
        return "";
    }


    public static String l_6() {
        String text = a_11(17);
        if (text == null) {
            return "";
        }
        return text;
    }


    public static String m_6() {
        return a_11(18);
    }


    public static String n_6() {
        return a_11(86);
    }


    public final TextView e_10() {
        return c_7();
    }


    public final TextView f_10() {
        return d_6();
    }


    public final TextView g_10() {
        return c_7();
    }


    public final TextView h_8() {
        return d_6();
    }


    private static final String a(String text, String value) {
        StringBuffer sb = new StringBuffer(text);
        a(sb, 0, value);
        return sb.toString();
    }


    public static int v_5() {
        return 5;
    }


    public static String f_11(int t) {
        return a_11(20 + t);
    }


    public static void bR() {
        a(o_6(), true);
    }


    public static void bS() {
        bV();
    }


    public final void bT() {
        E_3(i_4);
    }


    public final void bU() {
        E_3(5);
    }


    private final void E_3(int t) {
        if (f_7()) {
            aa();
            bV();
        }
        a(1, true);
        a(1125917094576144L, 0, 0);
        p_5(0);
        c();
        b(true, true);
        a(1125917094576144L, 0, 0);
        a(1970359204249608L, 0, 0);
        a(o_4(), f_11(t), 3);
        c();
        a_6.setColor(5588036);
        d(a_6, 0, c_2 - 1, b_2 - 1, c_2 - 1);
        c();
        a(0, 17170561990197251L);
    }


    public static final void bV() {
        a_32(622778646543L, 0);
        a(1408006247612429L, 0, 0);
        a(o_4(), b_13(), 6);
        c();
        a(18015029873541133L, 0, 0);
        a(o_4(), c_10(), 10);
        c();
    }


    public static void bW() {
        a_32(8388768L, 0);
    }


    public static void bX() {
        b(11, b_6[1], b_6[0]);
    }


    public static void bY() {
        if (f_7()) {
            aa();
            bV();
            c_12(true);
            a_33(o_6());
        }
        a(0, 17170561990197251L);
    }


    public static void bZ() {
        bV();
    }


    public static void ca() {
        a_32(8388768L, 0);
    }


    public final void cb() {
        bN();
        bF();
        at = 0;
    }


    // Loads the saved game one step per call.
    public static void cc() {
        try {
            switch (at) {
            case 0:
                break;
            case 1:
                a_33 = RecordStore.openRecordStore("savegame", false);
                break;
            case 2:
                if (a_33 != null && a_33.getNumRecords() != 0) {
                    a_33.getRecord(1, a_10, 0);
                    break;
                }
                bm();
                l_4(30);
                break;
            case 3: {
                int pos = a_34(a_10, 0);
                D_2 = a_10[pos++] == 1;
                E_2 = a_10[pos++] == 1;
                f.b_4 = a_10[pos++] == 1;
                A_2 = a_10[pos++] == 1;
                player.setState(a_10[pos++]);
                c_8 = a_10[pos++];
                d_4 = a_10[pos++];
                u = g(a_10, pos);
                pos += 4;
                l_6 = a_10[pos++];
                w = g(a_10, pos);
                pos += 4;
                f_5 = a_10[pos++] == 1;
                int loc = c(a_10, pos);
                int next = e(a_10, loc);
                b(g(a_10, next), false);
                next += 4;
                v_2 = a_10[next++] == 1;
                Y_2 = g(a_10, next);
                break;
            }
            case 4:
                a_33.closeRecordStore();
                at();
                break;
            default:
                a_33 = null;
                l_4(30);
                break;
            }
            at++;
        } catch (Exception ex) {
            bm();
            l_4(30);
        }
    }


    public static void cd() {
        b(0);
        a(o_4(), "www.studio.example", 3);
    }


    public static final void a(Entity block, int mode, int x, int y, int top, int level, int time, int period, boolean flag) {
        int cellX = block.cellX;
        int cellY = block.cellY;
        byte kind = block.groundTile();
        if (mode == 5) {
            int glow = a(16776960, level, 2) + 255;
            a(cellX, cellY, kind, a_6, 3, x, y, level, top, time, period, glow, 16777215, flag);
            a(cellX, cellY, kind, x, y, level, top, glow, 16777215, 2);
            return;
        }
        if (mode == 4) {
            a(cellX, cellY, kind, a_6, 5, x, y, level, top, time, period, 16776960, 16711680, flag);
            for (int n = 0; n < 4; n++) {
                a(cellX, cellY, kind, x + c(n * 90 + 90, 2), y + c(n * 90, 2), level, top, 16724736, 16763904, 2);
            }
        } else {
            a(cellX, cellY, kind, a_6, 5, x, y, level, top, time, period, 16777215, 12303206, flag);
        }
    }


    private static void a(int cellX, int cellY, byte kind, int x, int y, int level, int top, int colour, int highlight,
            int size) {
        a(level, top, colour, highlight, size, 0, 0, 0);
        a(x, y, cellX, cellY, kind, 63, 0, 64, 0);
    }


    public static final void j(Entity block) {
        a(8388768L, 0, 0);
        int ox = f.g * 12 / 65536 - 62 - 2;
        int oy = f.h * 12 / 65536 - 58 - 15;
        int startX = block.drawX - ox;
        int startY = block.drawY - oy - 6;
        int start = block.time;
        int colour = 6724044 + a(10053171, aj, 3);
        int elapsed = aj - start;
        byte row = block.category;
        byte col = block.type;
        b(startX, startY, 26, 137, 25, start, colour, elapsed, a_14[row][c_5[row] * col]);
        c();
    }


    public static final void k(Entity block) {
        a(8388768L, 0, 0);
        int ox = f.g * 12 / 65536 - 62 - 2;
        int oy = f.h * 12 / 65536 - 58 - 15;
        int startX = block.drawX - ox - 6;
        int startY = block.drawY - oy - 6;
        byte row = block.category;
        byte col = block.type;
        int max = a_14[row][c_5[row] * col];
        int delta = max / 5;
        int time;
        int x;
        int y;
        if ((time = b(max, aj - block.time)) <= max / 8) {
            x = startX;
            y = startY - 2;
        } else {
            int weight = c((time - delta) * 180 / (max - delta) + 90, 50) + 50;
            int rest = 100 - weight;
            x = (startX * weight + 110 * rest) / 100;
            y = (startY * weight + 0 * rest) / 100;
        }
        int size = block.type - 10;
        e(a_6, x, y, size, 36 + size);
        c();
    }


    public static final void a_47(int ox, int oy, int seed, int maxTime, int time) {
        Graphics g = a_6;
        int r = c(90 * (maxTime - time) / maxTime, 255);
        g.setColor(d_2(2) == 0 ? r << 16 : r << 16 | r << 8);
        int ang = 250 + seed % 40;
        int dist = 12 * time / maxTime;
        g.fillRect(ox + c(ang + 90, dist), oy + c(ang, dist), 2, 2);
        dist = 24 * time / maxTime;
        g.fillRect(ox + c(ang - 15 + 90, dist), oy + c(ang - 15, dist), 1, 1);
        dist = 24 * time / maxTime;
        g.fillRect(ox + c(ang + 15 + 90, dist), oy + c(ang + 15, dist), 1, 1);
    }


    public static final void a_48(int cx, int cy, int t, boolean color) {
        Graphics g = a_6;
        g.setColor(4473924);
        g.fillArc(cx - 4, an, 8, 4, 0, 360);
        int p = 221 + c(t / 2, 34);
        int arcRadius = a(3, 8 - t / 150);
        int arcX = cx - arcRadius;
        int arcY = cy - arcRadius;
        int d = 2 * arcRadius;
        g.setColor(d_2(5) == 0 ? 16776960 : 13421568);
        g.drawArc(arcX, arcY, d, d, t / 2, 70);
        g.drawArc(arcX, arcY, d, d, t / 2 + 120, 70);
        g.drawArc(arcX, arcY, d, d, t / 2 + 240, 70);
        int phase = am;
        int px = c(phase + 90, 5);
        int py = c(phase, 5);
        int ticks = b(6, (aj - al) / 120);
        // Three trails of fading sparks behind the icon
        for (int i = 0; i < 3; i++) {
            int dx = cx - c(phase + 90, 2 + 2 * i);
            int dy = cy - c(phase, 2 + 2 * i);
            for (int j = 0; j < ticks; j++) {
                int ox = dx - px;
                int oy = dy - py;
                int cp = color ? p - j * 34 : p - j * 34 << 16;
                g.setColor(cp);
                int ps = a(1, 3 - j / 2);
                g.fillRect(ox + d_2(3) - 1 - ps / 2, oy + d_2(3) - 1 - ps / 2, ps, ps);
                dx = ox;
                dy = oy;
            }
        }
        g.setColor(color ? p : p << 16);
        g.fillArc(cx - 5, cy - 5, 10, 10, 0, 360);
        g.setColor(color ? p - 51 : p - 51 << 16);
        g.fillArc(cx - 1 - 3, cy + 1 - 3, 8, 6, 0, 360);
        int high;
        int low;
        if (color) {
            high = 21760;
            low = p - 34;
        } else {
            high = p - 34 << 16;
            low = 26112;
        }
        g.setColor(high | low);
        g.fillArc(cx - 2, cy - 1 - 2, 4, 4, 0, 360);
    }


    public static final void h_9(final int x, final int y) {
        final Shot trail = (Shot) Main.b_18;
        Main.a_6.setColor(a(16776960, aj, 2) + 255);
        d(6, x, y);
        // walk the five stored positions from newest to oldest, shrinking each sparkle
        int index = (trail.trailIndex - 1 + 5) % 5;
        for (int step = 0; step < 5; ++step) {
            final long position = trail.trail[index];
            final int px = (int) (position >> 32);
            final int py = (int) position - 16 * trail.height;
            // The sizes run 5, 4, 3, 2, 1 from newest to oldest.
            d(5 - step, px * 12 / 65536, py * 12 / 65536);
            // Each position packs x in the high 32 bits and y in the low 32 bits, both in 16.16
            // fixed point; multiplying by 12/65536 gives pixels, so x = 2 * 65536 draws at 24.
            index = (index - 1 + 5) % 5;
        }
        Main.a_6.setColor(4473924);
        // 16 * (v << 12) equals v * 65536, one whole unit per step in 16.16, so each step of the
        // value from a(...) lifts shadowY by 12 pixels.
        final int shadowY = (int) trail.position - 16 * (a(trail.groundTile(), false) << 12);
        Main.a_6.fillArc(x - 3, shadowY * 12 / 65536, 6, 3, 0, 360);
    }

    /**
     * With size below 3 the dot is 0 wide, and fillRect draws nothing for a zero width, so the two
     * oldest trail sparkles leave no mark.
     */
    private static void d(final int size, final int x, final int y) {
        final int radius = size * 4 / 5;
        final int dot = size / 3;
        for (int side = 0; side < 4; ++side) {
            final int px = x - 1 + c(side * 90 + 90, radius);
            final int py = y - 1 + c(side * 90, radius);
            Main.a_6.fillRect(px, py, dot, dot);
            Main.a_6.fillRect(px + d_2(8) - 4, py + d_2(8) - 4, dot, dot);
        }
    }

    /**
     * Main.am must not be 0 because it divides the phase. Two ellipses with width and height
     * swapped are drawn over each other.
     */
    public static final void i_9(final int x, final int y) {
        final int phase = Main.al;
        final int period = Main.am;
        final int colorA = Main.an;
        final int colorB = Main.ao;
        final int radius = Main.ap;
        Main.a_6.setColor((d_2(2) == 0) ? colorA : colorB);
        final int width = c(phase * 180 / period, radius) + radius;
        final int height = c(phase * 180 / period + 90, radius) + radius;
        Main.a_6.fillArc(x - width, y - height, width * 2, height * 2, 0, 360);
        Main.a_6.fillArc(x - height, y - width, height * 2, width * 2, 0, 360);
    }

    public static final void a(final Graphics graphics, final int x, final int y, final int time) {
        final int phase = Main.al;
        final int scale = Main.am;
        final int duration = Main.an;
        final int particles = 100 * ao / 100;
        final int colorA = Main.ap;
        final int colorB = Main.aq;
        final int start = 45 + phase;
        final int spread = 105 + start % 40;
        final int distance = time * (32 * scale) / duration;
        // particles fade out during the second half of the duration
        final int visible = (time <= duration / 2) ? particles : (particles - (time - duration / 2) * particles / (duration / 2));
        // One colour is picked per call, so every particle in a frame shares it.
        graphics.setColor((d_2(2) == 0) ? colorA : colorB);
        for (int index = 0; index < visible; ++index) {
            final int reach = c(start + spread * index, distance);
            final int angle = 360 * index / particles;
            final int px = x + c(angle + 90, reach);
            final int py = y - c(angle, reach);
            if (scale > 2) {
                if (d_2(2) == 0) {
                    graphics.fillRect(px, py, 2, 2);
                }
                else {
                    graphics.fillRect(px, py, 1, 1);
                }
            }
            else {
                d(graphics, px, py, px, py);
            }
        }
    }

    /**
     * The duration comes from a_14 and must be non-zero. As elapsed goes from 0 to duration, shade
     * climbs from 192 to 255 (half way gives 223) and the width shrinks from 10 to 0.
     */
    public static final void l(final Entity effect) {
        final int elapsed = aj - effect.time;
        final int duration = a_14[effect.category][c_5[effect.category] * effect.type];
        final int x = effect.drawX;
        final int y = effect.drawY;
        final int shade = 192 + 63 * elapsed / duration;
        a_6.setColor((d_2(5) == 0) ? 12303206 : (shade | shade << 8 | shade << 16));
        final int width = (duration - elapsed) * 10 / duration;
        final int height = width / 2;
        a_6.fillArc(x - width / 2, y - height / 2, width, height, 0, 360);
        final int flash = a(0, 6 * (duration - elapsed) / duration);
        if (flash > 0) {
            // Each arc's centre angle stays within 70..99 degrees, varied by effect.p.
            final int firstAngle = effect.time % 30 + 70;
            a_6.fillArc(x - 124, y - 117, 248, 234, firstAngle - flash, flash * 2);
            final int secondAngle = effect.time * 7 % 30 + 70;
            a_6.fillArc(x - 124, y - 117, 248, 234, secondAngle - flash / 2, flash);
            final int thirdAngle = effect.time * 11 % 30 + 70;
            a_6.fillArc(x - 124, y - 117, 248, 234, thirdAngle - flash / 2, flash);
        }
    }

    public static final void a(final Graphics graphics, final int x, final int y, final int offsetX, final int offsetY,
            final int rangeX, final int rangeY, final int count, final int size, final int colorA, final int colorB) {
        // The largest blob is three quarters of size, e.g. size 16 gives 12.
        final int maxSize = size * 12 / 16;
        // The colour is chosen once for all blobs of this call.
        graphics.setColor((d_2(100) < 30) ? colorA : colorB);
        for (int index = 0; index < count; ++index) {
            final int diameter = d_2(maxSize);
            final int dx = offsetX + d_2(rangeX);
            final int dy = offsetY + d_2(rangeY);
            graphics.fillArc(x - diameter / 2 + dx, y - diameter / 2 + dy, diameter, diameter, 0, 360);
        }
    }

    public static final void ce() {
        final long position = a_26(S_2, T_2);
        final int x = (int) (position >> 32) * 12 / 65536;
        final int y = (int) position * 12 / 65536 - a(a_30(S_2, T_2), false) * 12 - 6;
        a(x, y, aj, 6724044, 10053171, 3, 24, 15, 750);
    }

    /**
     * g up to 20 runs the first phase, 21..40 the rising phase with progress restarted at 1. Above
     * 40 the entity is cast to b, so it must then be a b or a ClassCastException is thrown.
     */
    public static final void b(final Unit entity, final int sprite, final int frame, final int x, final int y) {
        if (entity.stateTicks <= 20) {
            a(entity, sprite, frame, x, y, false, entity.stateTicks, 20, false);
            return;
        }
        if (entity.stateTicks <= 40) {
            a(entity, sprite, frame, x, y, true, entity.stateTicks - 20, 20, false);
            return;
        }
        a((Entity) entity, sprite, frame, 15, 0);
    }

    public static final void a(final Unit entity, final int sprite, final int frame, final int x, final int y, final boolean rising, final int progress, final int total, final boolean marker) {
        // Sprite -1 uses a fixed 12 by 12 box instead of sprite sizes.
        final int height = (sprite == -1) ? 12 : o_2(sprite);
        final int width = (sprite == -1) ? 12 : n(sprite);
        final int offset = b(height, progress * height / total);
        int top = rising ? (y - offset) : (y - height + offset);
        if (sprite != 43) {
            top += 2;
        }
        a(a_6, entity, x, y, sprite, frame, width, 2, x - width / 2, top, width, height);
        final int beamColor = A_3((entity.type == 0) ? (int) l_6 : 1);
        // The beam is drawn only until progress reaches total; total must be non-zero. Each of the
        // two passes moves the beam's end 2 pixels down.
        if (progress < total) {
            for (int pass = 0; pass < 2; ++pass) {
                a_6.setColor((d_2(5) == 0) ? beamColor : 16777215);
                final int beamWidth = d_2(10);
                a_6.fillRect(x - beamWidth / 2, 0, beamWidth, top);
                a_6.setColor(beamColor);
                d(a_6, x - beamWidth / 2, top, x - beamWidth / 2 + beamWidth, top);
                top += 2;
            }
        }
        if (marker) {
            a(a_6, 52, x, y - 1, aj / 100);
            a_6.setColor(3377322);
            d(a_6, x - 6, y - 6 + 1, x - 6, y + 6);
            d(a_6, x + 6 - 1, y - 6 + 1, x + 6 - 1, y + 6);
        }
    }

    /**
     * Values 0 to 2 have their own colour; every other value gets 65535.
     */
    public static int A_3(final int n) {
        switch (n) {
            case 0: {
                return 14540032;
            }
            case 1: {
                return 56831;
            }
            case 2: {
                return 16746632;
            }
            default: {
                return 65535;
            }
        }
    }

    public final void cf() {
        bt();
        e();
        G_2 = true;
        z_2 = true;
    }

    public static void cg() {
        // G_2 is set by cf and is acted on only once here.
        if (G_2) {
            i_3(0);
            G_2 = false;
        }
    }

    public static void ch() {
        e();
    }

    public static void a(final String title, final boolean refresh) {
        if (f_7()) {
            aa();
            bV();
            a(1, true);
            b(true, false);
            a_33(title);
        }
        if (refresh) {
            Main.a_4.co();
        }
    }

    public static void ci() {
        a_32(8388768L, 0);
    }

    public static void cj() {
        a_32(8388768L, 0);
    }

    public static void ck() {
        a_32(8388768L, 0);
    }

    public final void cl() {
        a(o_6(), true);
    }

    public static String o_6() {
        return null;
    }

    public static void cm() {
        a_32(8388768L, 0);
    }

    public final void cn() {
        cG();
        b(8388752L, 144);
    }

    // draws a list of up to seven rows, scrolled so that the selected entry stays visible
    public final void co() {
        if (f_7()) {
            m_6 = 0;
        }
        final int selected = f_6();
        if (selected < m_6) {
            m_6 = (byte) selected;
        }
        else if (selected >= m_6 + 7) {
            m_6 = (byte) (selected - 7 + 1);
        }
        final int count = g_5();
        final int visible = (7 < count) ? 7 : count;
        // When the scroll is unchanged, only the previously selected row is repainted before the
        // new selection instead of the whole list.
        if (!f_7() && o_5 == m_6) {
            // Rows count from the bottom: entry m_6 is row visible - 1.
            final int row = visible - n_5 + m_6 - 1;
            if (row >= 0 && row < visible) {
                n(n_5, row);
            }
        }
        else {
            c_12(true);
            a_33(o_6());
            // These two calls are made only when entries lie above or below the visible window.
            if (m_6 != 0) {
                a(13395456, 32932795613773827L, 0, 0, 1);
            }
            if (m_6 < g_5() - 7) {
                a(13395456, 32933139211157507L, 0, 0, 4);
            }
            for (int index = 0; index < visible; ++index) {
                final int entry = index + m_6;
                // The selected entry is skipped here and drawn last, after all other rows.
                if (entry != selected) {
                    n(entry, visible - index - 1);
                }
            }
        }
        n(selected, visible - selected + m_6 - 1);
        o_5 = m_6;
        n_5 = (byte) selected;
    }

    private final void n(final int entry, final int row) {
        // Each row sits 12 pixels higher than the one below; lists longer than 7 shift up another
        // 4.
        final int offsetY = row * -12 - ((7 < v_5()) ? 4 : 0);
        boolean selected = false;
        if (entry == f_6()) {
            selected = true;
            a(1407920351608844L, 0, offsetY);
            e_6(1118481, 4469555);
            a_6.setColor(10048819);
            a_6.fillRect(1, 1, b_2 - 2, c_2 - 2);
        }
        else {
            a(281479279935632L, 0, 0);
            // The current clip is saved so it can be passed back to b once the row is drawn.
            final int clipX = a_6.getClipX();
            final int clipY = a_6.getClipY();
            final int clipWidth = a_6.getClipWidth();
            final int clipHeight = a_6.getClipHeight();
            b(a_6, 4, 126 + offsetY, 110, 12);
            c_12(false);
            b(a_6, clipX, clipY, clipWidth, clipHeight);
        }
        c();
        a(5348570024378380L, 0, offsetY);
        String label;
        if ((label = c_9(entry)).equals(a_11(49))) {
            label = d_9();
        }
        a(o_4(), label, 6);
        c();
        if (selected) {
            a(16777215, 3096783089762309L, 0, offsetY, 2);
        }
    }

    public final void cp() {
        a(a_11(7), false);
        a(0, 17170561990197251L);
    }

    public final void cq() {
        a(a_11(6), false);
        a(0, 17170561990197251L);
    }

    public final void cr() {
        a(a_11(8), false);
        a(0, 17170561990197251L);
    }

    public static void cs() {
        a_32(8388768L, 0);
        a_33(a_11(9));
        a(0, 17170561990197251L);
        bV();
    }

    public final void ct() {
        cd();
    }

    public static void cu() {
        bV();
    }

    public static void cv() {
        a_32(8388768L, 0);
    }

    public static void cw() {
        b(11, b_6[1], b_6[0]);
    }

    public static void cx() {
        b(87, z, y);
    }

    public static void cy() {
        a_32(8388768L, 0);
    }

    public static void cz() {
        a_32(8388768L, 0);
    }

    public static void cA() {
        a_32(8388768L, 0);
    }

    public static void cB() {
        b(12, ad, ae);
    }

    public final void cC() {
        a(a_11(10), false);
        a(0, 17170561990197251L);
    }

    public static void cD() {
        b(13, ad, ae);
    }

    public static final void b(final int textId, final int x, final int y) {
        if (f_7()) {
            aa();
            if (a_13(69, 0) != null) {
                a(4222141836886113L, 0, 0);
                a(a_6, 69, b_2 / 2, c_2 / 2, 0);
                c();
            }
        }
        String text;
        // F_2 latches after the text is drawn once, so later calls skip it unless f_7() is true.
        if (!F_2 || f_7()) {
            // Text id 87 is taken from e_7(d_4) rather than a_11.
            text = ((textId == 87) ? e_7(d_4) : a_11(textId));
            if (text != null) {
                a(1126449670520847L, 0, 0);
                a(o_4(), text, 3);
                c();
                F_2 = true;
            }
        }
        // A y of -1 skips this call.
        if (y != -1) {
            a(5911605876817926L, 7807522, 3346688, 11167283, x, y, 87);
        }
    }

    public static void cE() {
        a_32(8388768L, 0);
    }

    public static void cF() {
        Z();
        ab();
        bP();
        u_3((player != null && f.isChangingOutfit(player.state)) ? P_2 : (int) l_6);
        a(true, false);
        ad();
    }

    public static void cG() {
        if (f_7()) {
            Z();
            a(true, true);
        }
        else if (Z_2 != -1) {
            ab();
            bV();
            ac();
            bb();
        }
        else if (aa != Y_2) {
            bb();
        }
        bP();
        if (a_31 != null) {
            a(true, true);
            final byte kind = a_31.type;
            if (kind >= 10 && kind <= 12) {
                k(a_31);
            }
            else if (kind >= 10 && kind <= 13) {
                k(a_31);
            }
            else if (kind == 14 || kind == 15) {
                j(a_31);
            }
        }
        if (f_7() || Z_2 != -1) {
            u_3((player != null && f.isChangingOutfit(player.state)) ? P_2 : (int) l_6);
        }
    }

    public static void cH() {
        ab();
        b(8388752L, 144);
    }

    public static void cI() {
        a_32(8388768L, 0);
    }

    public final void cJ() {
        cG();
    }
}
