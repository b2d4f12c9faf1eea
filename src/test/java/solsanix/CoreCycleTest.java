/*
 * Drives the sample pages over HTTP through TestApp's browser and checks the request cycle end to
 * end: form posts reaching button handlers, values carried in the page session rather than the
 * HTTP session, link parameters, session notices printed to the console, and error statuses. Each
 * test starts its own browser, so cookies do not carry over between tests. Console checks first
 * mark the console length and then read only what was printed after that mark.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class CoreCycleTest {

    @Test
    void addValuesAddsAndRejectsNonNumbers() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("AddValues");
        // The first GET shows the fields' initial values, 33 and 67, before anything is posted.
        assertTrue(page.contains("value=\"33\"") && page.contains("value=\"67\""), page);
        page = browser.post("AddValues", "AddValues.Value1", "2.5", "AddValues.Value2", "4",
            "AddValues.Button1", "Add the Values");
        // 2.5 plus 4 gives 6.5, so the fields are summed as decimals, not integers.
        assertTrue(page.contains("Result: 6.5"), page);
        page = browser.post("AddValues", "AddValues.Value1", "abc", "AddValues.Value2", "4",
            "AddValues.Button1", "Add the Values");
        // A non-number leaves the result empty and shows a validation message instead of failing
        // the request.
        assertTrue(page.contains("Result: </p>") && page.contains("Please enter a valid number"), page);
    }

    @Test
    void e0107KeepsTheValueInThePageSession() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0107");
        // The page session taken from the GET is posted back, as the rendered form would send it.
        page = browser.post("E0107", "E0107.NewValue", "5", "E0107.Button1", "Set Value",
            "jato.pageSession", TestApp.pageSession(page));
        // The value goes from 0 to 5: the post sets the new value and reports the old one.
        assertTrue(page.contains("Current value: 5") && page.contains("Previous value: 0"), page);
        // a new browser: the value can only have come with the page session, not the HTTP session
        page = new TestApp.Browser().post("E0107", "E0107.NewValue", "9", "E0107.Button1", "Set Value",
            "jato.pageSession", TestApp.pageSession(page));
        // 9 replaces 5, and the 5 reported as previous could only have travelled inside the posted
        // page session.
        assertTrue(page.contains("Current value: 9") && page.contains("Previous value: 5"), page);
    }

    @Test
    void pageSessionSurvivesLinksAsItDoesForms() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        // The node name mixes a percent sign, a plus, an ampersand, an equals sign, quotes and a
        // non-ASCII letter, so any encoding slip in the link or the page session breaks the round
        // trip.
        String page = browser.get("E0115?E0115.TreeView1.selectNode=" + TestApp.encode("50% +1 & a=b \"Fran\u00e7ais\""));
        String pageSession = TestApp.pageSession(page);
        page = browser.follow(TestApp.link(page, "[+]"));
        assertEquals(200, browser.status, page);
        // Following the "[+]" link must keep the same page session; everything from the first
        // "*jato" onward is cut off before comparing.
        assertEquals(pageSession, TestApp.pageSession(page).replaceAll("\\*jato.*", ""));
    }

    @Test
    void e0108ShowsItsFieldsAndListsTheParametersOfButtonsAndLinks() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0108");
        for (String value : new String[] {"value=\"textfield1's JATO value\"", "value=\"textfield4's JATO value\"",
                "value=\"button1's JATO Value\"", "value=\"button2's JATO Value\"", ">href1's JATO Value</a>",
                ">href2's JATO Value</a>"}) {
            assertTrue(page.contains(value), value + " in " + page);
        }
        // Marks the console length so that only output caused by the post below is checked.
        int mark = TestApp.console().length();
        page = browser.post("E0108", "E0108.text1", "one", "E0108.text2", "two", "E0108.text3", "three",
            "E0108.text4", "four", "E0108.button2", "button2's JATO Value", "jato.pageSession", TestApp.pageSession(page));
        // The page lists the posted parameters one per line in alphabetical order of name, the
        // pressed button included.
        assertTrue(page.contains("<pre>E0108.button2 = button2's JATO Value\nE0108.text1 = one\nE0108.text2 = two\n"
            + "E0108.text3 = three\nE0108.text4 = four\n"), page);
        // The button's request handler ran, as its console line shows.
        assertTrue(TestApp.consoleSince(mark).contains("In handleButton2Request"), TestApp.consoleSince(mark));
        mark = TestApp.console().length();
        // Following the link sends the link's own parameter, and its handler runs just as a
        // button's does.
        page = browser.follow(TestApp.link(page, "href1's JATO Value"));
        assertTrue(page.contains("<pre>E0108.href1 = href1's JATO Value\n"), page);
        assertTrue(TestApp.consoleSince(mark).contains("In handleHref1Request"), TestApp.consoleSince(mark));
    }

    @Test
    void newAndUnknownSessionsAreNotified() throws Exception {
        int mark = TestApp.console().length();
        // A browser with no cookie makes the server create a session.
        new TestApp.Browser().get("AddValues");
        assertTrue(TestApp.consoleSince(mark).contains("- New session created"), TestApp.consoleSince(mark));
        mark = TestApp.console().length();
        // A cookie naming a session the server does not hold is reported as timed out and ignored,
        // and the request still goes on.
        HttpRequest request = HttpRequest.newBuilder(URI.create(TestApp.moduleUrl() + "AddValues"))
            .header("Cookie", "JSESSIONID=bogus").build();
        // The body is discarded; only the console output matters here.
        HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
        assertTrue(TestApp.consoleSince(mark).contains("- Session timed out - ignoring"), TestApp.consoleSince(mark));
    }

    @Test
    void unknownPagesAndFailingHandlersAreErrors() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        // An unknown page name yields 404.
        browser.get("NoSuchPage");
        assertEquals(404, browser.status);
        // the handler's Class.forName throws ClassNotFoundException, a checked exception
        browser.get("SampleDetail?SampleDetail.viewSample=solsanix.module1.NoSuchViewBean");
        // A checked exception from a handler surfaces as status 500 rather than as a page.
        assertEquals(500, browser.status);
    }
}
