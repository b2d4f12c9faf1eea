package solsanix.components;

import com.meltatra.jato.view.RequestHandlingViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.JspChildDisplayEvent;
import com.meltatra.jato.view.html.TextField;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 *
 * This view illustrates using a TextField component to reproduce a page
 * fragment, using ServletContext.getRequestDispatcher().include()
 * operation, with the output buffer flushed before the include.
 *
 */
public class IncludeTestViewB_RequestDispatcherWithFlush
extends RequestHandlingViewBase {

    public static final String CHILD_TEXT1 = "text1";

    /**
     *     Creates a new <code>IncludeTestViewB_RequestDispatcherWithFlush</code> instance.
     *
     * @param parent The parent view
     * @param name A name for this view
     */
    public IncludeTestViewB_RequestDispatcherWithFlush(View parent, String name) {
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
        // Strips the package prefix for the log. The class must stay in solsanix.components, or
        // substring throws or yields a wrong name.
        System.out.println("### Begin: " +
            this.getClass().getName().substring("solsanix.components.".length())
        );

        // logical request url to pagelet page that just has a textfield
        final String logicalUrlOfIncludedJsp = "/solsanix/components/IncludeTestB.jsp";

        // get the jsp/servlet PageContext directly from the display event
        PageContext jspPageContext = ((JspChildDisplayEvent)event).getPageContext();

        // flush the out buffer
        System.out.println("### Flushing");
        // The dispatcher include below writes to the response directly, bypassing the JSP writer's
        // buffer. Without this flush, page content still buffered can reach the client after the
        // fragment.
        jspPageContext.getOut().flush();

        // using ServletContext.getRequestDispatcher().include() approach
        System.out.println("### Including " + logicalUrlOfIncludedJsp);

        // The path must start with '/' and is taken relative to the context root. If the container
        // returns no dispatcher, the include call throws NullPointerException.
        javax.servlet.RequestDispatcher disp = getRequestContext().
            getServletContext().
            getRequestDispatcher(logicalUrlOfIncludedJsp);

        // The request and response come from the request context, not the PageContext, so the
        // fragment goes straight into the outer response.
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
