// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.util;

/**
 * A string buffer without synchronization.
 */
public class NonSyncStringBuffer {
    private final StringBuilder builder = new StringBuilder();

    public NonSyncStringBuffer append(String value) {
        builder.append(value);
        return this;
    }

    public String toString() {
        return builder.toString();
    }
}
