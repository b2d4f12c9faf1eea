package solsanix.util;

import com.meltatra.jato.util.NonSyncStringBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletRequest;

/**
 * Diagnostic dumps of a request, as plain text.
 */
public class Diagnostics {

    /**
     * Appends one line per request parameter, sorted by name: "name = value", several values
     * separated by ", ".
     */
    public static void dumpRequestParameters(ServletRequest request, NonSyncStringBuffer output) {
        List names = new ArrayList();
        for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
            names.add(e.nextElement());
        }
        Collections.sort(names);
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            String[] values = request.getParameterValues(name);
            output.append(name).append(" = ");
            for (int j = 0; j < values.length; j++) {
                output.append(j > 0 ? ", " : "").append(values[j]);
            }
            output.append("\n");
        }
    }
}
