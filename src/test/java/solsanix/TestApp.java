package solsanix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Runs the built application (target/solsanix, exploded by the build) in Jetty on a free loopback
 * port, once for all tests, and records what it prints to the console.
 */
public final class TestApp {
    private static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();
    private static String moduleUrl;

    private TestApp() {
    }

    /** The URL of module1, ending in "/". */
    public static synchronized String moduleUrl() throws Exception {
        if (moduleUrl == null) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new java.io.OutputStream() {
                public void write(int b) {
                    synchronized (CONSOLE) {
                        CONSOLE.write(b);
                    }
                    out.write(b);
                }
            }, true));
            Server server = new Server();
            ServerConnector connector = new ServerConnector(server);
            connector.setHost("127.0.0.1");
            connector.setPort(0);
            server.addConnector(connector);
            Configuration.ClassList.setServerDefault(server).addBefore(
                "org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                "org.eclipse.jetty.annotations.AnnotationConfiguration");
            WebAppContext webApp = new WebAppContext(new File("target/solsanix").getAbsolutePath(), "/solsanix");
            webApp.setThrowUnavailableOnStartupException(true);
            server.setHandler(webApp);
            server.setStopAtShutdown(true);
            server.start();
            moduleUrl = "http://127.0.0.1:" + connector.getLocalPort() + "/solsanix/module1/";
        }
        return moduleUrl;
    }

    /** Everything printed so far; pass its length to consoleSince to see what a request printed. */
    public static String console() {
        synchronized (CONSOLE) {
            return new String(CONSOLE.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static String consoleSince(int mark) {
        return console().substring(mark);
    }

    /** The page session that a page's form or links carry. */
    public static String pageSession(String html) {
        Matcher m = Pattern.compile("jato\\.pageSession(?:\" value=\"|=)([^\"&]*)").matcher(html);
        return m.find() ? m.group(1) : "";
    }

    /** A browser: it keeps its cookies, so its requests share an HTTP session. */
    public static class Browser {
        private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        public int status;

        /** GETs a page of module1, e.g. "E0104" or "E0110?E0110.TiledView1%5B3%5D.Href1=x". */
        public String get(String page) throws Exception {
            return send(HttpRequest.newBuilder(URI.create(moduleUrl() + page)).GET());
        }

        /** POSTs name/value pairs to a page of module1, as its form does. */
        public String post(String page, String... namesAndValues) throws Exception {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(encode(namesAndValues[i])).append('=').append(encode(namesAndValues[i + 1]));
            }
            return send(HttpRequest.newBuilder(URI.create(moduleUrl() + page))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())));
        }

        /** Follows a link of a page: the href as the page wrote it. */
        public String follow(String href) throws Exception {
            String url = href.replace("&amp;", "&");
            return send(HttpRequest.newBuilder(URI.create(moduleUrl()).resolve(url)).GET());
        }

        private String send(HttpRequest.Builder request) throws Exception {
            HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
            status = response.statusCode();
            return response.body();
        }
    }

    public static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** The href of the first link whose text is the given text. */
    public static String link(String html, String text) {
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(text) + "\\s*</a>").matcher(html);
        if (!m.find()) {
            throw new AssertionError("No link \"" + text + "\" in:\n" + html);
        }
        return m.group(1);
    }
}
