/*
 * Insert operation whose source and target are the same wrapped element, carrying a name and a
 * level; the name is reachable only through getName, not through ElementOperation.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public class NamedElementChange implements ElementOperation
{
  private JdomElement element;

  private String name;

  private int level;

  public NamedElementChange(ElementNode edited, String name, int level)
  {
    // Any node that is not a JdomElement fails this cast.
    this.element = (JdomElement) edited;
    this.name = name;
    this.level = level;
  }

  public ElementNode getSource() // yenilenecek alan
  {
    return element;
  }

  public ElementNode getTarget() // rename edecek alan
  {
    return element;
  }

  public int getLevel()
  {
    return this.level;
  }

  public int getOperation()
  {
    return ElementOperation.OP_INSERT;
  }

  public String getName()
  {
    return this.name;
  }

}
