/*
 * Drives sample E0150 through TestApp's browser. Posted user fields must reach the session bean,
 * seen on the console through its toString, and reappear checked or selected on later pages of the
 * same browser, while a second browser sees none of them.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class BeanModelTest {
    /**
     * Trailing pairs for every post: jato.shownFields once for married and once for interests, the
     * submit button, and an empty page session.
     */
    private static final String[] SHOWN = {"jato.shownFields", "E0150.married", "jato.shownFields", "E0150.interests",
        "E0150.submit", "Submit", "jato.pageSession", ""};

    @Test
    void userBeanKeepsTheSubmittedValuesForTheSession() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        browser.get("E0150");
        // The console length before the post, so consoleSince(mark) sees only what this request
        // printed.
        int mark = TestApp.console().length();
        String page = submit(browser, "E0150.married", "true", "E0150.interests", "Carpentry", "E0150.interests", "Programming");
        assertTrue(TestApp.consoleSince(mark).contains(
            "User bean: User[firstName=Ann, lastName=Lee, age=42, married=true, interests=[Carpentry, Programming]]"));
        for (String shown : new String[] {page, browser.get("E0150")}) {
            assertTrue(shown.contains("value=\"Ann\"") && shown.contains("value=\"Lee\"") && shown.contains("value=\"42\""), shown);
            assertTrue(chosen(shown, "name=\"E0150.married\"") && chosen(shown, "value=\"Carpentry\"")
                && chosen(shown, "value=\"Programming\"") && !chosen(shown, "value=\"Animal Husbandry\""), shown);
        }
        // A second browser must not see the first one's values or choices.
        String fresh = new TestApp.Browser().get("E0150");
        assertFalse(fresh.contains("value=\"Ann\"") || fresh.contains("value=\"42\"") || fresh.contains("checked") || fresh.contains("selected"), fresh);
    }

    @Test
    void uncheckedBoxAndNoInterestsAreKept() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        submit(browser, "E0150.married", "true", "E0150.interests", "Carpentry");
        int mark = TestApp.console().length();
        // Posting with no chosen values leaves married and interests out of the request; the bean
        // then prints married=false and interests=[], which User.toString writes for a null list
        // and an empty one alike.
        String page = submit(browser);
        assertTrue(TestApp.consoleSince(mark).contains("married=false, interests=[]]"));
        assertFalse(page.contains("checked") || page.contains("selected"), page);
    }

    /** Submits the form as a browser does: the text fields, the chosen values given, the shown-field notes. */
    private static String submit(TestApp.Browser browser, String... chosen) throws Exception {
        String[] fields = {"E0150.firstName", "Ann", "E0150.lastName", "Lee", "E0150.age", "42"};
        // Pairs laid out as text fields, chosen values, then SHOWN: six plus the chosen count plus
        // eight, so the first test sends 20 strings.
        String[] all = new String[fields.length + chosen.length + SHOWN.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(chosen, 0, all, fields.length, chosen.length);
        System.arraycopy(SHOWN, 0, all, fields.length + chosen.length, SHOWN.length);
        return browser.post("E0150", all);
    }

    private static boolean chosen(String page, String attribute) {
        // The keyword must follow the attribute within the same tag, since [^>]* cannot cross a
        // '>'.
        return Pattern.compile(Pattern.quote(attribute) + "[^>]*(selected|checked)").matcher(page).find();
    }
}
