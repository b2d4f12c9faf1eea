// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.TreeModelBase;
import com.meltatra.jato.view.event.DisplayEvent;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A tree view: its children are shown once for each node that nextNode reaches, depth first,
 * going into a node's children only when it is expanded. The expanded nodes are kept in the page
 * session; a request parameter &lt;tree&gt;.toggleNode=&lt;node id&gt; expands or collapses a node.
 */
public abstract class RequestHandlingTreeViewBase extends RequestHandlingViewBase {
    /** Name, after the tree's qualified name, of the parameter that toggles a node. */
    public static final String TOGGLE_NODE_PARAMETER = "toggleNode";

    private TreeModelBase primaryModel;

    public RequestHandlingTreeViewBase(View parent, String name) {
        super(parent, name);
    }

    public void setPrimaryModel(TreeModelBase model) {
        primaryModel = model;
    }

    public TreeModelBase getPrimaryModel() {
        return primaryModel;
    }

    public StateData getStateData() {
        return new StateData();
    }

    /**
     * Puts the model before its root.
     */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        getPrimaryModel().beforeRoot();
    }

    /**
     * Moves to the next node, depth first, into a node's children only when it is expanded.
     */
    public boolean nextNode() throws ModelControlException {
        TreeModelBase model = getPrimaryModel();
        if (model.isIterationComplete()) {
            return false;
        }
        if (model.getCurrentNode() == null) {
            model.root();
            return true;
        }
        if (model.isParentNode() && getStateData().isNodeExpanded(model.getNodeID()) && model.firstChild()) {
            return true;
        }
        do {
            if (model.nextSibling()) {
                return true;
            }
        } while (model.parent());
        model.setIterationComplete(true);
        return false;
    }

    public void mapRequestParameters(HttpServletRequest request) throws ModelControlException {
        super.mapRequestParameters(request);
        String nodeID = request.getParameter(getQualifiedName() + "." + TOGGLE_NODE_PARAMETER);
        if (nodeID != null) {
            getStateData().setNodeExpanded(nodeID, !getStateData().isNodeExpanded(nodeID));
        }
    }

    /**
     * The expanded nodes of this tree, kept in the page session of its view bean.
     */
    public class StateData {
        private String getAttributeName() {
            return "jato.expandedNodes." + getQualifiedName();
        }

        private Set<String> getExpandedNodes() {
            Object value = getParentViewBean().getPageSessionAttribute(getAttributeName());
            Set<String> nodes = new LinkedHashSet<String>();
            if (value != null && value.toString().length() > 0) {
                nodes.addAll(Arrays.asList(value.toString().split("\n")));
            }
            return nodes;
        }

        public boolean isNodeExpanded(String nodeID) {
            return getExpandedNodes().contains(nodeID);
        }

        public void setNodeExpanded(String nodeID, boolean expanded) {
            Set<String> nodes = getExpandedNodes();
            if (expanded) {
                nodes.add(nodeID);
            } else {
                nodes.remove(nodeID);
            }
            getParentViewBean().setPageSessionAttribute(getAttributeName(), String.join("\n", nodes));
        }
    }
}
