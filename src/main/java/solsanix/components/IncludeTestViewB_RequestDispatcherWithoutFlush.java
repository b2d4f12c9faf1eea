package solsanix.components;

import com.meltatra.jato.view.RequestHandlingViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * This view illustrates using a TextField component to reproduce a page
 * fragment, using ServletContext.getRequestDispatcher().include()
 * operation, without flushing the output buffer first.
 *
 */
public class IncludeTestViewB_RequestDispatcherWithoutFlush
extends RequestHandlingViewBase {

    public static final String CHILD_TEXT1 = "text1";

    /**
     *     Creates a new <code>IncludeTestViewB_RequestDispatcherWithoutFlush</code> instance.
     *
     * @param parent The parent view
     * @param name A name for this view
     */
    public IncludeTestViewB_RequestDispatcherWithoutFlush(View parent, String name) {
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
        // Strips the package prefix for the log. Moving the class out of solsanix.components
        // makes substring throw or produce a wrong name.
        System.out.println("### Begin: " +
            this.getClass().getName().substring("solsanix.components.".length())
        );

        // logical request url to pagelet page that just has a textfield
        final String logicalUrlOfIncludedJsp = "/solsanix/components/IncludeTestB.jsp";

        // using ServletContext.getRequestDispatcher().include() approach
        System.out.println("### Including " + logicalUrlOfIncludedJsp);

        // Nothing is flushed first. The include writes to the response directly, so page content
        // still held in the JSP writer's buffer can reach the client after the fragment. A null
        // dispatcher makes the include throw NullPointerException.
        javax.servlet.RequestDispatcher disp = getRequestContext().
            getServletContext().
            getRequestDispatcher(logicalUrlOfIncludedJsp);

        // Taken from the request context, so the include bypasses the PageContext and its buffered
        // writer entirely.
        HttpServletRequest req = getRequestContext().getRequest();
        HttpServletResponse res = getRequestContext().getResponse();

        // do the include operation
        disp.include(req, res);

        System.out.println("### End:   " +
            this.getClass().getName().substring("solsanix.components.".length())
        );
        System.out.println();
        return true;
    }
}
