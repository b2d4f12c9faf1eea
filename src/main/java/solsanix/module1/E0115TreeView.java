/*
 * Renders a tree from a SimpleTreeModelImpl and lets the user pick one node by clicking its link.
 * The name, type and path text fields read the model's current node. While each node is displayed,
 * beginSelectNodeDisplay copies that node's path into the selectNode link, so the link carries the
 * path. A click reads the path back in handleSelectNodeRequest, saves it in the parent page's page
 * session under "selectedNode" and redisplays the page, where beginIsNodeSelectedDisplay compares
 * each node with the saved value.
 */
package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTreeViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.StaticTextField;

public class E0115TreeView extends RequestHandlingTreeViewBase {

    //--------------------------------------------------------------------------
    // Child constants.

    public static final String CHILD_NODE_NAME = "nodeName";
    public static final String CHILD_NODE_TYPE = "nodeType";
    public static final String CHILD_NODE_PATH = "nodePath";
    public static final String CHILD_SELECT_NODE = "selectNode";


    //--------------------------------------------------------------------------
    // Constructor.

    /**
     * Constructs a view using the specified parent and name.
     */
    public E0115TreeView(View parent, String name) {
        super(parent, name);
        // The model is created for each view instance rather than looked up through the request's
        // model manager.
        setPrimaryModel(new SimpleTreeModelImpl());
        registerChildren();
    }


    //--------------------------------------------------------------------------
    // Children management methods.

    /**
     * Registers the children.
     */
    protected void registerChildren() {
        registerChild(CHILD_NODE_NAME, StaticTextField.class);
        registerChild(CHILD_NODE_TYPE, StaticTextField.class);
        registerChild(CHILD_NODE_PATH, StaticTextField.class);
        registerChild(CHILD_SELECT_NODE, HREF.class);
    }

    /**
     * Creates the children.
     */
    protected View createChild(String name) {
        if (name.equals(CHILD_NODE_NAME) == true) {
            StaticTextField child = new StaticTextField(this, getPrimaryModel(),
                CHILD_NODE_NAME, "name", null);
            return child;
        } else if (name.equals(CHILD_NODE_TYPE) == true) {
            StaticTextField child = new StaticTextField(this, getPrimaryModel(),
                CHILD_NODE_TYPE, "type", null);
            return child;
        } else if (name.equals(CHILD_NODE_PATH) == true) {
            StaticTextField child = new StaticTextField(this, getPrimaryModel(),
                CHILD_NODE_PATH, "path", null);
            return child;
        } else if (name.equals(CHILD_SELECT_NODE) == true) {
            // The link has no model binding; its value is set for each node in
            // beginSelectNodeDisplay.
            HREF child = new HREF(this, CHILD_SELECT_NODE, null);
            return child;
        } else {
            return null;
        }
    }


    //--------------------------------------------------------------------------
    // Model methods.

    public SimpleTreeModelImpl getTreeModel() {
        return (SimpleTreeModelImpl)getPrimaryModel();
    }

    public String getSelectedNodePath() {
        // Returns null until a node has been selected on this page.
        return (String)getParentViewBean().getPageSessionAttribute("selectedNode");
    }

    public void setSelectedNodePath(String value) {
        getParentViewBean().setPageSessionAttribute("selectedNode", value);
    }


    //--------------------------------------------------------------------------
    // Child display methods/event handlers.

    public boolean beginSelectNodeDisplay(ChildDisplayEvent event) {
        // The path is read from the current node, so each rendered link gets the path of the node
        // being drawn at that moment.
        Object value = getPrimaryModel().getValue("path");
        // Pass-through for hyperlinks
        setDisplayFieldValue(CHILD_SELECT_NODE, value);
        return true;
    }

    public boolean beginIsNodeSelectedDisplay(ChildDisplayEvent event) {
        // False while nothing is selected; otherwise true only for the node whose ID equals the
        // stored value, so a stored "a/b" matches only a node with the ID "a/b".
        boolean result = getSelectedNodePath() != null &&
            getTreeModel().getNodeID().equals(getSelectedNodePath());
        return result;
    }


    //--------------------------------------------------------------------------
    // Request handling methods/event handlers.

    public void handleSelectNodeRequest(RequestInvocationEvent event)
        throws ModelControlException {
        // Reads back the path that beginSelectNodeDisplay put into the clicked link.
        String value = getDisplayFieldStringValue(CHILD_SELECT_NODE);
        setSelectedNodePath(value);
        // Forwards through the parent page so the whole tree redisplays with the new selection.
        getParentViewBean().forwardTo(event.getRequestContext());
    }

}
