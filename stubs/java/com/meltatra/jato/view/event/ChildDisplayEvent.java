// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

/**
 * The child of a container is about to be displayed.
 */
public class ChildDisplayEvent extends DisplayEvent {
    public ChildDisplayEvent(Object source) {
        super(source);
    }
}
