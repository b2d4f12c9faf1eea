// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

import com.meltatra.jato.RequestContext;

/**
 * A field of one tile of a tiled view was activated.
 */
public class TiledViewRequestInvocationEvent extends RequestInvocationEvent {
    private final int tileNumber;

    public TiledViewRequestInvocationEvent(Object source, RequestContext requestContext, int tileNumber) {
        super(source, requestContext);
        this.tileNumber = tileNumber;
    }

    public int getTileNumber() {
        return tileNumber;
    }
}
