// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.model.TreeModelBase;
import com.meltatra.jato.view.RequestHandlingTreeViewBase;
import com.meltatra.jato.view.ViewBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;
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
            ViewBean viewBean = getParentViewBean();
            try {
                html.append("<a href=\"").append(((HttpServletResponse) pageContext.getResponse()).encodeURL(
                        viewBean.getModuleURL() + "/" + viewBean.getRequestInvocationName()))
                    .append("?").append(URLEncoder.encode(tree.getQualifiedName() + "."
                        + RequestHandlingTreeViewBase.TOGGLE_NODE_PARAMETER, "UTF-8"))
                    .append("=").append(URLEncoder.encode(model.getNodeID(), "UTF-8"))
                    .append("&amp;jato.pageSession=").append(viewBean.getPageSessionAttributeString(false))
                    .append("\">").append(expanded ? "[-]" : "[+]").append("</a> ");
            } catch (UnsupportedEncodingException e) {
                throw new JspWrapperException("Cannot encode the node link", e);
            }
        } else {
            html.append("&nbsp;&nbsp;&nbsp; ");
        }
        writeOutput(html.toString());
        return SKIP_BODY;
    }
}
