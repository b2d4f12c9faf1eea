// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

/**
 * Describes a display field beyond its name and binding; the base holds nothing.
 */
public class DisplayFieldDescriptor {
}
