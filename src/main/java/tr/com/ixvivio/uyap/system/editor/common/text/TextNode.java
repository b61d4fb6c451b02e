package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple tree node that holds an item, its parent and its children.
 */
public class TextNode {

    // ***********************************************************************
    // Properties
    // ***********************************************************************

    protected TextNode parent;

    /**
     * Holds only TextNode instances; getChild and the searches cast each entry back to TextNode.
     */
    protected List children;

    protected Object item;
    /**
     * Set only by the constructors that take an index; the single-argument constructors leave it
     * at 0.
     */
    protected int index;

    // ***********************************************************************
    // Constructors
    // ***********************************************************************

    /**
     * Constructor.
     *
     * @param item
     * @param index
     */
    public TextNode(Object item, int index) {
        this.index = index;
        this.item = item;
        // An initial capacity of 5 is only a sizing hint; the list still grows past it.
        children = new ArrayList(5);
        parent = null;
    }


    /**
     * Constructor
     *
     * @param obj
     */
    public TextNode(Object obj) {
        item = obj;
        children = new ArrayList(5);
        parent = null;
    }


    /**
     * Constructor
     *
     * @param item
     * @param parent
     * @param index
     */
    public TextNode(Object item, TextNode parent, int index) {
        this(item, index);
        // Only records the parent reference; this node is not added to the parent's child list.
        setParent(parent);
    }


    /**
     * Constructor
     *
     * @param obj
     * @param node
     */
    public TextNode(Object obj, TextNode node) {
        this(obj);
        setParent(node);
    }


    /**
     * toString
     *
     * @return item and parent of instance
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("item:").append(item).
                              append("\tparent:{\n\t\t").
                              append(parent).append("}");
        return buff.toString();
    }


    public Object getItem() {
        return item;
    }


    /**
     * @param obj
     */
    public void setItem(Object obj) {
        item = obj;
    }


    /**
     * Inserts at the given position, shifting later children right, so index must be between 0 and
     * the current child count. The child's parent pointer is then set to this node.
     */
    public void addChild(TextNode child, int index) {
        children.add(index, child);
        child.setParent(this);
    }


    public void addChild(TextNode child) {
        addChild(child, children.size());
    }


    public TextNode getParent() {
        return parent;
    }


    /**
     * @param node
     */
    public void setParent(TextNode node) {
        // Touches only this node's parent field; neither the old nor the new parent's child list
        // is changed.
        parent = node;
    }


    /**
     * @param i
     */
    public TextNode getChild(int i) {
        return (TextNode)children.get(i);
    }

    public int getChildCount() {
        return children.size();
    }


    /**
     * @param node
     * @return index of the child, or -1 if not found
     */
    public int indexOfChild(TextNode node) {
        int size = children.size();
        for (int i = 0; i < size; i++)
            if (node == children.get(i))
                return i;
        return -1;
    }


    /**
     * @param i
     * @return removed child
     */
    public TextNode removeChild(int i) {
        // An out-of-range index throws from List.remove. The removed node is detached by clearing
        // its parent.
        TextNode node = (TextNode) children.remove(i);
        if (node != null)
            node.setParent(null);
        return node;
    }

    /**
     * @param node
     * @return removed child, or null if not found
     */
    public TextNode removeChild(TextNode node) {
        int i = indexOfChild(node);
        if (i > -1) {
            return removeChild(i);
        } else {
            return null;
        }
    }

    /**
     * @param obj
     * @return direct child holding the given item, or null
     */
    public TextNode findChildByItem(Object obj) {
        int size = children.size();
        TextNode node = null;
        for (int i = 0; i < size; i++) {
            node = (TextNode) children.get(i);
            // Items are compared by identity, not equals.
            if (obj == node.getItem())
                return node;
        }
        return null;
    }


    /**
     * Searches the whole subtree for the node holding the given item.
     *
     * @param obj
     */
    public TextNode findByItem(Object obj) {
        // All direct children are checked before descending, then each child's subtree is searched
        // in order. The first match wins, and this node's own item is never compared. For example,
        // an item held by a grandchild is found only after every direct child has been checked.
        TextNode ret = findChildByItem(obj);
        if (ret == null) {
            TextNode node;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                node = (TextNode) children.get(i);
                ret = node.findByItem(obj);
                if (ret != null)
                    return ret;
            }
            return ret;
        }
        return ret;
    }
}
