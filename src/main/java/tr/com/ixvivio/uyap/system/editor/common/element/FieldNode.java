/*
 * Package-private leaf node standing for a document field: its name is always "field", its text is
 * the stored value, and it reports no children and no parent.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

class FieldNode implements ElementNode
{

  protected String             name;
  protected String             value;
  protected SimpleAttributeSet attributes;

  /**
   * The field name is stored in this attribute set through DocumentAttributes.setFieldName, so
   * getAttribute2 can look it up there.
   */
  FieldNode(String name, String value)
  {
    this.name = name;
    this.value = value;
    this.attributes = new SimpleAttributeSet();
    DocumentAttributes.setFieldName(attributes, this.name);
  }

  @Override
  public String getName()
  {
    return "field";
  }

  @Override
  public Object[] getAttributes()
  {
    // Attributes are only reachable one key at a time through getAttribute2.
    return null;
  }

  @Override
  public Object getAttribute2(Object key)
  {
    return this.attributes.getAttribute(key);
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
    // May be null, since FieldElement builds its source node with a null value.
    return this.value;
  }

}
