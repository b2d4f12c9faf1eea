/*
 * Turns a source file of the web application into HTML for the code page. A caller fills the
 * "FileName" field (the files view copies a file name into it), and endCodeDisplay then maps that
 * name by extension to a resource path, opens it through the servlet context and runs it through
 * JavaHtmlConverter. Any failure along the way becomes an "Exception: ..." string in the output
 * instead of being thrown. The "stylesheet" field defaults to the Java stylesheet name.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildContentDisplayEvent;
import com.meltatra.jato.view.html.StaticTextField;

import solsanix.util.JavaHtmlConverter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import javax.servlet.ServletContext;

public class ShowCodeViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "ShowCode";
    public static final String DEFAULT_DISPLAY_URL ="/solsanix/module1/ShowCode.jsp";
    public static final int FILETYPE_OTHER = 0;
    public static final int FILETYPE_JAVA = 1;
    public static final int FILETYPE_JSP = 2;
    public static final String STYLESHEET_JAVA_DEFAULT = "sh_java_default.css";
    public static final String STYLESHEET_JSP_DEFAULT = "sh_jsp_default.css";
    public static final String STYLESHEET_NONE = "sh_none.css";

    /**
     * Must stay equal to the "FileName" string that SampleFilesTiledView writes into this page
     * before forwarding.
     */
    public static final String CHILD_FILE_NAME = "FileName";
    public static final String CHILD_STYLESHEET = "stylesheet";

    public ShowCodeViewBean() {
        super(PAGE_NAME);

        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }

    protected void registerChildren() {
        registerChild(CHILD_FILE_NAME, com.meltatra.jato.view.html.StaticTextField.class);
        registerChild(CHILD_STYLESHEET, com.meltatra.jato.view.html.StaticTextField.class);
    }

    protected View createChild(String name) {

        View child = null;
        if (name.equals(CHILD_FILE_NAME)) {
            // "No file name" is shown only when no caller has set this field.
            StaticTextField textField = new StaticTextField(this, CHILD_FILE_NAME, "No file name");
            child = textField;
        } else if (name.equals(CHILD_STYLESHEET)) {
            StaticTextField textField = new StaticTextField(this, CHILD_STYLESHEET, STYLESHEET_JAVA_DEFAULT);
            child = textField;
        }
        return child;
    }

    /**
     * Returns the file as converted HTML. Every failure path throws inside the try block and ends
     * up as a message string.
     */
    public String endCodeDisplay(ChildContentDisplayEvent event) {
        try {
            int fileType = FILETYPE_OTHER;

            // Get the full file name for the resource.
            String fileName = getDisplayFieldStringValue(CHILD_FILE_NAME);
            // A name with any ".." segment is refused before it is joined to a resource path.
            if (hasParentSegment(fileName)) {
                throw new Exception("Invalid file name");
            }
            // Example: "module1/Foo.java" becomes "/WEB-INF/classes/solsanix/module1/Foo.java"
            // with Java conversion, and "module1/Foo.jsp" becomes "/solsanix/module1/Foo.jsp".
            // Names ending in .xml, .tld or .properties are looked up as given. Any other
            // extension is refused.
            if(fileName.endsWith(".java")) {
                fileName = "/WEB-INF/classes/solsanix/" + fileName;
                fileType = FILETYPE_JAVA;
            } else if (fileName.endsWith(".jsp")) {
                fileName = "/solsanix/" + fileName;
                fileType = FILETYPE_JSP;
            } else if (fileName.endsWith(".xml") || fileName.endsWith(".tld")
                || fileName.endsWith(".properties")) {
                fileType = FILETYPE_OTHER;
            } else {
                throw new Exception("Unknown file type");
            }

            // Get an input stream. Check if valid
            ServletContext servletContext = getRequestContext().getServletContext();
            InputStream is = servletContext.getResourceAsStream(fileName);
            // getResourceAsStream returns null for a missing resource, so this turns that case
            // into a message naming the path that was tried.
            if (is == null) {
                throw new Exception("Resource not found: " + fileName);
            }
            // The reader has no charset argument, so it decodes with the platform default charset.
            InputStreamReader reader = new InputStreamReader(is);

            // Prepare output stream
            StringWriter writer = new StringWriter();

            // Do the conversion, then close the resource whether or not it succeeded
            try {
                // The last argument is true only for .java files, so JSP and the other accepted
                // types are converted without the Java option.
                JavaHtmlConverter.convert(reader, writer, true,
                    fileType == FILETYPE_JAVA);
            } finally {
                // Closing the reader in finally also closes the underlying stream when the
                // conversion throws.
                reader.close();
            }

            // return the converted text
            return writer.getBuffer().toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "Exception: " + e.toString();
        }
    }

    private static boolean hasParentSegment(String path) {
        // Splits on both slash and backslash, so "a/../b" and "a\..\b" are both caught. "a..b" is
        // a single segment and passes.
        String[] segments = path.split("[/\\\\]");
        for (int i = 0; i < segments.length; i++) {
            if ("..".equals(segments[i])) {
                return true;
            }
        }
        return false;
    }

}
