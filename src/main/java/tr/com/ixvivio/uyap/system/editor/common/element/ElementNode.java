/*
 * Read-only view of a tree node, implemented over JDOM elements, Swing text elements and
 * standalone field nodes; the leaf implementations answer null or 0 for children.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public interface ElementNode
{
  
  public String getName();
  
  public Object[] getAttributes();
  
  public Object getAttribute2(Object key);
  
  public ElementNode[] getChildren2();
  
  public ElementNode getChild2(int index);

  public ElementNode getChild3(String name);

  public int getChildCount();

  public ElementNode getParent();
  
  public String getText();
}
