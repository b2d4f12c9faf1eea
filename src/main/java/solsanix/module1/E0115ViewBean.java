/*
 * Page whose only child is the tree view TreeView1. createChild builds that child by name, and the
 * page is displayed through the E0115 JSP.
 */
package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;

public class E0115ViewBean extends ViewBeanBase {

    //--------------------------------------------------------------------------
    // Constants.

    public static final String PAGE_NAME = "E0115";
    public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/E0115.jsp";


    //--------------------------------------------------------------------------
    // Child constants.

    public static final String CHILD_TREEVIEW = "TreeView1";


    //--------------------------------------------------------------------------
    // Constructor.

    public E0115ViewBean() {
        super(PAGE_NAME);
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();
    }


    //--------------------------------------------------------------------------
    // Children management methods.

    /**
     * Registers the children.
     */
    protected void registerChildren() {
        registerChild(CHILD_TREEVIEW, E0115TreeView.class);
    }

    /**
     * Creates the children.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_TREEVIEW) == true) {
            // The tree view gets this page as its parent; it keeps the selected node in this
            // page's page session and forwards back through it.
            E0115TreeView child = new E0115TreeView(this, CHILD_TREEVIEW);
            return child;
        } else {
            return null;
        }
    }


    //--------------------------------------------------------------------------
    // Other methods.

    /**
     * Returns the child tree view.
     */
    public E0115TreeView getTreeView1() {
        // The cast holds because createChild returns an E0115TreeView for this name.
        return (E0115TreeView)getChild(CHILD_TREEVIEW);
    }

}
