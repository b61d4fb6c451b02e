/*
 * Mutable adapter that changes the wrapped JDOM Element in place. Each mutator that takes a node
 * casts it to MutableJdomElement and works on its JDOM element, so passing any other ElementNode
 * type fails with ClassCastException. Child accessors wrap the live JDOM children anew on every
 * call.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

public class MutableJdomElement implements MutableElement
{

  protected Element element;

  /**
   * Leaves element null; setElement must supply one before any other method is used.
   */
  public MutableJdomElement()
  {
  }

  public MutableJdomElement(Element element)
  {
    this.element = element;
  }

  @Override
  public void setName(String name) throws ElementEditException
  {
    element.setName(name);
  }

  @Override
  public void setAttribute(Object name, Object value) throws ElementEditException
  {
    // Name and value must both be Strings, or the casts fail.
    this.element.setAttribute((String) name, (String) value);
  }

  @Override
  public void setChildren(ElementNode[] child) throws ElementEditException
  {
    // setContent replaces all existing content, text included, with these elements in array order.
    List newChildren = new ArrayList();
    for (int i = 0; i < child.length; i++)
    {
      newChildren.add(((MutableJdomElement) child[i]).getElement());
    }
    element.setContent(newChildren);
  }

  public Element getElement()
  {
    return this.element;
  }

  public void setElement(ElementNode element)
  {
    // Takes over the other wrapper's JDOM element, so both wrappers then share one element.
    this.element = ((MutableJdomElement) element).getElement();
  }

  @Override
  public void insertChild(int index, ElementNode child) throws ElementEditException
  {
    // getChildren returns JDOM's live child list, so this add changes the element directly; valid
    // indexes run from 0 to the child count.
    List children = this.element.getChildren();
    children.add(index, ((MutableJdomElement) child).getElement());
  }

  @Override
  public void replaceChild(int index, ElementNode child) throws ElementEditException
  {
    // Sets into the live child list; the index must name an existing child.
    List children = this.element.getChildren();
    children.set(index, ((MutableJdomElement) child).getElement());
  }

  @Override
  public void moveInto(ElementNode target) throws ElementEditException
  {
    // Detaching first is needed because JDOM refuses to add content that still has a parent.
    this.element.detach();
    ((MutableJdomElement) target).getElement().addContent(this.element);
  }

  @Override
  public void setText(String value) throws ElementEditException
  {
    this.element.setText(value);
  }

  @Override
  public String getName()
  {
    return this.element.getName();
  }

  @Override
  public Object[] getAttributes()
  {
    return this.element.getAttributes().toArray();
  }

  @Override
  public Object getAttribute2(Object key)
  {
    // Unlike JdomElement, this returns the attribute's String value, or null when the attribute is
    // absent.
    Attribute attr = this.element.getAttribute((String) key);
    return attr != null ? attr.getValue() : null;
  }

  @Override
  public ElementNode[] getChildren2()
  {
    List content = this.element.getChildren();
    Iterator iterator = content.iterator();
    ElementNode[] arry = new ElementNode[content.size()];
    int index = 0;
    while (iterator.hasNext())
    {
      arry[index++] = new MutableJdomElement((Element) iterator.next());
    }
    return arry;
  }

  @Override
  public ElementNode getChild2(int index)
  {
    // Builds the full wrapper array on each call; an out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    return getChildren2()[index];
  }

  @Override
  public ElementNode getChild3(String name)
  {
    return new MutableJdomElement(getElement().getChild(name));
  }

  @Override
  public int getChildCount()
  {
    return getChildren2().length;
  }

  @Override
  public ElementNode getParent()
  {
    return new MutableJdomElement(DomParserFactory.copyElement(this.element));
  }

  @Override
  public String getText()
  {
    return this.element.getText();
  }

}
