// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.html;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a list box or radio button group.
 */
public class OptionList {
    private final List<Option> options = new ArrayList<Option>();

    public OptionList() {
    }

    public OptionList(String[] labels, String[] values) {
        for (int i = 0; i < labels.length; i++) {
            add(new Option(labels[i], values[i]));
        }
    }

    public void add(Option option) {
        options.add(option);
    }

    public int size() {
        return options.size();
    }

    public Option get(int index) {
        return options.get(index);
    }

    public String getValue(int index) {
        return get(index).getValue();
    }
}
