/*
 * Packages a named field and its value as a rename operation: getOperation always answers
 * OP_RENAME, and the source and target are FieldNode instances built from the name and value.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public class FieldElement implements ElementOperation
{

  protected String      name;
  protected String      value;
  protected ElementNode previous;
  protected ElementNode current;

  /**
   * Package-private; stays 0 when the two-argument constructor is used.
   */
  int                   level;

  public FieldElement(String name, String value)
  {
    this.name = name;
    this.value = value;
    initNodes();
  }

  /**
   * Unlike the two-argument constructor, this gives the source node the value and leaves the
   * target null.
   */
  public FieldElement(String name, String value, int level)
  {
    this.name = name;
    this.value = value;
    this.level = level;
    previous = new FieldNode(name, value);
  }

  protected void initNodes()
  {
    previous = new FieldNode(this.name, null);
    current = new FieldNode(this.name, this.value);
  }

  @Override
  public ElementNode getSource()
  {
    return this.previous;
  }

  @Override
  public ElementNode getTarget()
  {
    return this.current;
  }

  @Override
  public int getLevel()
  {
    return level;
  }

  @Override
  public int getOperation()
  {
    return ElementOperation.OP_RENAME;
  }
}
