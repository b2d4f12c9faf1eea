/*
 * An in-memory tree model that a tree view walks with a cursor. The no-argument constructor builds
 * a fixed tree of 26 nodes named "A" to "Z". The cursor methods beforeRoot, root, firstChild,
 * nextSibling and parent move the current node and keep the node level equal to its depth.
 * getValue passes field reads to the current node, which answers "path", "name" and "type".
 * setValue and setValues have empty bodies and leave the tree as built.
 */
package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.TreeModelBase;
import com.meltatra.jato.model.ValidationException;

import java.util.ArrayList;
import java.util.List;

public class SimpleTreeModelImpl extends TreeModelBase {
    public SimpleTreeModelImpl(String name) {
        // Chains to the no-argument constructor, so the tree exists before the name is set.
        this();
        setName(name);
    }

    private String getNameString(int count) {
        // Turns a counter into a one-character name: 0 gives "A", 3 gives "D".
        return new Character( (char) ('A' + count)).toString();
    }

    private void addDummyData() {

        int n = 0;

        // The root has no parent, so its path is just "A".
        root = new Node(null, TYPE_ROOT, getNameString(n++));
        Node parent = null;
        Node node = null;

        parent = root;
        node = new Node(parent, TYPE_BRANCH, getNameString(n++));
        parent.children.add(node);

        parent = root;
        node = new Node(parent, TYPE_BRANCH, getNameString(n++));
        parent.children.add(node);

        parent = node; // branch
        node = new Node(parent, TYPE_LEAF, getNameString(n++));
        parent.children.add(node);

        parent = root;
        node = new Node(parent, TYPE_BRANCH, getNameString(n++));
        parent.children.add(node);

            parent = node; // branch
            node = new Node(parent, TYPE_BRANCH, getNameString(n++));
            parent.children.add(node);

                parent = node; // branch
                node = new Node(parent, TYPE_LEAF, getNameString(n++));
                parent.children.add(node);

                node = new Node(parent, TYPE_LEAF, getNameString(n++));
                parent.children.add(node);

        parent = root;
        node = new Node(parent, TYPE_BRANCH, getNameString(n++));
        parent.children.add(node);

            parent = node; // branch
            node = new Node(parent, TYPE_LEAF, getNameString(n++));
            parent.children.add(node);

            node = new Node(parent, TYPE_BRANCH, getNameString(n++));
            parent.children.add(node);

                parent = node; // branch
                node = new Node(parent, TYPE_LEAF, getNameString(n++));
                parent.children.add(node);

                // L's parent's parent is I, so branch M becomes I's third child after J and K.
                parent = node.parent.parent; // climb back up two levels
                node = new Node(parent, TYPE_BRANCH, getNameString(n++));
                parent.children.add(node);

                    parent = node; // branch
                    node = new Node(parent, TYPE_LEAF, getNameString(n++));
                    parent.children.add(node);

        parent = root;
        node = new Node(parent, TYPE_BRANCH, getNameString(n++));
        parent.children.add(node);

            parent = node; // branch
            node = new Node(parent, TYPE_BRANCH, getNameString(n++));
            parent.children.add(node);

                parent = node; // branch
                node = new Node(parent, TYPE_BRANCH, getNameString(n++));
                parent.children.add(node);

                    parent = node; // branch
                    node = new Node(parent, TYPE_LEAF, getNameString(n++));
                    parent.children.add(node);

                    node = new Node(parent, TYPE_LEAF, getNameString(n++));
                    parent.children.add(node);

                    node = new Node(parent, TYPE_LEAF, getNameString(n++));
                    parent.children.add(node);

                    // Three steps up from T (T to Q to P to O) land on O, so branch U is added
                    // under O beside P.
                    parent = node.parent.parent.parent; // climb back up three levels

                node = new Node(parent, TYPE_BRANCH, getNameString(n++));
                parent.children.add(node);

                    parent = node; // branch
                    node = new Node(parent, TYPE_LEAF, getNameString(n++));
                    parent.children.add(node);

                    node = new Node(parent, TYPE_BRANCH, getNameString(n++));
                    parent.children.add(node);

                    parent = node; // branch
                    node = new Node(parent, TYPE_LEAF, getNameString(n++));
                    parent.children.add(node);

                    // Two steps up from X reach U, so leaf Y follows V and W under U.
                    parent = node.parent.parent;
                    node = new Node(parent, TYPE_LEAF, getNameString(n++));
                    parent.children.add(node);

                // Two steps up from Y reach O, so the last leaf Z is O's final child, and the
                // counter stops at 26 after using "A" through "Z".
                parent = node.parent.parent; // climb back up two levels
                node = new Node(parent, TYPE_LEAF, getNameString(n++));
                parent.children.add(node);
    }

    public SimpleTreeModelImpl() {
        addDummyData();
    }

    /**
     * Puts the cursor before the root, with no current node and level -1. A following root()
     * brings it to level 0.
     */
    public void beforeRoot() throws ModelControlException {
        setCurrentNode(null);
        setNodeLevel(-1);
        setIterationComplete(false);
	}

    /**
     * Level 0 here is where depth counting starts: firstChild adds one and parent subtracts one,
     * so moving from A to C to D gives level 2 at D.
     */
    public void root() throws ModelControlException {
        setCurrentNode(root);
        setNodeLevel(0);
        setIterationComplete(false);
    }

    public String getNodeName() throws ModelControlException {
        String nodeName = null;
        Node node = (Node) getCurrentNode();
        if (node != null) nodeName = node.getName();
        return nodeName;
    }

    public String getNodeType() throws ModelControlException {
        String nodeType = null;
        Node node = (Node) getCurrentNode();
        if (node != null) nodeType = node.getType();
        return nodeType;
    }

    public String getNodeID() {
        String nodeID = null;
        Node node = (Node) getCurrentNode();
        // The ID is the slash-joined path from the root, for example "A/E/F/G". It is unique
        // because every node name is unique.
        if (node != null) nodeID = node.getPath();
        return nodeID;
    }

    public boolean isParentNode() {
        boolean isParent = false;
        Node node = (Node) getCurrentNode();
        if (node != null) {
            isParent = node.children.size() > 0;
        }
        return isParent;
    }

    public boolean isChildNode() {
        boolean isChild = false;
        Node node = (Node) getCurrentNode();
        if (node != null) {
            // Only the root has a null parent, so this is false at the root and when there is no
            // current node.
            isChild = node.parent != null;
        }
        return isChild;
    }

    public boolean firstChild() throws ModelControlException {
        boolean result = false;
        Node node = (Node) getCurrentNode();
        // Moves down only when children exist. At a leaf the cursor and level stay as they are and
        // false is returned.
        if (node != null && isParentNode()) {
            setCurrentNode(node.children.get(0));
            incrementNodeLevel();
            result = true;
        }
        return result;
    }

    public boolean parent() throws ModelControlException {
        boolean result = false;
        Node node = (Node) getCurrentNode();
        // At the root this returns false without changing the cursor or the level.
        if (node != null && isChildNode()) {
            setCurrentNode(node.parent);
            decrementNodeLevel();
            result = true;
        }
        return result;
    }

    /**
     * Siblings share a depth, so the level is left alone. At a last child such as O, or at the
     * root, this returns false.
     */
    public boolean nextSibling() throws ModelControlException {
        boolean result = false;
        Node node = (Node) getCurrentNode();
        if (node != null) {
            Node nextNode = node.getNextSibling();
            if (nextNode != null) {
                setCurrentNode(node.getNextSibling());
                result = true;
            }
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public Object getValue(String name) {
        if (getCurrentNode() != null) {
            return ((Node) getCurrentNode()).getValue(name);
        }
        return null;
    }

    public void setValue(String name, Object value) throws ValidationException {
    }

    /**
     * Always a one-element array. It holds null when there is no current node or the field is
     * unknown.
     */
    public Object[] getValues(String name) {
        return new Object[] {getValue(name)};
    }

    public void setValues(String name, Object[] values) throws ValidationException {
    }

    public static final String TYPE_ROOT = "root";
    public static final String TYPE_BRANCH = "branch";
    public static final String TYPE_LEAF = "leaf";
    public static final String FIELD_PATH = "path";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_TYPE = "type";

    private String name = null;
    /**
     * Set only by addDummyData. The cursor methods start from it.
     */
    private Node root = null;

    // internal class
    private static class Node {
        /**
         * Null only for the root. getPath and getNextSibling stop there.
         */
        Node parent = null;
        /**
         * Children in insertion order, which is the sibling order that getNextSibling walks.
         */
        List children = new ArrayList();
        String type = null;
        String name = null;

        public Node(Node parent, String type, String name) {
            this.parent = parent;
            this.type = type;
            this.name = name;
        }

        public String toString() {
            return new StringBuffer()
                .append("[type=").append(type)
                .append(", name=").append(name)
                .append(", path=").append(getPath())
                .append("]")
                .toString();
        }

        /**
         * Recursive, from the root down. For G it gives "A" + "/E" + "/F" + "/G" = "A/E/F/G".
         */
        public String getPath() {
            if (parent != null) {
                return parent.getPath() + "/" + name;
            } else {
                return name;
            }
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public Object getValue(String field) {
            if (field.equals(FIELD_PATH)) {
                return getPath();
            } else if (field.equals(FIELD_TYPE)) {
                return getType();
            } else if (field.equals(FIELD_NAME)) {
                return getName();
            } else {
                // Any field other than path, type and name reads as null.
                return null;
            }
        }

        public Node getNextSibling() {
            Node result = null;
            if (parent != null) {
                // Node does not override equals, so indexOf finds this exact instance. The cost
                // grows with the number of siblings.
                int index = parent.children.indexOf(this);
                ++index;
                // For the last child the incremented index equals the list size, so the result
                // stays null.
                if (index < parent.children.size()) {
                    result = (Node) parent.children.get(index);
                }
            }
            return result;
        }
    }
}
