// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options, with one or (multiSelect) several chosen; the label for none selected, when
 * set, is offered as an option with an empty value.
 */
public class ListBox extends HtmlDisplayFieldBase {
    private OptionList options = new OptionList();
    private boolean multiSelect;
    private String labelForNoneSelected;

    public ListBox(View parent, String name, Object value) {
        super(parent, null, name, name, value, null);
    }

    public ListBox(View parent, Model model, String name, Object value) {
        super(parent, model, name, name, value, null);
    }

    public ListBox(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, model, name, boundName, value, descriptor);
    }

    public OptionList getOptions() { return options; }
    public void setOptions(OptionList value) { options = value; }
    public boolean isMultiSelect() { return multiSelect; }
    public void setMultiSelect(boolean value) { multiSelect = value; }
    public String getLabelForNoneSelected() { return labelForNoneSelected; }
    public void setLabelForNoneSelected(String value) { labelForNoneSelected = value; }

    /**
     * A multiple choice takes every value sent but the empty one, and none when nothing was sent.
     */
    protected void mapRequestValues(String[] values) {
        if (!multiSelect) {
            super.mapRequestValues(values);
            return;
        }
        List<String> chosen = new ArrayList<String>();
        for (int i = 0; values != null && i < values.length; i++) {
            if (values[i].length() > 0) {
                chosen.add(values[i]);
            }
        }
        setValues(chosen.toArray(new String[chosen.size()]));
    }
}
