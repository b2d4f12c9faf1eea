// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.TiledView;

import javax.servlet.jsp.JspException;

/**
 * Opens the named tiled view and shows its body once a tile.
 */
public class TiledViewTag extends UseContainerViewTag {
    public int doStartTag() throws JspException {
        int evaluation = super.doStartTag();
        return evaluation == SKIP_BODY || !nextTile() ? SKIP_BODY : evaluation;
    }

    public int doAfterBody() throws JspException {
        return nextTile() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    private boolean nextTile() throws JspException {
        try {
            return ((TiledView) getContainerView()).nextTile();
        } catch (ModelControlException e) {
            throw new JspWrapperException("Exception moving to the next tile of " + getName(), e);
        }
    }
}
