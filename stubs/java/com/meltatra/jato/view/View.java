// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

/**
 * A named part of a page.
 */
public interface View {
    String getName();

    View getParent();

    /**
     * The name in the page: the names from the view bean down, joined by dots, with the tile
     * number in brackets after a tiled view (e.g. E0110.TiledView1[2].Href1).
     */
    String getQualifiedName();
}
