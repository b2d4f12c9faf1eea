// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.util;

public class HtmlUtil {
    /**
     * Escapes double quotes, so the text can stand in a quoted attribute.
     */
    public static String escapeQuotes(String text) {
        return text.replace("\"", "&quot;");
    }

    /**
     * Escapes the characters that HTML gives a meaning to.
     */
    public static String escape(String text) {
        return escapeQuotes(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }
}
