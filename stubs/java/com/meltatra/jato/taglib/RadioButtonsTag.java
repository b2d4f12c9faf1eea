// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.html.OptionList;
import com.meltatra.jato.view.html.RadioButtonGroup;

/**
 * A radio button group: one labelled radio input an option, the chosen one checked.
 */
public class RadioButtonsTag extends DisplayFieldTagBase {
    protected String renderField(DisplayField field) {
        RadioButtonGroup group = (RadioButtonGroup) field;
        OptionList options = group.getOptions();
        String chosen = field.stringValue();
        NonSyncStringBuffer output = new NonSyncStringBuffer();
        if (group.getLabelForNoneSelected() != null) {
            appendButton(output, field, "", group.getLabelForNoneSelected(), chosen == null || chosen.length() == 0);
        }
        for (int i = 0; i < options.size(); i++) {
            appendButton(output, field, options.getValue(i), options.get(i).getLabel(), options.getValue(i).equals(chosen));
        }
        return output.toString();
    }

    private void appendButton(NonSyncStringBuffer output, DisplayField field, String value, String label, boolean checked) {
        output.append("<label>").append(startElement("input", field).toString()).append(" type=\"radio\" value=\"")
            .append(HtmlUtil.escape(value)).append("\"").append(checked ? " checked" : "").append("> ")
            .append(HtmlUtil.escape(label)).append("</label> ");
    }
}
