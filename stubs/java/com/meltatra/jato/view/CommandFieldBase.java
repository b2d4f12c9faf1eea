// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.model.Model;

/**
 * A display field whose activation (its qualified name sent as a request parameter) is a command,
 * handled like a button or link.
 */
public class CommandFieldBase extends DisplayFieldImpl {
    /**
     * @param commandName the command's name; this stand-in handles the field by its own name
     */
    public CommandFieldBase(View parent, Model model, String name, String commandName,
            CommandFieldDescriptor descriptor) {
        super(parent, model, name, name, null, descriptor);
    }
}
