// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.command;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }

    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
