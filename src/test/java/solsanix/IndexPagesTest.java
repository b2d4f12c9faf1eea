/*
 * Browses the index, sample detail, code view, concept index, about and tree view pages, following
 * links as a user would, and checks what each page shows. Links are picked out of the HTML by a
 * regex over anchor href attributes. The helpers hrefs, href and check do this work, and check
 * collects failures so that one crawl reports every broken link together.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class IndexPagesTest {

    @Test
    void indexShowsCategoriesAndOpensASample() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("Index");
        // A category appears as a plain heading, not as a link.
        assertTrue(page.contains("<h2>Tree views</h2>") && !page.contains("Tree views</a>"), page);
        page = browser.follow(TestApp.link(page, "E0115"));
        assertTrue(page.contains("<h1>E0115</h1>"), page);
    }

    @Test
    void sampleDetailShowsTheSampleAndOpensItsPageAndFiles() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        // The E0104 link on the index leads to that sample's detail page.
        String detail = browser.follow(TestApp.link(browser.get("Index"), "E0104"));
        assertTrue(detail.contains("A tiled view of five tiles") && detail.contains("<li>Tiled view</li>")
            && detail.contains("<li>Child display event</li>"), detail);
        String page = browser.follow(TestApp.link(detail, "View sample"));
        // There are five tiles, indexed 0 to 4, and no sixth.
        assertTrue(page.contains("E0104.TiledView1[4].TextBox1") && !page.contains("TiledView1[5]"), page);
        page = browser.follow(TestApp.link(detail, "module1/E0104TiledView.java"));
        assertTrue(page.contains("<h1>module1/E0104TiledView.java</h1>") && page.contains("setMaxDisplayTiles"), page);
    }

    @Test
    void sampleDetailWithoutASampleShowsAnEmptyDetail() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("SampleDetail");
        assertEquals(200, browser.status, page);
        assertTrue(page.contains("<h1></h1>") && page.contains("<h2>Files</h2>"), page);
    }

    @Test
    void eachNodeOfAnExpandedSampleHasALinkOfItsOwn() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String sample = TestApp.link(browser.get("Index"), "AddValues");
        // The link's showSampleDetail value is the sample's node id; the regex keeps the text up
        // to the next ampersand.
        String id = sample.replaceAll(".*showSampleDetail=([^&]*).*", "$1");
        // Toggling that node expands it, so its child nodes get links whose ids start with the
        // sample id followed by a dot.
        String page = browser.get("Index?Index.TreeView1.toggleNode=" + id);
        List<String> ids = new ArrayList<String>();
        for (String href : hrefs(page)) {
            if (href.contains("showSampleDetail=" + id + ".")) {
                ids.add(href.replaceAll(".*showSampleDetail=([^&]*).*", "$1"));
            }
        }
        // There are six children, all with distinct ids, since the set of ids has as many entries
        // as the list.
        assertEquals(6, ids.size(), page);
        assertEquals(ids.size(), new LinkedHashSet<String>(ids).size(), page);
    }

    @Test
    void showCodeShowsHighlightedSourceAndRefusesOtherNames() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("ShowCode?ShowCode.FileName=module1/AddValuesViewBean.java");
        // The source is shown with keywords wrapped in spans and quotes escaped as entities, with
        // no error on the page.
        assertTrue(page.contains("<span class=\"keyword\">public</span> <span class=\"keyword\">void</span> "
            + "handleButton1Request(") && page.contains("&quot;") && !page.contains("Exception: "), page);
        Matcher css = Pattern.compile("<link rel=\"stylesheet\" type=\"text/css\" href=\"([^\"]*)\"").matcher(page);
        assertTrue(css.find(), page);
        // The stylesheet linked from the code page defines the keyword style.
        assertTrue(browser.follow(css.group(1)).contains("span.keyword"));
        // A path that climbs out of the sample folder is refused, with an exception message on the
        // page instead of the file.
        page = browser.get("ShowCode?ShowCode.FileName=module1/../../WEB-INF/web.xml");
        assertTrue(page.contains("Exception: java.lang.Exception: Invalid file name"), page);
        // A known folder with a file extension the viewer does not handle.
        page = browser.get("ShowCode?ShowCode.FileName=module1/E0104.txt");
        assertTrue(page.contains("Unknown file type"), page);
    }

    @Test
    void conceptIndexOpensTheSampleOfAConcept() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.follow(TestApp.link(browser.get("Index"), "Concept index"));
        assertTrue(page.contains("<td>Bean adapter model</td>"), page);
        page = browser.follow(TestApp.link(page, "E0150"));
        assertTrue(page.contains("<h1>E0150</h1>"), page);
    }

    @Test
    void aboutShowsTheAboutPageWhichLeadsBack() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.follow(TestApp.link(browser.get("Index"), "About"));
        assertTrue(page.contains("About the Sample Application"), page);
        page = browser.follow(TestApp.link(page, "Back to the table of contents"));
        assertTrue(page.contains("<h2>Tree views</h2>"), page);
    }

    @Test
    void e0115ExpandsAndSelectsNodesAndKeepsThem() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("E0115");
        // Only the root shows at first, and children appear as nodes are toggled; each node label
        // reads name, kind and path.
        assertTrue(page.contains("A (root, A)") && !page.contains("A/C"), page);
        page = browser.follow(href(page, "toggleNode=A&"));
        assertTrue(page.contains("C (branch, A/C)") && !page.contains("A/E/F"), page);
        // Node paths in links are URL-encoded, so A/E becomes A%2FE.
        page = browser.follow(href(page, "toggleNode=A%2FE&"));
        assertTrue(page.contains("F (branch, A/E/F)"), page);
        page = browser.follow(href(page, "selectNode=A%2FE%2FF&"));
        // The selected node's select link is followed by a bold "selected" marker.
        assertTrue(page.matches("(?s).*selectNode=A%2FE%2FF&[^>]*>select</a> <b>selected</b>.*"), page);
        page = browser.follow(href(page, "toggleNode=A%2FC&"));
        assertTrue(page.contains("D (leaf, A/C/D)") && page.contains("F (branch, A/E/F)"), page);
        // Splitting with limit -1 keeps trailing empty parts, so the count is exact: after another
        // branch is expanded, only one node is selected, and it is still F.
        assertEquals(1, page.split("<b>selected</b>", -1).length - 1, page);
        assertTrue(page.matches("(?s).*selectNode=A%2FE%2FF&[^>]*>select</a> <b>selected</b>.*"), page);
    }

    @Test
    void everyLinkOfTheIndexAndOfEachSampleDetailWorks() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        List<String> failures = new ArrayList<String>();
        // Every link of the index is followed, and links to sample details are followed one level
        // further.
        for (String link : hrefs(browser.get("Index"))) {
            String page = check(browser, link, failures);
            if (link.contains("showSampleDetail")) {
                for (String detailLink : hrefs(page)) {
                    check(browser, detailLink, failures);
                }
            }
        }
        assertTrue(failures.isEmpty(), String.join("\n", failures));
    }

    private static String check(TestApp.Browser browser, String link, List<String> failures) throws Exception {
        String page = browser.follow(link);
        // A status other than 200, or exception text in the body, is recorded as a failure and the
        // crawl goes on.
        if (browser.status != 200 || page.contains("Exception: java.")) {
            failures.add(browser.status + " " + link);
        }
        return page;
    }

    private static Set<String> hrefs(String html) {
        // LinkedHashSet drops repeated hrefs and keeps them in page order.
        Set<String> hrefs = new LinkedHashSet<String>();
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\"").matcher(html);
        while (m.find()) {
            hrefs.add(m.group(1));
        }
        return hrefs;
    }

    /** The first href of the page that contains the given text. */
    private static String href(String html, String part) {
        for (String href : hrefs(html)) {
            if (href.contains(part)) {
                return href;
            }
        }
        // Fails the test and shows the page when no link matches.
        throw new AssertionError("No link with " + part + " in:\n" + html);
    }
}
