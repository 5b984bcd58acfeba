import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** /audio, table 7's load groups, the volume item and pause. MicroEmulator's MIDI player has no sound device here. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SoundTest {
    @BeforeClass
    public static void start() {
        Emulator.startInMenu(0);
    }

    @Test
    public void aGamePassLoadsEachPlayedSoundWithItsFlags() throws Exception {
        // Commas on both ends keep contains(",1,") from matching 10, 12, 14 or 15.
        String played = ",0,1,2,3,4,8,10,12,14,15,";
        for (int id = 0; id < 16; id++) assertNull("the boot pass loads no sound", Main.a_8(id));
        synchronized (Main.a_5) {
            Main.bM(); // the game's loading pass, 523775
        }
        // iLoopCount is read by reflection because Player offers setLoopCount but no getter.
        Field loops = Main.a_8(0).getClass().getDeclaredField("iLoopCount");
        loops.setAccessible(true);
        for (int id = 0; id < 16; id++) {
            Player p = (Player) Main.a_8(id);
            if (!played.contains("," + id + ",")) {
                assertNull(p);
                continue;
            }
            // Ids 1 to 4 are music: they loop forever (-1), while every other played sound plays
            // once.
            boolean music = id >= 1 && id <= 4;
            assertEquals(Player.PREFETCHED, p.getState());
            assertEquals(music, Main.a_5(id));
            assertEquals(music, Main.b_3(id));
            assertEquals(music ? -1 : 1, loops.getInt(p));
        }
        // every own body is a standard MIDI file; music loops over whole 4/4 bars
        DataInputStream in = new DataInputStream(Main.class.getResourceAsStream("/audio"));
        // Each entry read below is laid out as a presence flag, two skipped bytes, a -1 marker,
        // and a MIDI body prefixed by its unsigned 16-bit length. The three skipped bytes come
        // before the entry count.
        in.skipBytes(3);
        for (int id = 0, n = in.readUnsignedByte(); id < n; id++) {
            if (!in.readBoolean()) continue;
            in.skipBytes(2);
            assertEquals(-1, in.readByte());
            byte[] midi = new byte[in.readUnsignedShort()];
            in.readFully(midi);
            Sequence s = MidiSystem.getSequence(new ByteArrayInputStream(midi));
            assertTrue(s.getTickLength() > 0);
            // 4 * resolution is the number of ticks in a 4/4 bar. With a resolution of 96, for
            // example, a music loop must be a multiple of 384 ticks.
            if (Main.a_5(id)) assertEquals(0, s.getTickLength() % (4 * s.getResolution()));
        }
    }

    @Test
    public void bVolumeItemReachesThePlayingMusicAndPauseStopsIt() throws Exception {
        // MicroEmulator's VolumeControl ignores levels, so level 1's music is a stand-in that records them
        int[] level = {-1}, state = {Player.PREFETCHED};
        // The proxy implements both interfaces, so getControl can return the proxy itself as the
        // VolumeControl.
        Object music = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Player.class, VolumeControl.class},
                (o, m, args) -> {
                    switch (m.getName()) {
                        case "getControl": return o;
                        case "setLevel": return level[0] = (Integer) args[0];
                        case "getState": return state[0];
                        case "start": state[0] = Player.STARTED; return null;
                        case "stop": state[0] = Player.PREFETCHED; return null;
                        default: return null;
                    }
                });
        Field players = Main.class.getDeclaredField("a_8");
        players.setAccessible(true);
        synchronized (Main.a_5) {
            Main.bM();
            ((Object[]) players.get(null))[1] = music;
            Main.q_4(1); // as level-load step 12 starts a level's music
        }
        assertEquals(Player.STARTED, state[0]);
        // The start volume of 2 maps to 2 * 100 / 6 = 33 with integer division.
        assertEquals(2 * 100 / 6, level[0]);

        Emulator.press(Emulator.UP); // the list wraps to its last entry, Sound
        // Starting from 2, each FIRE raises the level by one, and 6 wraps to 0.
        int[] volumes = {3, 4, 5, 6, 0, 1};
        for (int v : volumes) {
            Thread.sleep(250); // the item ignores presses within 200 ms
            Emulator.press(Emulator.FIRE);
            assertEquals(v, Main.a_4());
            assertEquals(v == 0 ? Player.PREFETCHED : Player.STARTED, state[0]);
            // For example, level 5 sets 5 * 100 / 6 = 83. Level 0 stops the music instead of
            // setting a level.
            if (v != 0) assertEquals(v * 100 / 6, level[0]);
            else synchronized (Main.a_5) {
                Main.q_4(1); // a level starting while sound is off waits for the sound to come on
            }
        }

        MIDletBridge.getMIDletAccess().pauseApp();
        // Pausing stops the music.
        assertEquals(Player.PREFETCHED, state[0]);
        Emulator.press(Emulator.LEFT_SOFT);
        assertFalse(Main.e_5());
        assertEquals(Player.STARTED, state[0]);
        // Resuming restarts the music at level 1, which is 100 / 6 = 16.
        assertEquals(100 / 6, level[0]);
    }
}
