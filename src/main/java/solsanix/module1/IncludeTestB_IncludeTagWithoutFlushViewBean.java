/*
 * Backs the IncludeTestB_IncludeTagWithoutFlush page with two children: includeTest, built as an
 * IncludeTestViewA, and button, a Button labelled "Non-included button". The constructor sets the
 * page name and JSP path and then registers both children, and createChild builds them by name. No
 * display handler is defined, so the class runs no include itself.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;

import solsanix.components.IncludeTestViewA;

/**
 * ViewBean for the IncludeTestB_IncludeTagWithoutFlush page, with an IncludeTestViewA child and a button.
 */
public class IncludeTestB_IncludeTagWithoutFlushViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "IncludeTestB_IncludeTagWithoutFlush";

    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/IncludeTestB_IncludeTagWithoutFlush.jsp";

    public static final String CHILD_INCLUDE_TEST = "includeTest";
    public static final String CHILD_BUTTON       = "button";
    
    public IncludeTestB_IncludeTagWithoutFlushViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }

    /**
     * Register all children of this view bean.
     */
    protected void registerChildren() {
        // The names registered here must match those tested in createChild, or createChild returns
        // null for that child.
        registerChild(CHILD_INCLUDE_TEST, IncludeTestViewA.class);
        registerChild(CHILD_BUTTON, com.meltatra.jato.view.html.Button.class);
    }
    
    @Override
    protected View createChild(String name) {
        View child = null;
        
        if (name.equals(CHILD_INCLUDE_TEST)) {
            child = new IncludeTestViewA(this, CHILD_INCLUDE_TEST);
        }
        else if (name.equals(CHILD_BUTTON)) {
            child = new com.meltatra.jato.view.html.Button(this, CHILD_BUTTON, "Non-included button");
        }
        
        return child;
    }
}
