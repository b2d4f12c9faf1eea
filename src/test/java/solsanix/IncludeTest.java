/*
 * Checks nine ways of including a fragment into a page. Each must render the included text field
 * and print the expected "###" console trace. Each must also keep the field inside the form, so
 * that a posted value comes back. Pages that include through a request dispatcher without flushing
 * are checked only for order, since their fragment lands ahead of the page.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class IncludeTest {
    /**
     * The text that marks the fragment in the output.
     */
    private static final String INCLUDED = "This text field is included";

    @ParameterizedTest
    @ValueSource(strings = {"IncludeTestA_PageContextWithoutFlush", "IncludeTestA_RequestDispatcherWithFlush",
        "IncludeTestA_RequestDispatcherWithoutFlush", "IncludeTestB_IncludeTagWithFlush",
        "IncludeTestB_IncludeTagWithoutFlush", "IncludeTestB_PageContextWithFlush",
        "IncludeTestB_PageContextWithoutFlush", "IncludeTestB_RequestDispatcherWithFlush",
        "IncludeTestB_RequestDispatcherWithoutFlush"})
    void pageShowsTheIncludedField(String p) throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        int mark = TestApp.console().length();
        String page = browser.get(p);
        assertTrue(page.contains(INCLUDED) && page.contains("value=\"Non-included button\""), page);
        // Only console lines starting with "###" are compared, joined by newlines, so other
        // logging does not affect the result.
        assertEquals(expectedConsole(p), TestApp.consoleSince(mark).lines()
            .filter(line -> line.startsWith("###")).collect(Collectors.joining("\n")));
        int field = page.indexOf(INCLUDED);
        if (p.endsWith("RequestDispatcherWithoutFlush")) {
            // the fragment went straight to the response, ahead of the page still in its buffer
            assertTrue(field < page.indexOf("<html>"), page);
            return;
        }
        assertTrue(page.indexOf("<form") < field && field < page.indexOf("</form>"), page);
        // Posting a value for the included field shows it back in that field, and the fragment's
        // text is then absent.
        page = browser.post(p, p + ".includeTest.text1", "hello", p + ".button", "Non-included button",
            "jato.pageSession", TestApp.pageSession(page));
        assertTrue(page.contains("value=\"hello\"") && !page.contains(INCLUDED), page);
    }

    /** The lines the page's or its view's begin event prints; the include tag pages print none. */
    private static String expectedConsole(String p) {
        if (p.contains("IncludeTag")) {
            return "";
        }
        // For example, IncludeTestA_PageContextWithoutFlush prints as
        // IncludeTestA_PageContextWithoutFlushViewBean, while IncludeTestB_PageContextWithFlush
        // prints as IncludeTestViewB_PageContextWithFlush.
        String printer = p.startsWith("IncludeTestA") ? p + "ViewBean" : p.replace("IncludeTestB_", "IncludeTestViewB_");
        String fragment = p.startsWith("IncludeTestA") ? "IncludeTestA.jsp" : "IncludeTestB.jsp";
        // "### Flushing" appears only for the WithFlush variants, between the Begin line and the
        // Including line.
        return "### Begin: " + printer + "\n" + (p.endsWith("WithFlush") ? "### Flushing\n" : "")
            + "### Including /solsanix/components/" + fragment + "\n### End:   " + printer;
    }
}
