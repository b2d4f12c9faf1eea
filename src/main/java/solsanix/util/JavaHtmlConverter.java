package solsanix.util;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Converts source text to HTML so it can be shown in a page. The characters
 * <code>&amp;</code>, <code>&lt;</code>, <code>&gt;</code> and <code>&quot;</code>
 * are escaped; everything else, identifiers included, is written unchanged.
 * <p>
 * With Java syntax marking on, a small single-pass scanner wraps keywords,
 * string and character literals, comments and number literals in
 * <code>&lt;span class="keyword|string|comment|number"&gt;</code> elements.
 * Neither the reader nor the writer is closed.
 */
public class JavaHtmlConverter {

    /** Java keywords and the literals true, false and null */
    private static final String[] KEYWORDS = {
        "abstract", "assert", "boolean", "break", "byte", "case", "catch",
        "char", "class", "const", "continue", "default", "do", "double",
        "else", "enum", "extends", "final", "finally", "float", "for",
        "goto", "if", "implements", "import", "instanceof", "int",
        "interface", "long", "native", "new", "package", "private",
        "protected", "public", "return", "short", "static", "strictfp",
        "super", "switch", "synchronized", "this", "throw", "throws",
        "transient", "try", "void", "volatile", "while",
        "true", "false", "null"
    };

    private static final Set<String> KEYWORD_SET = new HashSet<String>(Arrays.asList(KEYWORDS));

    private JavaHtmlConverter() {
    }

    /**
     * Reads all text from <code>in</code> and writes it as HTML to <code>out</code>.
     *
     * @param in the source text
     * @param out receives the HTML
     * @param wrapInPre wrap the output in <code>&lt;pre class="code"&gt;</code>
     * @param javaSyntax mark keywords, literals and comments with spans
     * @exception IOException if reading or writing fails
     */
    public static void convert(Reader in, Writer out, boolean wrapInPre,
            boolean javaSyntax) throws IOException {
        StringBuilder buf = new StringBuilder();
        char[] chunk = new char[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.append(chunk, 0, n);
        }
        String text = buf.toString();

        if (wrapInPre) {
            out.write("<pre class=\"code\">");
        }
        if (javaSyntax) {
            writeJava(text, out);
        } else {
            escape(text, 0, text.length(), out);
        }
        if (wrapInPre) {
            out.write("</pre>");
        }
        out.flush();
    }

    /**
     * Scans the text once, left to right, writing each token as it is recognized.
     */
    private static void writeJava(String s, Writer out) throws IOException {
        int len = s.length();
        int i = 0;
        while (i < len) {
            char c = s.charAt(i);
            char next = i + 1 < len ? s.charAt(i + 1) : '\0';
            int end;
            String style;

            if (c == '/' && next == '/') {
                // line comment, up to but not including the line end
                end = i + 2;
                while (end < len && s.charAt(end) != '\n' && s.charAt(end) != '\r') {
                    end++;
                }
                style = "comment";
            } else if (c == '/' && next == '*') {
                // block comment, may span lines; unterminated runs to the end
                end = s.indexOf("*/", i + 2);
                end = end < 0 ? len : end + 2;
                style = "comment";
            } else if (c == '"' && s.startsWith("\"\"\"", i)) {
                // text block
                end = s.indexOf("\"\"\"", i + 3);
                end = end < 0 ? len : end + 3;
                style = "string";
            } else if (c == '"' || c == '\'') {
                end = endOfQuoted(s, i, c);
                style = "string";
            } else if (Character.isJavaIdentifierStart(c)) {
                end = i + 1;
                while (end < len && Character.isJavaIdentifierPart(s.charAt(end))) {
                    end++;
                }
                style = KEYWORD_SET.contains(s.substring(i, end)) ? "keyword" : null;
            } else if (isDigit(c) || (c == '.' && isDigit(next))) {
                end = endOfNumber(s, i);
                style = "number";
            } else {
                end = i + 1;
                style = null;
            }

            if (style != null) {
                out.write("<span class=\"");
                out.write(style);
                out.write("\">");
                escape(s, i, end, out);
                out.write("</span>");
            } else {
                escape(s, i, end, out);
            }
            i = end;
        }
    }

    /**
     * Returns the index after a string or char literal starting at <code>start</code>.
     * Backslash escapes are skipped; an unterminated literal stops at the line end.
     */
    private static int endOfQuoted(String s, int start, char quote) {
        int len = s.length();
        int i = start + 1;
        while (i < len) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < len) {
                i += 2;
            } else if (c == quote) {
                return i + 1;
            } else if (c == '\n' || c == '\r') {
                return i;
            } else {
                i++;
            }
        }
        return len;
    }

    /**
     * Returns the index after a number literal such as <code>42</code>, <code>0x1F</code>,
     * <code>1_000L</code>, <code>3.5e-2f</code> or <code>.5</code>.
     */
    private static int endOfNumber(String s, int start) {
        int len = s.length();
        boolean hex = s.startsWith("0x", start) || s.startsWith("0X", start);
        int i = start;
        while (i < len) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '_' || c == '.') {
                i++;
            } else if ((c == '+' || c == '-') && i > start) {
                // a sign belongs to the literal only right after an exponent marker
                char prev = Character.toLowerCase(s.charAt(i - 1));
                if ((hex && prev == 'p') || (!hex && prev == 'e')) {
                    i++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        return i;
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Writes the characters from <code>start</code> to <code>end</code> with
     * HTML special characters escaped.
     */
    private static void escape(String s, int start, int end, Writer out)
            throws IOException {
        for (int i = start; i < end; i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&':
                out.write("&amp;");
                break;
            case '<':
                out.write("&lt;");
                break;
            case '>':
                out.write("&gt;");
                break;
            case '"':
                out.write("&quot;");
                break;
            default:
                out.write(c);
            }
        }
    }
}
