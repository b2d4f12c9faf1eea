// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.command.CommandDescriptor;

/**
 * Describes a command field by the command that its activation runs.
 */
public class CommandFieldDescriptor extends DisplayFieldDescriptor {
    private final CommandDescriptor commandDescriptor;

    public CommandFieldDescriptor(CommandDescriptor commandDescriptor) {
        this.commandDescriptor = commandDescriptor;
    }

    public CommandDescriptor getCommandDescriptor() {
        return commandDescriptor;
    }
}
