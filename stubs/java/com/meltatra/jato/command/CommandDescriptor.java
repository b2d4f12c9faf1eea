// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.command;

import java.util.Map;

/**
 * Names the command to run: one instance held, or a class of which each run makes a new instance.
 * The parameters it is given are not used by this stand-in.
 */
public class CommandDescriptor {
    private final Command command;
    private final Class commandClass;
    private final String operationName;

    public CommandDescriptor(Class commandClass, String operationName, Map parameters) {
        this.command = null;
        this.commandClass = commandClass;
        this.operationName = operationName;
    }

    public CommandDescriptor(Command command, String operationName, Map parameters) {
        this.command = command;
        this.commandClass = null;
        this.operationName = operationName;
    }

    public Command getCommand() throws CommandException {
        if (command != null) {
            return command;
        }
        try {
            return (Command) commandClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new CommandException("Cannot create command " + commandClass.getName(), e);
        }
    }

    public String getOperationName() {
        return operationName;
    }
}
