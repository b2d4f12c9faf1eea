// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.html.ComboBox;
import com.meltatra.jato.view.html.ListBox;
import com.meltatra.jato.view.html.OptionList;

import java.util.Arrays;
import java.util.List;

/**
 * A list box (a combo box as a drop-down) with its options, the chosen ones selected.
 */
public class ListBoxTag extends DisplayFieldTagBase {
    protected String renderField(DisplayField field) {
        ListBox listBox = (ListBox) field;
        OptionList options = listBox.getOptions();
        List<String> chosen = Arrays.asList(stringValues(field));
        NonSyncStringBuffer output = startElement("select", field);
        if (listBox.isMultiSelect()) {
            output.append(" multiple");
        }
        if (!(listBox instanceof ComboBox)) {
            output.append(" size=\"" + (options.size() + (listBox.getLabelForNoneSelected() == null ? 0 : 1)) + "\"");
        }
        output.append(">");
        if (listBox.getLabelForNoneSelected() != null) {
            output.append("<option value=\"\">").append(HtmlUtil.escape(listBox.getLabelForNoneSelected())).append("</option>");
        }
        for (int i = 0; i < options.size(); i++) {
            output.append("<option value=\"").append(HtmlUtil.escape(options.getValue(i))).append("\"")
                .append(chosen.contains(options.getValue(i)) ? " selected" : "").append(">")
                .append(HtmlUtil.escape(options.get(i).getLabel())).append("</option>");
        }
        output.append("</select>");
        if (listBox.isMultiSelect()) {
            output.append(CheckBoxTag.shownFieldNote(field));
        }
        return output.toString();
    }

    static String[] stringValues(DisplayField field) {
        Object[] values = field.getValues();
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = String.valueOf(values[i]);
        }
        return strings;
    }
}
