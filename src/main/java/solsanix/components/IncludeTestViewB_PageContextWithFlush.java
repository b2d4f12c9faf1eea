package solsanix.components;

import com.meltatra.jato.view.RequestHandlingViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.JspChildDisplayEvent;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

/**
 *
 * This view illustrates using a TextField component to reproduce a page
 * fragment, using PageContext.include() operation, with the output
 * buffer flushed before the include.
 *
 */
public class IncludeTestViewB_PageContextWithFlush
extends RequestHandlingViewBase {

    public static final String CHILD_TEXT1 = "text1";

    /**
     *     Creates a new <code>IncludeTestViewB_PageContextWithFlush</code> instance.
     *
     * @param parent The parent view
     * @param name A name for this view
     */
    public IncludeTestViewB_PageContextWithFlush(View parent, String name) {
        super(parent, name);

        // register this view's children
        registerChildren();
    }

    /*
     * Override from ViewBase
     */
    protected void registerChildren() {
        registerChild(CHILD_TEXT1, TextField.class);
    }

    /*
     * Override from ViewBase
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_TEXT1)) {
            // needs to be the same as the name passed into registerChild()
            TextField field = new TextField(this, CHILD_TEXT1, "This text field is included");
            return field;
        }
        return null;
    }

    /**
    * event handler method will be called
    * (on the page's pagelet component) before display/rendering
    * of the include test component
    */
    public boolean beginIncludeTestPageletDisplay(ChildDisplayEvent event)
    throws ServletException, IOException {
        // Strips the package prefix for the log. For example,
        // "solsanix.components.IncludeTestViewB_PageContextWithFlush" logs as
        // "IncludeTestViewB_PageContextWithFlush". Moving the class to a shorter package makes
        // substring throw.
        System.out.println("### Begin: " +
            this.getClass().getName().substring("solsanix.components.".length())
        );

        // logical request url to pagelet page that just has a textfield
        final String logicalUrlOfIncludedJsp = "/solsanix/components/IncludeTestB.jsp";

        // get the jsp/servlet PageContext directly from the display event
        PageContext jspPageContext = ((JspChildDisplayEvent)event).getPageContext();

        // flush the out buffer (whether it is the page's partial
        // buffer or real client response buffer depends on the
        // page buffer state (flushed or not)
        System.out.println("### Flushing");
        // Everything buffered so far is written before the fragment, so the fragment lands after
        // already rendered content. Once output reaches the client, the response is committed and
        // headers can no longer change.
        jspPageContext.getOut().flush();

        // include the pagelet as a page fragment using the jsp
        // PageContext's include method
        System.out.println("### Including " + logicalUrlOfIncludedJsp);
        // The path is context-relative and must begin with '/'.
        jspPageContext.include(logicalUrlOfIncludedJsp);

        System.out.println("### End:   " +
            this.getClass().getName().substring("solsanix.components.".length())
        );
        System.out.println();
        // This handler returns true unconditionally.
        return true;
    }
}
