/*
 * Adapts a JDOM Element to ElementNode so JdomElementEditor can walk and change it. Each child
 * accessor builds fresh JdomElement wrappers around the live JDOM children, so two wrappers of one
 * element are different objects; code that compares nodes must compare the getElement() results,
 * as the editor does. Changes made through getElement() are seen through every wrapper of that
 * element.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

public class JdomElement implements ElementNode
{

  private Element element;

  public JdomElement(Element element)
  {
    this.element = element;
  }

  public JdomElement()
  {
    this.element = new Element("");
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
  public Object getAttribute2(Object index)
  {
    // Non-String keys yield null; for a String key the JDOM Attribute object itself is returned,
    // not its value.
    if (index instanceof String)
    {
      return this.element.getAttribute((String) index);
    }
    return null;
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
      arry[index++] = new JdomElement((Element) iterator.next());
    }
    return arry;
  }

  @Override
  public ElementNode getChild2(int index)
  {
    // Indexes at or beyond the child count give null; a negative index reaches List.get and
    // throws.
    if (index < this.element.getChildren().size())
    {
      return new JdomElement((Element) this.element.getChildren().get(index));
    }
    return null;
  }

  @Override
  public ElementNode getChild3(String name)
  {
    // When no child has that name, this returns null.
    Element child = this.element.getChild(name);
    return child != null ? new JdomElement(child) : null;
  }

  @Override
  public int getChildCount()
  {
    return this.element.getChildren().size();
  }

  @Override
  public ElementNode getParent()
  {
    // Wraps whatever DomParserFactory.copyElement returns for this element, or gives null when
    // that is null.
    Element parent = DomParserFactory.copyElement(this.element);
    return parent != null ? new JdomElement(parent) : null;
  }

  @Override
  public String getText()
  {
    return this.element.getText();
  }

  public Element getElement()
  {
    return this.element;
  }

}
