// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

/**
 * A view is about to be, or has been, displayed.
 */
public class DisplayEvent {
    /**
     * @param source the tag or view that fires it
     */
    public DisplayEvent(Object source) {
    }
}
