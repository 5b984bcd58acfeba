/*
 * Starts the emulator in the menu with language choice 1, then checks that Main reports language
 * "de" and the matching values, that every indexed entry is loaded, and that b_13 matches text 29
 * of de.txt.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class StartupTest {
    @Test
    public void choosingALanguageLeadsThroughLoadingToTheMainMenuInThatLanguage() throws Exception {
        Emulator.startInMenu(1);
        assertEquals("de", Main.a_4.a_17);
        assertEquals(1, Main.l_3());
        for (int i = 0; i < Main.m_2(); i++) assertNotNull(Main.d_7(i));
        String select = null;
        // Lines read "<id> <text>", so the prefix "29 " picks text 29 and substring(3) keeps only
        // the text; if several lines match, the last one wins.
        for (String line : Files.readAllLines(Paths.get("res/text/de.txt"), StandardCharsets.UTF_8))
            if (line.startsWith("29 ")) select = line.substring(3);
        assertEquals(select, Main.b_13());
        assertNotNull(Main.c_10());
    }
}
