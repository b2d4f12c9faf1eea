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
 * ViewBean whose includeTest pagelet includes IncludeTestA.jsp through the page context, without flushing first.
 */
public class IncludeTestA_PageContextWithoutFlushViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "IncludeTestA_PageContextWithoutFlush";

    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/IncludeTestA_PageContextWithoutFlush.jsp";

    public static final String CHILD_INCLUDE_TEST = "includeTest";
    public static final String CHILD_BUTTON       = "button";
    
    public IncludeTestA_PageContextWithoutFlushViewBean() {
        super(PAGE_NAME);
        // The display URL is set before the children are registered, so the bean has its page and
        // both children once the constructor returns.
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
        
        // Names must match those passed to registerChild. Any other name falls through, and
        // createChild returns null.
        if (name.equals(CHILD_INCLUDE_TEST)) {
            child = new IncludeTestViewA(this, CHILD_INCLUDE_TEST);
        }
        else if (name.equals(CHILD_BUTTON)) {
            child = new com.meltatra.jato.view.html.Button(this, CHILD_BUTTON, "Non-included button");
        }
        
        return child;
    }

    /**
     * Logs and includes IncludeTestA.jsp through <code>PageContext.include</code>
     * before the includeTest child is displayed.
     * @param event display event
     * @return `true` to go on displaying the child
     */
    public boolean beginIncludeTestPageletDisplay(ChildDisplayEvent event) throws ServletException, IOException {
        // Strips the 17-character package prefix, leaving
        // "IncludeTestA_PageContextWithoutFlushViewBean". This breaks if the class moves to a
        // package with another name.
        System.out.println("### Begin: " + this.getClass().getName().substring("solsanix.module1.".length())); 
        // Only a JspChildDisplayEvent carries the page context, so a display outside a JSP throws
        // ClassCastException here.
        PageContext pageContext = ((JspChildDisplayEvent) event).getPageContext();
        
        String included = "/solsanix/components/IncludeTestA.jsp";
        System.out.println("### Including " + included);
        // PageContext.include flushes the page's JspWriter itself before including, so no explicit
        // flush comes first.
        pageContext.include(included);
        
        System.out.println("### End:   " + this.getClass().getName().substring("solsanix.module1.".length())); 
        System.out.println();    
        
        // Returning true lets the includeTest child render after the included page.
        return true;
    }
}
