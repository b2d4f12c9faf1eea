package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;

import solsanix.components.IncludeTestViewA;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * ViewBean whose includeTest pagelet includes IncludeTestA.jsp through a request dispatcher, without flushing first.
 */
public class IncludeTestA_RequestDispatcherWithoutFlushViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "IncludeTestA_RequestDispatcherWithoutFlush";

    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/IncludeTestA_RequestDispatcherWithoutFlush.jsp";

    public static final String CHILD_INCLUDE_TEST = "includeTest";
    public static final String CHILD_BUTTON       = "button";
    
    public IncludeTestA_RequestDispatcherWithoutFlushViewBean() {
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
        
        // Names must match those passed to registerChild. Any other name returns null.
        if (name.equals(CHILD_INCLUDE_TEST)) {
            child = new IncludeTestViewA(this, CHILD_INCLUDE_TEST);
        }
        else if (name.equals(CHILD_BUTTON)) {
            child = new com.meltatra.jato.view.html.Button(this, CHILD_BUTTON, "Non-included button");
        }
        
        return child;
    }

    /**
     * Logs and includes IncludeTestA.jsp through a request dispatcher before the
     * includeTest child is displayed.
     * @param event display event
     * @return `true` to go on displaying the child
     */
    public boolean beginIncludeTestPageletDisplay(ChildDisplayEvent event) throws ServletException, IOException {
        // Strips the 17-character package prefix, leaving
        // "IncludeTestA_RequestDispatcherWithoutFlushViewBean". This depends on the class staying
        // in this package.
        System.out.println("### Begin: " + this.getClass().getName().substring("solsanix.module1.".length())); 
        
        String included = "/solsanix/components/IncludeTestA.jsp";
        System.out.println("### Including " + included);
        // Nothing is flushed first, so page output still buffered in the JspWriter reaches the
        // response after the included output. Text written before this point can therefore appear
        // below the included content.
        getRequestContext().getServletContext().getRequestDispatcher(included).include(getRequestContext().getRequest(), getRequestContext().getResponse());
        
        System.out.println("### End:   " + this.getClass().getName().substring("solsanix.module1.".length())); 
        System.out.println();    
        
        // Returning true lets the includeTest child render after the include.
        return true;
    }
}
