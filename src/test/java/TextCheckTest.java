/*
 * Starts the emulator in the menu with language 2 once for the whole class. Each test types the
 * five-key code to toggle the overlay and reads the result from Main's field l by reflection: an
 * empty string means no listed text failed, and null means the overlay is hidden.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;

/** The *787# overlay: every text listed in /$check is checked against the font and its width. */
public class TextCheckTest {
    @BeforeClass
    public static void start() {
        Emulator.startInMenu(2);
    }

    static Object field(String name) throws Exception {
        Field f = Main.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    static void typeCode() {
        for (int key : new int[] {'*', '7', '8', '7', '#'}) Emulator.press(key);
    }

    @Test
    public void shippedTextsPassAndTypingAgainHidesTheOverlay() throws Exception {
        typeCode();
        assertEquals("", field("l"));
        typeCode();
        assertNull(field("l"));
    }

    @Test
    public void aSoftKeyLabelTooWideIsListed() throws Exception {
        String[] texts = (String[]) field("b_4");
        String ok = texts[26];
        // The long replacement is wider than the limit for text 26, so the check lists its id. The
        // original goes back right after typing, before the assertions run.
        texts[26] = "Aceptaraceptaraceptar";
        typeCode();
        texts[26] = ok;
        assertEquals("26", field("l"));
        typeCode();
        assertNull(field("l"));
    }
}
