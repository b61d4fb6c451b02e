/*
 * Style node holding a name and an optional parent NamedNode; the parent name is read from that
 * parent, and toString shows both.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.StyleNode;

class NamedNode implements StyleNode {
    protected String name;
    protected NamedNode parent;

    public NamedNode(String name, NamedNode nameNode) {
        this.name = name;
        parent = nameNode;
    }

    @Override
    public Object getName() {
        return name;
    }

    @Override
    public Object getParentName() {
        // With no parent the parent name is null.
        if (parent != null) {
            return parent.getName();
        }
        return null;
    }

    /**
     * The given node is ignored and this node is returned, so the parent can only be set through
     * the constructor.
     */
    @Override
    public StyleNode attachParent(StyleNode other) {
        return this;
    }

    @Override
    public String toString() {
        // A node named "body" with no parent prints as "SDI[body,null]".
        StringBuilder builder = (new StringBuilder()).append("SDI[");
        Object nameValue = getName();
        StringBuilder withName = builder.append(nameValue).append(",");
        Object parentValue = getParentName();
        return withName.append(parentValue).append("]").toString();
    }
}
