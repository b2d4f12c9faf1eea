// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

/**
 * A source and target of a command field; this project only names the type.
 */
public class CommandSourceTargetPair {
}
