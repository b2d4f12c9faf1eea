// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

public class ModelControlException extends Exception {
    public ModelControlException(String message) {
        super(message);
    }

    public ModelControlException(String message, Throwable cause) {
        super(message, cause);
    }
}
