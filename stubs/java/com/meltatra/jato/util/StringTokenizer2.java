// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.util;

import java.util.ArrayList;
import java.util.List;

public class StringTokenizer2 {
    /**
     * Splits the text at each occurrence of the delimiter, keeping empty tokens: "1..3" with "."
     * gives "1", "", "3".
     */
    public static String[] tokenize(String text, String delimiter) {
        List<String> tokens = new ArrayList<String>();
        int start = 0;
        int end;
        while ((end = text.indexOf(delimiter, start)) >= 0) {
            tokens.add(text.substring(start, end));
            start = end + delimiter.length();
        }
        tokens.add(text.substring(start));
        return tokens.toArray(new String[tokens.size()]);
    }
}
