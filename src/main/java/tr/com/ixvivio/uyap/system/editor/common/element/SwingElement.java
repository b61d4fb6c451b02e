/*
 * Adapts a Swing text Element to ElementNode for its name and single-attribute lookup only:
 * getName and getAttribute2 read the wrapped element, while attributes, children, parent and text
 * answer null or 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

import javax.swing.text.Element;

public class SwingElement implements ElementNode
{

  protected Element element;

  public SwingElement(Element newElement)
  {
    this.element = newElement;
  }

  @Override
  public String getName()
  {
    return this.element.getName();
  }

  @Override
  public Object[] getAttributes()
  {
    return null;
  }

  @Override
  public Object getAttribute2(Object key)
  {
    // Looks the key up in the element's AttributeSet, which also searches its resolving parent
    // set.
    return element.getAttributes().getAttribute(key);
  }

  @Override
  public ElementNode[] getChildren2()
  {
    return null;
  }

  @Override
  public ElementNode getChild2(int index)
  {
    return null;
  }

  @Override
  public ElementNode getChild3(String name)
  {
    return null;
  }

  @Override
  public int getChildCount()
  {
    return 0;
  }

  @Override
  public ElementNode getParent()
  {
    return null;
  }

  @Override
  public String getText()
  {
    return null;
  }

}
