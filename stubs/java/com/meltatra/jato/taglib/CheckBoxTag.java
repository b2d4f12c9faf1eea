// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.html.CheckBox;

/**
 * A check box, and the note that the form showed it (an unchecked box sends nothing).
 */
public class CheckBoxTag extends DisplayFieldTagBase {
    protected String renderField(DisplayField field) {
        CheckBox checkBox = (CheckBox) field;
        return startElement("input", field).append(" type=\"checkbox\" value=\"")
            .append(HtmlUtil.escape(formatValue(checkBox.getCheckedValue()))).append("\"")
            .append(checkBox.isChecked() ? " checked" : "").append(">")
            .append(shownFieldNote(field)).toString();
    }

    static String shownFieldNote(DisplayField field) {
        return "<input type=\"hidden\" name=\"" + ContainerViewBase.SHOWN_FIELD_PARAMETER + "\" value=\""
            + HtmlUtil.escape(field.getQualifiedName()) + "\">";
    }
}
