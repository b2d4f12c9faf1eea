/*
 * Runs the command and custom component samples through TestApp's browser and checks the HTML
 * returned and the console output of each request, marking the console length first where output
 * matters. Date views are compared through dateInputs, which reads their text fields in page
 * order; the IP address, navigation and pagelet samples are checked against fixed markup. The last
 * test builds a DiagnosticView directly and reads its children's initial values.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltatra.jato.view.html.CheckBox;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import solsanix.components.view.DiagnosticView;
import solsanix.module1.E0134ViewBean;

class ComponentsTest {

    /** The inputs of a date view, in page order, e.g. "day=14 month=3 year=2021". */
    private static String dateInputs(String html, String view) {
        StringBuilder order = new StringBuilder();
        // The view name's dots are escaped for the regex; an input only matches with name,
        // type="text" and value in that order and a value of digits or nothing. For E0130.date
        // after the day-first post this gives "day=14 month=3 year=2021".
        Matcher m = Pattern.compile(
            "name=\"" + view.replace(".", "\\.") + "\\.(\\w+)\" type=\"text\" value=\"(\\d*)\"").matcher(html);
        while (m.find()) {
            order.append(order.length() == 0 ? "" : " ").append(m.group(1)).append('=').append(m.group(2));
        }
        return order.toString();
    }

    @Test
    void e0120LinkAndButtonRunTheCommand() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0120");
        int mark = TestApp.console().length();
        page = browser.follow(TestApp.link(page, "Reload (via Command class)"));
        assertTrue(page.contains("<h1>E0120") && TestApp.consoleSince(mark).contains("- Command invoked!"), page);
        mark = TestApp.console().length();
        // The button is posted with its label as value and an empty page session; like the link,
        // it must print the command's message and return the E0120 page.
        page = browser.post("E0120", "E0120.Button1", "Reload (via Command object)", "jato.pageSession", "");
        assertTrue(page.contains("<h1>E0120") && TestApp.consoleSince(mark).contains("- Command invoked!"), page);
    }

    @Test
    void e0130ShowsTheEnteredDateInTheChosenOrder() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0130");
        Calendar today = Calendar.getInstance();
        // The fresh page shows month first and today's date, with the month counted from 1.
        assertEquals("month=" + (today.get(Calendar.MONTH) + 1) + " day=" + today.get(Calendar.DAY_OF_MONTH)
            + " year=" + today.get(Calendar.YEAR), dateInputs(page, "E0130.date"));
        // Date.toString starts with weekday, month and day, ten characters such as "Sun Mar 14".
        assertTrue(page.contains("Date display: " + new Date().toString().substring(0, 10)), page);
        // DateView's mapping subtracts one from the month, so 3 means March; dateFormat false is
        // what the test pairs with day-first order.
        page = browser.post("E0130", "E0130.date.month", "3", "E0130.date.day", "14", "E0130.date.year", "2021",
            "E0130.dateFormat", "false", "E0130.changeDate", "Change Date", "jato.pageSession", "");
        assertEquals("day=14 month=3 year=2021", dateInputs(page, "E0130.date"));
        // The time is midnight because DateView clears the calendar before setting the date; the
        // year is checked apart from it since Date.toString puts the time zone between them.
        assertTrue(page.contains("Date display: Sun Mar 14 00:00:00") && page.contains("2021</p>"), page);
    }

    @Test
    void e0131ChangesTheAddressByFormAndLinks() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        int mark = TestApp.console().length();
        String page = browser.get("E0131");
        String inputs = "<input type=\"text\" name=\"E0131.ip1.node1\" value=\"192\" maxLength=\"3\" size=\"3\">."
            + "<input type=\"text\" name=\"E0131.ip1.node2\" value=\"168\" maxLength=\"3\" size=\"3\">."
            + "<input type=\"text\" name=\"E0131.ip1.node3\" value=\"1\" maxLength=\"3\" size=\"3\">."
            + "<input type=\"text\" name=\"E0131.ip1.node4\" value=\"100\" maxLength=\"3\" size=\"3\">";
        assertTrue(page.contains(inputs) && page.contains("Current: 192.168.1.100<")
            && page.contains("name=\"E0131.curr_ip1\" type=\"hidden\" value=\"192.168.1.100\""), page);
        String console = TestApp.consoleSince(mark);
        assertTrue(console.contains("In beginIp1Display") && console.contains("endIp1Display") && console.contains(inputs), console);

        // Unlike the other posts, this one sends the page session taken from the page just shown.
        page = browser.post("E0131", "E0131.ip1.node1", "10", "E0131.ip1.node2", "0", "E0131.ip1.node3", "0",
            "E0131.ip1.node4", "7", "E0131.curr_ip1", "192.168.1.100", "E0131.changeIP", "Change IP",
            "jato.pageSession", TestApp.pageSession(page));
        assertTrue(page.contains("Current: 10.0.0.7<") && page.contains("Previous: 192.168.1.100<")
            && page.contains("name=\"E0131.ip1.node4\" value=\"7\""), page);

        String[] links = {"Set 192.168.1.101 (setIPAddress)", "Set 192.168.1.102 (node by node)", "Set 192.168.1.103 (setValue)"};
        for (int i = 1; i <= 3; i++) {
            String shown = browser.follow(TestApp.link(page, links[i - 1]));
            assertTrue(shown.contains("Current: 192.168.1.10" + i + "<")
                && shown.contains("name=\"E0131.ip1.node4\" value=\"10" + i + "\""), shown);
        }
    }

    @Test
    void e0132ChangesTheOrderOfBothDateViews() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0132");
        // Before any post the second view shows month first.
        assertTrue(dateInputs(page, "E0132.date2").startsWith("month="), page);
        int mark = TestApp.console().length();
        page = browser.post("E0132", "E0132.date1.month", "3", "E0132.date1.day", "14", "E0132.date1.year", "2021",
            "E0132.date2.month", "7", "E0132.date2.day", "4", "E0132.date2.year", "1999",
            "E0132.dateFormat", "false", "E0132.changeDate", "Change Date", "jato.pageSession", "");
        // One dateFormat value reorders both views, and each keeps its own date.
        assertEquals("day=14 month=3 year=2021", dateInputs(page, "E0132.date1"));
        assertEquals("day=4 month=7 year=1999", dateInputs(page, "E0132.date2"));
        // Both dates fall on a Sunday and show at midnight.
        assertTrue(page.contains("(Sun Mar 14 00:00:00") && page.contains("(Sun Jul 04 00:00:00"), page);
        // Carriage returns are dropped so the check holds with either line ending; begin and end
        // come in pairs, date1 before date2.
        assertTrue(TestApp.consoleSince(mark).replace("\r", "").contains(
            "In beginDate1Display\nIn endDate1Display\nIn beginDate2Display\nIn endDate2Display\n"), TestApp.consoleSince(mark));
    }

    @Test
    void e0133NavigatesDownAndBackUpKeepingTheCategoryInTheSession() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0133");
        assertTrue(page.contains(">Catalog</a></p>") && page.contains(">Books</a>") && page.contains(">Computers</a>"), page);
        page = browser.follow(TestApp.link(page, "Books"));
        page = browser.follow(TestApp.link(page, "Fiction"));
        assertTrue(page.matches("(?s).*>Catalog</a> &gt; <a [^>]*>Books</a> &gt; <a [^>]*>Fiction</a></p>.*")
            && page.contains(">Mystery</a>") && !page.contains(">Non-Fiction</a>"), page);
        // A plain GET in the same browser still shows Fiction as the current category, while a new
        // browser does not.
        page = browser.get("E0133");
        assertTrue(page.contains(">Fiction</a></p>") && page.contains(">Mystery</a>"), page);
        assertFalse(new TestApp.Browser().get("E0133").contains(">Fiction</a></p>"));
        // Following Books from the path goes back up a level, bringing Non-Fiction back into the
        // list.
        page = browser.follow(TestApp.link(page, "Books"));
        assertTrue(page.contains(">Books</a></p>") && page.contains(">Non-Fiction</a>"), page);
    }

    @Test
    void e0134ShowsEachMessageInItsPagelet() throws Exception {
        String page = new TestApp.Browser().get("E0134");
        assertTrue(page.contains("<p>Pagelet A: This message appears in pagelet A</p>")
            && page.contains("<p>Pagelet B: This message appears in pagelet B</p>"), page);
    }

    @Test
    void diagnosticViewHasFourCheckBoxesAndADiagnosticsField() {
        // Built directly, with no request, so only the children's initial values are checked.
        DiagnosticView view = new DiagnosticView(new E0134ViewBean(), "diagnostics");
        assertTrue(((CheckBox) view.getChild(DiagnosticView.CHILD_REQ_PARAMS)).isChecked());
        for (String name : new String[] {DiagnosticView.CHILD_REQ_HEADERS, DiagnosticView.CHILD_REQ_MISC,
                DiagnosticView.CHILD_REQ_ATTRIBUTES}) {
            // The three other boxes report "f" as their string value.
            assertEquals("f", ((CheckBox) view.getChild(name)).stringValue());
        }
        assertEquals("", view.getDisplayFieldValue(DiagnosticView.CHILD_DIAGNOSTICS));
    }
}
