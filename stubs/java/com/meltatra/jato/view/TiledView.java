// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.model.ModelControlException;

/**
 * A container whose children are shown once a row (tile) of its primary model.
 */
public interface TiledView extends ContainerView {
    boolean nextTile() throws ModelControlException;
}
