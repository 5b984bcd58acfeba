import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/** Save, close, start again and continue; the conditions of the menu entries around them. */
public class SaveTest {
    /** A field of the running MIDlet's Main: after a restart its classes are new ones, read by reflection. */
    static Object get(String name) {
        try {
            Object midlet = MIDletBridge.getCurrentMIDlet();
            Field f = midlet.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(midlet);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int state() {
        return (Integer) get("bb");                         // l_3(); reflective calls fail in its class loader
    }

    /** Emulator.press for the restarted MIDlet: frames are counted on its own Main. */
    static void press(int key) {
        // The key goes down, then up. After each, the loop waits until j_3 has advanced, so the
        // restarted game has run a frame with it.
        for (int i = 0; i < 2; i++) {
            if (i == 0) Emulator.display().keyPressed(key);
            else Emulator.display().keyReleased(key);
            int frame = (Integer) get("j_3");
            Emulator.waitFor(() -> (Integer) get("j_3") > frame, 5000);
        }
    }

    static int le32(byte[] b, int at) {
        // The bytes are read as little-endian 32 bits. 9600 = 0x2580 is stored as 0x80, 0x25,
        // 0x00, 0x00. The top byte needs no mask because it fills bits 24 to 31 anyway.
        return b[at] & 0xff | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | b[at + 3] << 24;
    }

    static void save() {
        Emulator.choose(19);
        assertEquals(38, Main.l_3());
        Emulator.press(Emulator.LEFT_SOFT);                 // Yes
        assertEquals(19, Main.l_3());
        Emulator.waitFor(() -> Main.l_3() == 1, 10000);
    }

    @Test
    public void aSaveOutlivesARestartAndContinueResumesItsGame() throws Exception {
        Emulator.startInMenu(0);
        assertFalse(FlowTest.listed(16) || FlowTest.listed(19));   // no game: no Resume, no Save
        Emulator.choose(18);                                // Continue without a save: a new game
        FlowTest.arrive(0);
        assertFalse(Main.A_2);
        assertEquals(7500, Main.Y_2);
        PlayTest.at(0, 2, 3, 1);
        Emulator.press(Emulator.UP);                        // through the gate into level 1
        FlowTest.arrive(1);
        FlowTest.put(1, 8, 1);
        Emulator.press(Emulator.UP);                        // a gem
        FlowTest.message(67);
        synchronized (Main.a_5) {
            Main.u = 11;                                    // outfits 0, 1 and 3, wearing 3; two stars
            Main.l_6 = 3;
            Main.w = 6;
            Main.f_5 = true;
            Main.b(9600, false);
            Main.Y_2 = 5000;
        }
        Emulator.press(Emulator.RIGHT_SOFT);                // Menu, Yes
        Emulator.press(Emulator.LEFT_SOFT);
        assertEquals(1, Main.l_3());
        assertEquals(0, Main.n_2());                        // the selection back on the top entry, Resume
        Emulator.choose(19);                                // Save: nothing saved yet, no overwrite question
        // Empty text means no overwrite question was asked, because nothing was saved yet.
        assertEquals("", Main.a_4.a_22());
        Emulator.press(Emulator.RIGHT_SOFT);                // No
        save();
        assertTrue(Main.A_2);
        assertTrue(FlowTest.listed(16) && FlowTest.listed(19));
        Emulator.choose(19);                                // Save again: the overwrite question
        assertEquals(Main.a_11(16), Main.a_4.a_22());
        Emulator.press(Emulator.RIGHT_SOFT);
        assertTrue(Main.k_6());                             // the game stopped, its level cleared
        assertNull(Main.firstEntity());

        RecordStoreManager rms = MIDletBridge.getRecordStoreManager();
        byte[] record = rms.openRecordStore("savegame", false).getRecord(1);
        // n is where the last two 32-bit values start. They sit at n and n + 5 with one byte
        // between them, so the record is n + 9 bytes long.
        int n = 18 + 8 * Main.e_4 + Main.f_6;
        assertEquals(n + 9, record.length);
        assertEquals(2, record[0]);                         // volume
        assertEquals(1, record[4]);                         // A_2
        assertEquals(1, record[6]);                         // level 1, as the next one
        assertEquals(1, record[7]);
        // The record holds u at bytes 8 to 11, l_6 at byte 12, and w at bytes 13 to 16.
        assertEquals(11, le32(record, 8));
        assertEquals(3, record[12]);
        assertEquals(6, le32(record, 13));
        assertEquals(Main.i_7[0], record[18 + 8 * Main.e_4]);
        assertEquals(9600, le32(record, n));
        assertEquals(5000, le32(record, n + 5));
        assertTrue(Main.h_6[8] != 0);                       // the gem is recorded with level 1
        byte[] gems = Main.i_7.clone(), items = Main.h_6.clone();
        Emulator.choose(16);                                // Resume: the stopped game's level again
        FlowTest.arrive(1);
        assertEquals(4, Main.player.cellX);                 // at its start, the gem still taken
        assertEquals(10, Main.player.cellY);
        assertEquals(64, f.a_3(1, 7));
        Emulator.press(Emulator.RIGHT_SOFT);                // Menu, Yes
        Emulator.press(Emulator.LEFT_SOFT);

        Emulator.choose(23);                                // sound 3: written into the save on exit
        Emulator.press(Emulator.RIGHT_SOFT);                // Exit, Yes
        Emulator.press(Emulator.LEFT_SOFT);
        assertEquals(40, Main.l_3());
        Object old = MIDletBridge.getCurrentMIDlet();
        // The exit finishes on its own, so the test waits until a different MIDlet is current.
        Emulator.waitFor(() -> MIDletBridge.getCurrentMIDlet() != old, 15000);

        Headless.main(new String[] {"Main"});               // its own class loader: new classes, as on a phone
        ((Common) MIDletBridge.getMicroEmulator()).setRecordStoreManager(rms);
        // The class differs from the test's own Main, so Main's statics here do not describe the
        // restarted game; get() is used from here on.
        assertTrue(MIDletBridge.getCurrentMIDlet().getClass() != Main.class);
        Emulator.waitFor(() -> (Boolean) get("a_18"), 10000);
        press(Emulator.FIRE);                      // English
        Emulator.waitFor(() -> state() == 1, 30000);
        press(Emulator.DOWN);                      // New game, Continue
        press(Emulator.FIRE);
        Emulator.waitFor(() -> state() == 24 && (Byte) get("c_8") == 1, 30000);
        assertEquals(3, get("e"));                          // the volume the exit wrote
        assertEquals(11, get("u"));
        assertEquals((byte) 3, get("l_6"));
        assertEquals(6, get("w"));
        assertEquals(9600, get("s_2"));
        assertEquals(5000, get("Y_2"));
        assertEquals(true, get("f_5"));
        assertArrayEquals(gems, (byte[]) get("i_7"));
        assertArrayEquals(items, (byte[]) get("h_6"));
        // The index 7 * width + 1 is cell (1,7), where the gem was taken before the save.
        assertEquals(64, ((byte[]) MIDletBridge.getCurrentMIDlet().getClass().getClassLoader()
                .loadClass("f").getField("a").get(null))[7 * (Integer) get("k_6") + 1]);   // the gem stays taken
    }
}
