import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;
import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

/**
 * Writes every resource of the MIDlet into src/main/resources from the readable definitions in res/.
 * Run from the project root: java tools/Resources.java
 * Byte layouts are those that Main reads (all big-endian).
 */
public class Resources {
    static final Path RES = Paths.get("res");
    static final Path OUT = Paths.get("src/main/resources");

    public static void main(String[] args) throws IOException {
        Files.createDirectories(OUT);
        tables();
        Font font = font();
        outfits(font);
        texts();
        levels();
        logos();
        audio();
        check();
    }

    /** Lines of a definition file without comments and blank lines, split into words. */
    static List<String[]> lines(Path file) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String l : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            int c = l.indexOf('#');
            if (c >= 0) l = l.substring(0, c);
            l = l.trim();
            if (!l.isEmpty()) out.add(l.split("\\s+"));
        }
        return out;
    }

    static void write(String name, byte[] data) throws IOException {
        Files.write(OUT.resolve(name), data);
    }

    static int num(String s) {
        return s.startsWith("0x") ? (int) Long.parseLong(s.substring(2), 16) : Integer.parseInt(s);
    }

    // ---------------------------------------------------------------- data tables (/tables)
    // "table <n> <name> <byte width of each column>", "rows <n> [values]" (rows up to n, zero or these values),
    // then rows: "<index>: values" puts a row at its index, a plain "values" row is appended.
    // A later "table <n>" line alone goes on with table n.

    static void tables() throws IOException {
        TreeMap<Integer, int[]> widths = new TreeMap<>();
        Map<Integer, List<int[]>> rows = new LinkedHashMap<>();
        int t = -1;
        for (String[] w : lines(RES.resolve("tables.txt"))) {
            if (w[0].equals("table")) {
                t = num(w[1]);
                if (w.length == 2) continue;
                int[] bw = new int[w.length - 3];
                for (int i = 0; i < bw.length; i++) bw[i] = num(w[i + 3]);
                widths.put(t, bw);
                rows.put(t, new ArrayList<>());
            } else if (w[0].equals("rows")) {
                List<int[]> r = rows.get(t);
                while (r.size() < num(w[1])) {
                    int[] row = new int[widths.get(t).length];
                    for (int i = 2; i < w.length; i++) row[i - 2] = num(w[i]);
                    r.add(row);
                }
            } else {
                List<int[]> r = rows.get(t);
                int first = 0, at = r.size();
                if (w[0].endsWith(":")) {
                    at = num(w[0].substring(0, w[0].length() - 1));
                    first = 1;
                }
                int[] row = new int[widths.get(t).length];
                if (w.length - first != row.length) throw new IOException("table " + t + ": row " + String.join(" ", w));
                for (int i = 0; i < row.length; i++) row[i] = num(w[first + i]);
                while (r.size() <= at) r.add(new int[row.length]);
                r.set(at, row);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[3]);
        out.writeByte(widths.lastKey() + 1);
        for (int i = 0; i <= widths.lastKey(); i++) {
            int[] bw = widths.get(i);
            out.writeByte(bw.length);
            for (int b : bw) out.writeByte(b);
            out.writeShort(rows.get(i).size());
            for (int[] row : rows.get(i))
                for (int c = 0; c < bw.length; c++)
                    for (int b = bw[c] - 1; b >= 0; b--) out.writeByte(row[c] >> (8 * b));
        }
        write("tables", bytes.toByteArray());
    }

    // ---------------------------------------------------------------- font (/font)
    // "<key> <value>" settings, then "glyph <char or U+hex>" followed by its rows of '.' (paper) and 'X' (ink).

    static class Font {
        Map<String, Integer> set = new LinkedHashMap<>();
        TreeMap<Integer, List<String>> glyphs = new TreeMap<>();
    }

    static Font font() throws IOException {
        Font f = new Font();
        List<String> cur = null;
        for (String raw : Files.readAllLines(RES.resolve("font.txt"), StandardCharsets.UTF_8)) {
            String l = raw.trim();
            if (l.isEmpty() || l.startsWith("#")) continue;
            if (l.startsWith("glyph ")) {
                String c = l.substring(6).trim();
                int code = c.startsWith("U+") ? Integer.parseInt(c.substring(2), 16) : c.codePointAt(0);
                f.glyphs.put(code, cur = new ArrayList<>());
            } else if (l.matches("[.X]+")) {
                cur.add(l);
            } else {
                String[] w = l.split("\\s+");
                f.set.put(w[0], num(w[1]));
            }
        }
        int h = f.set.get("height");
        byte[] def = new byte[680];
        def[0] = 1;
        def[1] = (byte) (int) f.set.get("width");
        def[2] = (byte) (int) f.set.get("space");
        def[3] = (byte) (int) f.set.get("offset");
        def[4] = (byte) (int) f.set.get("gap");
        def[5] = (byte) (int) f.set.get("gap");
        def[7] = (byte) (int) f.set.get("sheet");
        def[10] = 1;
        int k = 0;
        for (int c = 33; c <= 255; c++) {
            List<String> g = f.glyphs.get(c);
            // no glyph: -2 "missing" (red box, flagged by /$check), but -1 "draw nothing" for the markup { | }
            def[11 + c - 33] = (byte) (g != null ? k++ : "{|}".indexOf(c) >= 0 ? -1 : -2);
            def[234 + c - 33] = -1;
            int used = 0;
            if (g != null) for (String row : g) used = Math.max(used, row.lastIndexOf('X') + 1);
            def[457 + c - 33] = (byte) (used + 1);
            if (g != null && g.size() != h) throw new IOException("glyph " + (char) c + " has " + g.size() + " rows");
        }
        if (k > 128) throw new IOException("glyph indexes are signed bytes: at most 128 glyphs");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[3]);
        out.writeByte(1);
        out.writeShort(def.length);
        out.write(def);
        write("font", bytes.toByteArray());
        return f;
    }

    /** The glyph sheet: 16 glyph cells a row, pixel 1 where a glyph row has 'X'. */
    static byte[] sheet(Font f, int[] size) {
        int w = f.set.get("width"), h = f.set.get("height");
        int rows = (f.glyphs.size() + 15) / 16;
        size[0] = 16 * w;
        size[1] = rows * h;
        byte[] px = new byte[size[0] * size[1]];
        int k = 0;
        for (List<String> g : f.glyphs.values()) {
            int x0 = k % 16 * w, y0 = k / 16 * h;
            for (int y = 0; y < g.size(); y++)
                for (int x = 0; x < g.get(y).length() && x < w; x++)
                    if (g.get(y).charAt(x) == 'X') px[(y0 + y) * size[0] + x0 + x] = 1;
            k++;
        }
        return px;
    }

    // ---------------------------------------------------------------- graphics (/outfits, /images)
    // "palette <n> <rrggbb>..."  (entry 0 is transparent through the tRNS chunk Main writes)
    // "image <n> <width> <height> <palette> [<mode>]"  a plain placeholder filled with entry 1
    // "image <n> font <palette>"                       the glyph sheet drawn from res/font.txt
    // "graphic <id> <anchor> <time> <dx> <dy> <frame w> <frame h> images <n>... [frames <img> <transform> <dx> <dy>...]"
    // Every image is its own /images block (its tag is its index + 1).

    static void outfits(Font font) throws IOException {
        TreeMap<Integer, int[]> palettes = new TreeMap<>();
        TreeMap<Integer, int[]> images = new TreeMap<>();
        TreeMap<Integer, byte[]> graphics = new TreeMap<>();
        for (String[] w : lines(RES.resolve("outfits.txt"))) {
            if (w[0].equals("palette")) {
                int[] rgb = new int[w.length - 2];
                for (int i = 0; i < rgb.length; i++) rgb[i] = Integer.parseInt(w[i + 2], 16);
                palettes.put(num(w[1]), rgb);
            } else if (w[0].equals("image")) {
                if (w[2].equals("font")) images.put(num(w[1]), new int[] {-1, -1, num(w[3]), 0});
                else images.put(num(w[1]), new int[] {num(w[2]), num(w[3]), num(w[4]), w.length > 5 ? num(w[5]) : 0});
            } else if (w[0].equals("graphic")) {
                ByteArrayOutputStream g = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(g);
                int i = 9;
                List<Integer> imgs = new ArrayList<>();
                for (; i < w.length && !w[i].equals("frames"); i++) imgs.add(num(w[i]));
                int frames = i < w.length ? (w.length - i - 1) / 4 : 0;
                out.writeShort(7 + 4 * frames);
                for (int k = 2; k <= 7; k++) out.writeByte(num(w[k]));
                out.writeByte(0);
                for (int k = i + 1; k < w.length; k++) out.writeByte(num(w[k]));
                out.writeShort(imgs.size());
                for (int n : imgs) out.writeShort(n);
                graphics.put(num(w[1]), g.toByteArray());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[3]);
        out.writeShort(graphics.size());
        for (Map.Entry<Integer, byte[]> e : graphics.entrySet()) {
            out.writeShort(e.getKey());
            out.write(e.getValue());
        }
        out.writeShort(palettes.lastKey() + 1);
        for (int i = 0; i <= palettes.lastKey(); i++) {
            int[] rgb = palettes.get(i);
            out.writeShort(rgb.length);
            for (int c : rgb) out.write(new byte[] {(byte) (c >> 16), (byte) (c >> 8), (byte) c});
        }
        out.writeShort(images.lastKey() + 1);
        ByteArrayOutputStream blocks = new ByteArrayOutputStream();
        DataOutputStream b = new DataOutputStream(blocks);
        b.write(new byte[5]);
        for (int i = 0; i <= images.lastKey(); i++) {
            int[] img = images.get(i);
            out.writeShort(img[2]);
            out.writeByte(img[3]);
            out.writeShort(i + 1);
            byte[] px;
            if (img[0] < 0) {
                int[] size = new int[2];
                px = sheet(font, size);
                img[0] = size[0];
                img[1] = size[1];
            } else {
                px = new byte[img[0] * img[1]];
                java.util.Arrays.fill(px, (byte) 1);
            }
            b.writeByte(2);
            b.writeShort(img[0]);
            b.writeShort(img[1]);
            b.write(px);
        }
        write("outfits", bytes.toByteArray());
        write("images", blocks.toByteArray());
    }

    // ---------------------------------------------------------------- texts (one file a language)
    // res/text/<language>.txt: "<id> <text>" a line; the text runs to the end of the line.

    static void texts() throws IOException {
        File[] files = RES.resolve("text").toFile().listFiles();
        for (File f : files) {
            TreeMap<Integer, String> texts = new TreeMap<>();
            for (String l : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                if (l.trim().isEmpty() || l.startsWith("#")) continue;
                int sp = l.indexOf(' ');
                texts.put(Integer.parseInt(l.substring(0, sp)), l.substring(sp + 1));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[3]);
            out.writeShort(texts.size());
            for (Map.Entry<Integer, String> e : texts.entrySet()) {
                ByteArrayOutputStream utf = new ByteArrayOutputStream();
                new DataOutputStream(utf).writeUTF(e.getValue());
                out.writeShort(e.getKey());
                out.writeShort(utf.size());
                out.write(utf.toByteArray());
            }
            write(f.getName().replace(".txt", ""), bytes.toByteArray());
        }
    }

    // ---------------------------------------------------------------- sounds (/audio)
    // res/audio.txt: "sound <id> <effect|music> <once|loop> <beats a minute>" starts a sound (music = flags bit 0);
    // "voice <GM program> <notes>..." adds a voice on its own MIDI channel; a line of notes alone goes on with it.
    // Note "<pitch><octave>/<length>": C D E F G A B, then s (sharp) or b (flat), C4 = MIDI 60; length 1 2 4 8 16, "." dots it;
    // "-/<length>" is a rest. Index: header, count, then per id present, loop, flags, ref (-1), u16 length + MIDI file.

    static void audio() throws IOException {
        TreeMap<Integer, String[]> sounds = new TreeMap<>();
        Map<Integer, List<List<String>>> voices = new LinkedHashMap<>();
        int id = -1;
        List<String> voice = null;
        for (String[] w : lines(RES.resolve("audio.txt"))) {
            if (w[0].equals("sound")) {
                sounds.put(id = num(w[1]), w);
                voices.put(id, new ArrayList<>());
                continue;
            }
            if (w[0].equals("voice")) voices.get(id).add(voice = new ArrayList<>());
            for (int i = w[0].equals("voice") ? 1 : 0; i < w.length; i++) voice.add(w[i]);
        }
        if (sounds.lastKey() > 15) throw new IOException("audio: at most 16 sound ids");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[3]);
        out.writeByte(sounds.lastKey() + 1);
        for (int i = 0; i <= sounds.lastKey(); i++) {
            String[] w = sounds.get(i);
            out.writeBoolean(w != null);
            if (w == null) continue;
            out.writeBoolean(w[3].equals("loop"));
            out.writeByte(w[2].equals("music") ? 1 : 0);
            out.writeByte(-1);
            byte[] midi = midi(num(w[4]), voices.get(i));
            out.writeShort(midi.length);
            out.write(midi);
        }
        write("audio", bytes.toByteArray());
    }

    /** A type 0 standard MIDI file, 24 ticks a beat, each voice on its own channel. */
    static byte[] midi(int bpm, List<List<String>> voices) throws IOException {
        try {
            Sequence seq = new Sequence(Sequence.PPQ, 24);
            Track track = seq.createTrack();
            int tempo = 60000000 / bpm;
            track.add(new MidiEvent(new MetaMessage(0x51,
                    new byte[] {(byte) (tempo >> 16), (byte) (tempo >> 8), (byte) tempo}, 3), 0));
            long end = 0;
            for (int ch = 0; ch < voices.size(); ch++) {
                List<String> v = voices.get(ch);
                track.add(new MidiEvent(new ShortMessage(0xC0, ch, num(v.get(0)), 0), 0));
                long tick = 0;
                for (String note : v.subList(1, v.size())) {
                    String[] p = note.split("/");
                    int len = 96 / num(p[1].replace(".", ""));
                    if (p[1].endsWith(".")) len = len * 3 / 2;
                    if (!p[0].equals("-")) {
                        // semitone of the letter = its place in "C D EF G A B"
                        int key = 12 * (num(p[0].substring(p[0].length() - 1)) + 1) + "C D EF G A B".indexOf(p[0].charAt(0));
                        if (p[0].charAt(1) == 's') key++;
                        if (p[0].charAt(1) == 'b') key--;
                        track.add(new MidiEvent(new ShortMessage(0x90, ch, key, 100), tick));
                        track.add(new MidiEvent(new ShortMessage(0x90, ch, key, 0), tick + len));
                    }
                    tick += len;
                }
                end = Math.max(end, tick);
            }
            track.add(new MidiEvent(new MetaMessage(0x2F, new byte[0], 0), end));
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            MidiSystem.write(seq, 0, file);
            return file.toByteArray();
        } catch (InvalidMidiDataException e) {
            throw new IOException(e);
        }
    }

    // ---------------------------------------------------------------- levels (/levels)
    // res/levels.txt: "required <n>" (stars the last level needs), "counters <n>" (count of counters, >= 10),
    // "legend <char> <terrain> <overlay>" (a cell of the maps; inside a level only for that level), then per level:
    // "level <n>", "header <bytes>" (9 for level 0: the level behind gate 38+i; 5, unused, for the others),
    // "counter <i>" (its counter, -1 none), "goal <x> <y>" (f.m, f.n; -1 -1 none),
    // "entry <from level> <x> <y> <direction 1 up 2 right 4 down 8 left, 0 toward the goal>" (the first is the default),
    // "unit <type> <x> <y>", "map" and one row of characters a map row up to "end". '#' starts a comment only
    // outside the maps and after the first words of a line.
    // Record 0: e_4 levels, g_6 required, f_6 counters, i_7 (per counter: its levels' gems + 5 a star, unit 4),
    // e_5 (counter of each level). Level record: header, width, height, terrain row-major, overlay row-major (on a
    // block, terrain 12..14, the kind under the block), goal x y, entry count + 4 bytes each, unit count + 3 bytes each.
    // Each record is u16 length + bytes; length 0 ends the file.

    static void levels() throws IOException {
        Map<Character, int[]> legend = new LinkedHashMap<>();
        List<ByteArrayOutputStream> records = new ArrayList<>();
        List<Integer> counterOf = new ArrayList<>();
        int required = 0;
        int[] counters = null;
        Map<Character, int[]> local = null;
        int[] size = null;
        List<int[]> entries = null, units = null;
        List<String> rows = null, header = null;
        int counter = -1, goalX = -1, goalY = -1;
        List<String> all = Files.readAllLines(RES.resolve("levels.txt"), StandardCharsets.UTF_8);
        all.add("level end");
        for (int li = 0; li < all.size(); li++) {
            String l = all.get(li);
            if (l.trim().isEmpty() || l.trim().startsWith("#")) continue;
            String[] w = l.trim().split("\\s+");
            int n = w[0].equals("legend") ? 2 : 0;
            while (n < w.length && !w[n].startsWith("#")) n++;
            w = java.util.Arrays.copyOf(w, n);
            switch (w[0]) {
                case "required": required = num(w[1]); break;
                case "counters": counters = new int[num(w[1])]; break;
                case "legend": (local != null ? local : legend).put(w[1].charAt(0), new int[] {num(w[2]), num(w[3])}); break;
                case "header": header = java.util.Arrays.asList(w).subList(1, w.length); break;
                case "counter": counter = num(w[1]); break;
                case "goal": goalX = num(w[1]); goalY = num(w[2]); break;
                case "entry": entries.add(new int[] {num(w[1]), num(w[2]), num(w[3]), num(w[4])}); break;
                case "unit": units.add(new int[] {num(w[1]), num(w[2]), num(w[3])}); break;
                case "map":
                    while (!all.get(++li).trim().equals("end")) rows.add(all.get(li).trim());
                    break;
                case "level":
                    if (local != null) {
                        int lv = records.size();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        DataOutputStream out = new DataOutputStream(bytes);
                        if (header.size() != (lv == 0 ? 9 : 5)) throw new IOException("level " + lv + ": header");
                        for (String b : header) out.writeByte(num(b));
                        int wd = rows.get(0).length(), ht = rows.size(), saved = 0;
                        if (wd * ht > 999) throw new IOException("level " + lv + ": more than 999 cells");
                        out.writeByte(wd);
                        out.writeByte(ht);
                        byte[] terrain = new byte[wd * ht], overlay = new byte[wd * ht];
                        for (int y = 0; y < ht; y++) {
                            if (rows.get(y).length() != wd) throw new IOException("level " + lv + ": row " + y);
                            for (int x = 0; x < wd; x++) {
                                char c = rows.get(y).charAt(x);
                                int[] cell = local.containsKey(c) ? local.get(c) : legend.get(c);
                                if (cell == null) throw new IOException("level " + lv + ": no legend for " + c);
                                terrain[y * wd + x] = (byte) cell[0];
                                overlay[y * wd + x] = (byte) cell[1];
                                if (cell[1] == 21 || cell[1] == 16) saved++;
                                if (cell[1] == 21 && counter >= 0) counters[counter]++;
                            }
                        }
                        if (saved > 64) throw new IOException("level " + lv + ": more than 64 gems and treasures");
                        out.write(terrain);
                        out.write(overlay);
                        out.writeByte(goalX);
                        out.writeByte(goalY);
                        out.writeByte(entries.size());
                        for (int[] e : entries) for (int v : e) out.writeByte(v);
                        out.writeByte(units.size());
                        for (int[] u : units) {
                            for (int v : u) out.writeByte(v);
                            if (u[0] == 4 && counter >= 0) counters[counter] += 5;
                        }
                        if (bytes.size() > 14685) throw new IOException("level " + lv + ": record too long");
                        records.add(bytes);
                        counterOf.add(counter);
                    }
                    local = new LinkedHashMap<>();
                    entries = new ArrayList<>();
                    units = new ArrayList<>();
                    rows = new ArrayList<>();
                    counter = goalX = goalY = -1;
                    break;
                default: throw new IOException("levels.txt: " + l);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(3 + counters.length + records.size());
        out.writeByte(records.size());
        out.writeByte(required);
        out.writeByte(counters.length);
        for (int c : counters) out.writeByte(c);
        for (int c : counterOf) out.writeByte(c);
        for (ByteArrayOutputStream r : records) {
            out.writeShort(r.size());
            r.writeTo(out);
        }
        out.writeShort(0);
        write("levels", bytes.toByteArray());
    }

    // ---------------------------------------------------------------- logos (plain placeholders)

    static void logos() throws IOException {
        int[] colours = {0x3366cc, 0xcc6633};
        for (int i = 0; i < 2; i++) {
            BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++)
                for (int x = 0; x < 96; x++) img.setRGB(x, y, colours[i]);
            ImageIO.write(img, "png", OUT.resolve(i == 0 ? "logo.png" : "logo.png2").toFile());
        }
    }

    // ---------------------------------------------------------------- text check (/$check)
    // res/check.txt: "<text id or first..last> <max width> <font> <wrap 0/1>" a line.
    // Written as s16 id, u8 width, u8 font, bool wrap per text; id -1 ends the list.

    static void check() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (String[] w : lines(RES.resolve("check.txt"))) {
            String[] ids = w[0].split("\\.\\.");
            for (int id = num(ids[0]); id <= num(ids[ids.length - 1]); id++) {
                out.writeShort(id);
                out.writeByte(num(w[1]));
                out.writeByte(num(w[2]));
                out.writeBoolean(num(w[3]) != 0);
            }
        }
        out.writeShort(-1);
        write("$check", bytes.toByteArray());
    }
}
