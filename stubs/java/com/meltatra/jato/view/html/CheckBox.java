// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.View;

/**
 * A check box: its value is the checked value or the unchecked value.
 */
public class CheckBox extends HtmlDisplayFieldBase {
    private final Object checkedValue;
    private final Object uncheckedValue;

    public CheckBox(View parent, String name, Object checkedValue, Object uncheckedValue, boolean initChecked) {
        this(parent, null, name, checkedValue, uncheckedValue, initChecked);
    }

    public CheckBox(View parent, Model model, String name, Object checkedValue, Object uncheckedValue,
            boolean initChecked) {
        super(parent, model, name, name, initChecked ? checkedValue : uncheckedValue, null);
        this.checkedValue = checkedValue;
        this.uncheckedValue = uncheckedValue;
    }

    public Object getCheckedValue() {
        return checkedValue;
    }

    public boolean isChecked() {
        return String.valueOf(checkedValue).equals(stringValue());
    }

    /**
     * A check box that the form showed and that sent nothing was unchecked.
     */
    protected void mapRequestValues(String[] values) {
        boolean checked = values != null && values.length > 0 && String.valueOf(checkedValue).equals(values[0]);
        setValue(checked ? checkedValue : uncheckedValue);
    }
}
