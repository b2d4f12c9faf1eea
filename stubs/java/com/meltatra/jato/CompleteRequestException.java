// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

/**
 * Thrown by display code that has completed the response itself.
 */
public class CompleteRequestException extends RuntimeException {
    public CompleteRequestException() {
    }
}
