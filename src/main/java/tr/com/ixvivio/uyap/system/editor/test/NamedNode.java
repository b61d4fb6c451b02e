/*
 * Style node named by a string, with an optional parent node that is set once at construction;
 * getParentName reads the parent's name, or null at the root.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.StyleNode;

class NamedNode
  implements StyleNode
{
  protected String name;
  protected NamedNode parent;

  public NamedNode(String name, NamedNode parent)
  {
    this.name = name;
    this.parent = parent;
  }

  public Object getName()
  {
    return this.name;
  }

  public Object getParentName()
  {
    if (this.parent != null)
      return this.parent.getName();
    return null;
  }

  public StyleNode attachParent(StyleNode node)
  {
    // Ignores the argument and returns this node unchanged.
    return this;
  }

  public String toString()
  {
    return new StringBuffer("SDI[").append(getName()).append(",").append(getParentName()).append("]").toString();
  }
}
