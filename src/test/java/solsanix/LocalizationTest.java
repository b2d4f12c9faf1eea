/*
 * Checks the localized sample pages. For each language in BUNDLES, a page must show that
 * language's texts, its button label and the labels of three choice fields, while keeping the
 * values chosen in those fields. E0141 instead picks a whole page by language, and Spanish is
 * checked there too. Fields are found by name in the markup and cut off at the end of their
 * paragraph, so each check looks only within one field.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class LocalizationTest {
    /** Code, key1, key2, key7, optionNone, option1Label..option3Label. */
    private static final String[][] BUNDLES = {
        {"en", "Hello from the English bundle", "This static text comes from the English bundle.",
            "Change language", "None selected", "Red", "Green", "Blue"},
        {"fr", "Bonjour du paquet fran\u00e7ais", "Ce texte statique vient du paquet fran\u00e7ais.",
            "Changer de langue", "Aucune s\u00e9lection", "Rouge", "Vert", "Bleu"},
        {"it", "Ciao dal pacchetto italiano", "Questo testo statico viene dal pacchetto italiano.",
            "Cambia lingua", "Nessuna selezione", "Rosso", "Verde", "Blu"}};

    @ParameterizedTest
    @ValueSource(strings = {"E0140", "E0142"})
    void bundlePageShowsThePickedLanguage(String p) throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get(p);
        for (String[] bundle : BUNDLES) {
            // English comes first and is checked on the plain GET; every other language is set by
            // posting the language choice.
            if (!bundle[0].equals("en")) {
                // posted as the form sends it, the text box still holding the previous language
                page = browser.post(p, p + ".languageComboBox", bundle[0], p + ".Button1", "x",
                    p + ".TextBox1", "typed", p + ".ComboBox1", "1", p + ".RadioButton1", "2",
                    p + ".ListBox1", "3", "jato.pageSession", TestApp.pageSession(page));
            }
            // The text box shows the bundle's text again even though "typed" was posted.
            assertTrue(field(page, p + ".TextBox1").contains("value=\"" + bundle[1] + "\""), page);
            assertTrue(page.contains(bundle[2]) && field(page, p + ".Button1").contains("value=\"" + bundle[3] + "\""), page);
            assertTrue(chosen(field(page, p + ".languageComboBox"), bundle[0]), page);
            String[] choices = {"ComboBox1", "RadioButton1", "ListBox1"};
            for (int i = 0; i < choices.length; i++) {
                String field = field(page, p + "." + choices[i]);
                // Indexes 4 to 7 of a bundle are the none option and the three colour labels.
                for (int label = 4; label < 8; label++) {
                    assertTrue(field.contains(bundle[label]), field);
                }
                // ComboBox1, RadioButton1 and ListBox1 keep the values 1, 2 and 3 that were
                // posted.
                assertTrue(chosen(field, String.valueOf(i + 1)), field);   // key4, key5, key6
            }
        }
    }

    @Test
    void languagePagePicksTheJspOfTheLanguageOrTheDefault() throws Exception {
        String[][] pages = {{"fr", "Ceci est la page en fran\u00e7ais."}, {"it", "Questa \u00e8 la pagina in italiano."},
            {"es", "Esta es la p\u00e1gina en espa\u00f1ol."}, {"en", "This is the English page."}};
        TestApp.Browser browser = new TestApp.Browser();
        for (String[] language : pages) {
            // Each post carries an empty page session rather than one from the previous page.
            String page = browser.post("E0141", "E0141.languageComboBox", language[0], "E0141.Button1", "Change",
                "jato.pageSession", "");
            assertTrue(page.contains(language[1]) && chosen(field(page, "E0141.languageComboBox"), language[0]), page);
            assertTrue(page.contains("<select name=\"E0141.languageComboBox\">"), page);   // a drop-down
        }
    }

    /** The markup of a field, up to the end of its paragraph. */
    private static String field(String page, String name) {
        int start = page.indexOf("name=\"" + name + "\"");
        assertTrue(start >= 0, "No field " + name + " in:\n" + page);
        // Cuts at the first "</p>" after the name, so the field must be followed by one.
        return page.substring(start, page.indexOf("</p>", start));
    }

    private static boolean chosen(String field, String value) {
        // The value attribute must be followed, inside the same tag, by selected or checked, which
        // covers both option and radio markup.
        return Pattern.compile("value=\"" + value + "\"[^>]*(selected|checked)").matcher(field).find();
    }
}
