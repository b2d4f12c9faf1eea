/*
 * Backs the IncludeTestB_PageContextWithFlush page. The constructor names the page, sets its JSP
 * and registers two children, and createChild builds them by name. Here includeTest is an
 * IncludeTestViewB_PageContextWithFlush rather than an IncludeTestViewA, and the class has no
 * display handler of its own.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;

import solsanix.components.IncludeTestViewB_PageContextWithFlush;

/**
 * ViewBean for the IncludeTestB_PageContextWithFlush page, with an IncludeTestViewB_PageContextWithFlush child and a button.
 */
public class IncludeTestB_PageContextWithFlushViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "IncludeTestB_PageContextWithFlush";

    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/IncludeTestB_PageContextWithFlush.jsp";

    public static final String CHILD_INCLUDE_TEST = "includeTest";
    public static final String CHILD_BUTTON       = "button";
    
    public IncludeTestB_PageContextWithFlushViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }

    /**
     * Register all children of this view bean.
     */
    protected void registerChildren() {
        // The class registered here and the class built in createChild are the same, so the two
        // lines must change together.
        registerChild(CHILD_INCLUDE_TEST, IncludeTestViewB_PageContextWithFlush.class);
        registerChild(CHILD_BUTTON, com.meltatra.jato.view.html.Button.class);
    }
    
    @Override
    protected View createChild(String name) {
        View child = null;
        
        if (name.equals(CHILD_INCLUDE_TEST)) {
            child = new IncludeTestViewB_PageContextWithFlush(this, CHILD_INCLUDE_TEST);
        }
        else if (name.equals(CHILD_BUTTON)) {
            child = new com.meltatra.jato.view.html.Button(this, CHILD_BUTTON, "Non-included button");
        }
        
        // This is null when the name is neither includeTest nor button.
        return child;
    }
}
