// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

/**
 * A container view that takes part in request handling: its children are mapped from the request
 * and it may hold handle&lt;Child&gt;Request methods for them.
 */
public abstract class RequestHandlingViewBase extends ContainerViewBase {
    protected RequestHandlingViewBase(View parent, String name) {
        super(parent, name);
    }
}
