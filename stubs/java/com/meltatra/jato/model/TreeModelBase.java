// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model;

/**
 * A tree model: a cursor on one node of a tree, moved by its subclass, at a level below the root.
 */
public abstract class TreeModelBase implements Model {
    private Object currentNode;
    private int nodeLevel = -1;
    private boolean iterationComplete;

    public abstract void beforeRoot() throws ModelControlException;

    public abstract void root() throws ModelControlException;

    public abstract String getNodeName() throws ModelControlException;

    public abstract String getNodeType() throws ModelControlException;

    public abstract String getNodeID();

    public abstract boolean isParentNode();

    public abstract boolean isChildNode();

    public abstract boolean firstChild() throws ModelControlException;

    public abstract boolean parent() throws ModelControlException;

    public abstract boolean nextSibling() throws ModelControlException;

    public abstract String getName();

    public abstract void setName(String name);

    public abstract Object getValue(String name);

    public abstract void setValue(String name, Object value) throws ValidationException;

    public abstract Object[] getValues(String name);

    public abstract void setValues(String name, Object[] values) throws ValidationException;

    public Object getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(Object node) {
        currentNode = node;
    }

    public int getNodeLevel() {
        return nodeLevel;
    }

    protected void setNodeLevel(int level) {
        nodeLevel = level;
    }

    protected void incrementNodeLevel() {
        nodeLevel++;
    }

    protected void decrementNodeLevel() {
        nodeLevel--;
    }

    public boolean isIterationComplete() {
        return iterationComplete;
    }

    public void setIterationComplete(boolean value) {
        iterationComplete = value;
    }
}
