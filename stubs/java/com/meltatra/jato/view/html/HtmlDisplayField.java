// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.DisplayField;

/**
 * A display field rendered as HTML, with extra HTML for its element.
 */
public interface HtmlDisplayField extends DisplayField {
    String getExtraHtml();

    void setExtraHtml(String extraHtml);
}
