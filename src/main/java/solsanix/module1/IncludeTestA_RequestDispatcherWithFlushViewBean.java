package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.JspChildDisplayEvent;

import solsanix.components.IncludeTestViewA;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

/**
 * ViewBean whose includeTest pagelet flushes the page output, then includes
 * IncludeTestA.jsp through a request dispatcher.
 */
public class IncludeTestA_RequestDispatcherWithFlushViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "IncludeTestA_RequestDispatcherWithFlush";

    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/IncludeTestA_RequestDispatcherWithFlush.jsp";

    public static final String CHILD_INCLUDE_TEST = "includeTest";
    public static final String CHILD_BUTTON       = "button";
    
    public IncludeTestA_RequestDispatcherWithFlushViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }

    /**
     * Register all children of this view bean.
     */
    protected void registerChildren() {
        registerChild(CHILD_INCLUDE_TEST, IncludeTestViewA.class);
        registerChild(CHILD_BUTTON, com.meltatra.jato.view.html.Button.class);
    }
    
    @Override
    protected View createChild(String name) {
        View child = null;
        
        // Any name other than the two registered ones returns null.
        if (name.equals(CHILD_INCLUDE_TEST)) {
            child = new IncludeTestViewA(this, CHILD_INCLUDE_TEST);
        }
        else if (name.equals(CHILD_BUTTON)) {
            child = new com.meltatra.jato.view.html.Button(this, CHILD_BUTTON, "Non-included button");
        }
        
        return child;
    }

    /**
     * Flushes the page output, then logs and includes IncludeTestA.jsp through a
     * request dispatcher before the includeTest child is displayed.
     * @param event display event
     * @return `true` to go on displaying the child
     */
    public boolean beginIncludeTestPageletDisplay(ChildDisplayEvent event) throws ServletException, IOException {
        // Strips the 17-character package prefix, leaving
        // "IncludeTestA_RequestDispatcherWithFlushViewBean". The class must stay in this package
        // for the cut to land right.
        System.out.println("### Begin: " + this.getClass().getName().substring("solsanix.module1.".length())); 
        // The cast fails with ClassCastException unless this display comes from a JSP.
        PageContext pageContext = ((JspChildDisplayEvent) event).getPageContext();
        
        System.out.println("### Flushing");
        // The dispatcher writes straight to the response and bypasses the page's buffered
        // JspWriter. Flushing first keeps the page output written so far ahead of the included
        // content.
        pageContext.getOut().flush();
        
        String included = "/solsanix/components/IncludeTestA.jsp";
        System.out.println("### Including " + included);
        // The servlet context, request and response come from the request context rather than the
        // page context.
        getRequestContext().getServletContext().getRequestDispatcher(included).include(getRequestContext().getRequest(), getRequestContext().getResponse());
        
        System.out.println("### End:   " + this.getClass().getName().substring("solsanix.module1.".length())); 
        System.out.println();    
        
        // Returning true lets the includeTest child render after the included page.
        return true;
    }
}
