// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.event.DisplayEvent;

/**
 * A view with named children.
 */
public interface ContainerView extends View {
    View getChild(String name);

    void beginDisplay(DisplayEvent event) throws ModelControlException;

    void endDisplay(DisplayEvent event);
}
