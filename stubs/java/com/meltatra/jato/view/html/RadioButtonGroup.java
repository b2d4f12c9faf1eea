// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayFieldDescriptor;
import com.meltatra.jato.view.View;

/**
 * Radio buttons, one per option; the label for none selected, when set, is a button with an empty
 * value.
 */
public class RadioButtonGroup extends HtmlDisplayFieldBase {
    private OptionList options = new OptionList();
    private String labelForNoneSelected;

    public RadioButtonGroup(View parent, String name, Object value) {
        super(parent, null, name, name, value, null);
    }

    public RadioButtonGroup(View parent, Model model, String name, String boundName, Object value,
            DisplayFieldDescriptor descriptor) {
        super(parent, model, name, boundName, value, descriptor);
    }

    public OptionList getOptions() { return options; }
    public void setOptions(OptionList value) { options = value; }
    public String getLabelForNoneSelected() { return labelForNoneSelected; }
    public void setLabelForNoneSelected(String value) { labelForNoneSelected = value; }
}
