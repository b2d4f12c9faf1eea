// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.command;

/**
 * An object that handles an activated command field.
 */
public interface Command {
    void execute(CommandEvent event) throws CommandException;
}
