/*
 * Extends the read-only node view with in-place changes to name, attributes, text and children,
 * and with moving a node under another; every mutator may throw ElementEditException.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public interface MutableElement extends ElementNode
{

  public void setName(String name) throws ElementEditException;

  public void setAttribute(Object name, Object value) throws ElementEditException;

  public void setChildren(ElementNode[] child) throws ElementEditException;

  public void insertChild(int index, ElementNode child) throws ElementEditException;

  public void replaceChild(int index, ElementNode child) throws ElementEditException;

  public void moveInto(ElementNode target) throws ElementEditException;

  public void setText(String value) throws ElementEditException;
}
