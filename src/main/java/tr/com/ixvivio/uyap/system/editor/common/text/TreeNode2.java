/*
 * A mutable tree node holding any value, a parent link and an ordered list of children. addChild
 * and both removeChild forms keep the child's parent link in step with the list, while setParent
 * alone changes no list. Lookups by child or by value compare with ==, not equals, so only the
 * very same object matches.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.ArrayList;
import java.util.List;

public class TreeNode2
{
  protected Object value;
  protected TreeNode2 parent;
  protected List children;
  
  public TreeNode2(Object value)
  {
    this.value = value;
    children = new ArrayList(5);
    parent = null;
  }
  
  public TreeNode2(Object value, TreeNode2 parent)
  {
    this(value);
    setParent(parent);
  }
  
  public Object getValue()
  {
    return value;
  }
  
  public void setValue(Object value)
  {
    this.value = value;
  }
  
  /**
   * The index must lie from 0 to the child count, or ArrayList.add throws. A child still listed
   * under another parent stays in that list too.
   */
  public void addChild(TreeNode2 child, int index)
  {
    children.add(index, child);
    child.setParent(this);
  }
  
  public void addChild(TreeNode2 child)
  {
    addChild(child, children.size());
  }
  
  public TreeNode2 getParent()
  {
    return parent;
  }
  
  public void setParent(TreeNode2 parent)
  {
    this.parent = parent;
  }
  
  public TreeNode2 getChild(int index)
  {
    return (TreeNode2)children.get(index);
  }
  
  public int getChildCount()
  {
    return children.size();
  }
  
  public int indexOf(TreeNode2 child)
  {
    int size = children.size();
    for(int i=0; i < size; i++) {
      // Identity comparison means an equal but distinct node is not found.
      if (child == children.get(i)) {
        return i;
      }
    }
    return -1;
  }
  
  public TreeNode2 removeChild(int index)
  {
    // ArrayList.remove throws for a bad index, and the null check only matters if a null child was
    // stored.
    TreeNode2 child = (TreeNode2)children.remove(index);
    if (child != null) {
      child.setParent(null);
    }
    return child;
  }
  
  public TreeNode2 removeChild(TreeNode2 child)
  {
    int index = indexOf(child);
    // A node that is not a direct child leaves the list unchanged and yields null.
    if (index > -1) {
      return removeChild(index);
    }
    return null;
  }
  
  public TreeNode2 findChildByValue(Object value)
  {
    int size = children.size();
    for(int i=0; i < size; i++)
    {
      TreeNode2 child = (TreeNode2)children.get(i);
      if (value == child.getValue()) {
        return child;
      }
    }
    return null;
  }
  
  /**
   * Checks all direct children first, then searches each child's subtree in list order; this
   * node's own value is never checked. For example, if the value sits on a child of A and also on
   * a grandchild reached through B, the search from the root finds the one under A. If the value
   * sits on A's grandchild and also on B's child, both are two levels down, but A's subtree is
   * searched first, so A's grandchild is returned.
   */
  public TreeNode2 findByValue(Object value)
  {
    TreeNode2 node = findChildByValue(value);
    if (node == null)
    {
      int size = children.size();
      for(int i=0; i < size; i++)
      {
        TreeNode2 child = (TreeNode2)children.get(i);
        node = child.findByValue(value);
        if (node != null) {
          return node;
        }
      }
    }
    return node;
  }
}
