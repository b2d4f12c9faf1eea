// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.model.TreeModelBase;
import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.view.RequestHandlingTreeViewBase;

import javax.servlet.jsp.JspException;

/**
 * Inside a tree view tag: indents the current node by its level and, for a node with children,
 * shows a link that expands or collapses it.
 */
public class TreeNodeHandleTag extends ViewTagBase {
    public int doStartTag() throws JspException {
        RequestHandlingTreeViewBase tree = (RequestHandlingTreeViewBase) getParentContainerView();
        TreeModelBase model = tree.getPrimaryModel();
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < model.getNodeLevel(); i++) {
            html.append("&nbsp;&nbsp;&nbsp;&nbsp;");
        }
        if (model.isParentNode()) {
            boolean expanded = tree.getStateData().isNodeExpanded(model.getNodeID());
            String url = getLinkURL(tree.getQualifiedName() + "." + RequestHandlingTreeViewBase.TOGGLE_NODE_PARAMETER,
                model.getNodeID());
            html.append("<a href=\"").append(HtmlUtil.escape(url)).append("\">").append(expanded ? "[-]" : "[+]")
                .append("</a> ");
        } else {
            html.append("&nbsp;&nbsp;&nbsp; ");
        }
        writeOutput(html.toString());
        return SKIP_BODY;
    }
}
