/*
 * Drives module1's tiled-view example pages over HTTP against the app that TestApp starts once,
 * checking the HTML each page returns and, for E0104, the console lines its display events print.
 * Each test makes its own Browser, so each has its own cookie jar and HTTP session. The E0110 and
 * E0111 tests keep one browser across several requests, because each later request is built from
 * or depends on what the earlier ones returned.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class TiledViewsTest {

    @Test
    void e0104ShowsFiveTilesAndFiresTheTiledViewEvents() throws Exception {
        // The console length before the request is the mark that consoleSince cuts at, so the
        // later check sees only what was printed after this point.
        int mark = TestApp.console().length();
        String page = new TestApp.Browser().get("E0104");
        // A tile at index 4 and none at index 5 means the tiled view stopped after its fifth tile,
        // counting from 0.
        assertTrue(page.contains("name=\"E0104.TiledView1[4].TextBox1\" type=\"text\" value=\"Value1\"")
            && page.contains("name=\"E0104.TiledView1[4].TextBox2\" type=\"text\" value=\"Value2\"")
            && !page.contains("TiledView1[5]"), page);
        String console = TestApp.consoleSince(mark);
        assertTrue(console.contains("$  beginTiledView1Display") && console.contains("$  endTiledView1Display"), console);
    }

    @Test
    void e0105RetrievesItsCustomModel() throws Exception {
        assertFiveCustomRows("E0105");
    }

    @Test
    void e0106IsRetrievedByTheTiledViewsDisplay() throws Exception {
        assertFiveCustomRows("E0106");
    }

    private static void assertFiveCustomRows(String name) throws Exception {
        String page = new TestApp.Browser().get(name);
        for (int i = 0; i < 5; i++) {
            // For row i, both text boxes must hold values naming that row; for example, i = 3
            // expects E0105.TiledView1[3].TextBox1 to hold "Value 1, Row 3".
            assertTrue(page.contains("name=\"" + name + ".TiledView1[" + i + "].TextBox1\" type=\"text\" value=\"Value 1, Row " + i + "\"")
                && page.contains("name=\"" + name + ".TiledView1[" + i + "].TextBox2\" type=\"text\" value=\"Value 2, Row " + i + "\""),
                page);
        }
        assertFalse(page.contains("TiledView1[5]"), page);
    }

    @Test
    void e0110TellsTheValueOfTheClickedLink() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0110");
        assertTrue(page.contains("Click a link below:") && page.contains("<td>Value 2, Row 4</td>"), page);
        // The link comes from the page's HTML, so follow turns &amp; back into & and resolves the
        // href against the module URL.
        page = browser.follow(TestApp.link(page, "Value 1, Row 3"));
        assertTrue(page.contains("The clicked HREF's value was &quot;Value 1, Row 3&quot;"), page);
        // This link is taken from the page returned by the first click, so that page must still
        // show the links.
        page = browser.follow(TestApp.link(page, "This is a static value"));
        assertTrue(page.contains("The clicked HREF's value was &quot;This is a static value&quot;"), page);
    }

    @Test
    void e0111DeletesTheCheckedRowsOfItsSessionModel() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0111");
        // Before Execute is posted, the page lists no rows and has no delete button.
        assertFalse(page.contains("Value 1, Row 0") || page.contains("E0111.delete"), page);
        page = browser.post("E0111", "E0111.execute", "Execute");
        assertTrue(page.contains("Value 1, Row 4") && page.contains("E0111.delete"), page);
        // All five checkboxes are named under jato.shownFields, but only rows 1 and 3 are sent as
        // selected, so only rows 0, 2 and 4 should remain.
        page = browser.post("E0111", "E0111.names[1].select", "true", "E0111.names[3].select", "true",
            "jato.shownFields", "E0111.names[0].select", "jato.shownFields", "E0111.names[1].select",
            "jato.shownFields", "E0111.names[2].select", "jato.shownFields", "E0111.names[3].select",
            "jato.shownFields", "E0111.names[4].select", "E0111.delete", "Delete");
        assertRows(page, "Value 1, Row 0", "Value 1, Row 2", "Value 1, Row 4");
        // The three remaining rows now have indices 0 to 2. This post names them as shown but
        // selects none, so nothing is deleted and the same three rows stay.
        page = browser.post("E0111", "jato.shownFields", "E0111.names[0].select", "jato.shownFields",
            "E0111.names[1].select", "jato.shownFields", "E0111.names[2].select", "E0111.delete", "Delete");
        assertRows(page, "Value 1, Row 0", "Value 1, Row 2", "Value 1, Row 4");
    }

    private static void assertRows(String page, String... rows) {
        // Splitting on "Value 1, Row " gives one more piece than there are rows. For example, rows
        // 0, 2 and 4 give 4 pieces. The split drops no piece here because each match is followed
        // by a digit.
        assertTrue(page.split("Value 1, Row ").length == rows.length + 1, page);
        for (String row : rows) {
            assertTrue(page.contains(row), row + " in " + page);
        }
    }

    @Test
    void netstatListsTheServersOwnListeningPort() throws Exception {
        // The port is the free loopback port Jetty chose, read back from the module URL.
        int port = URI.create(TestApp.moduleUrl()).getPort();
        String page = new TestApp.Browser().get("Netstat");
        // The page must have a table row whose first cell is that port and whose fourth cell is
        // LISTENING.
        assertTrue(Pattern.compile("<td>" + port + "</td><td>[^<]*</td><td>[^<]*</td><td>LISTENING</td>").matcher(page).find(),
            page);
    }
}
