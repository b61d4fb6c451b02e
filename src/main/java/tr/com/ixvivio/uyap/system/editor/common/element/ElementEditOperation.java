/*
 * Immutable description of one edit: a source node, a target node, an operation code and a depth
 * level, read back through the ElementOperation getters. Every constructor rejects operation codes
 * outside 0..4, the range of the OP_ constants, with a plain Exception. Constructors without a
 * level store -1, and those without a source store null.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public class ElementEditOperation implements ElementOperation
{

  private JdomElement source;

  private JdomElement target;

  private int         operation;

  /**
   * Depth at which the edit applies; JdomElementEditor counts its root as 1 and treats 0 as any
   * depth, so the -1 stored by the level-less constructors matches no node there.
   */
  private int         level;

  /**
   * @param source
   *          Degisecek kaynak alan
   * @param target
   *          Degismis hali
   * @param operation
   *          Degisimi yapacak operasyon
   * 
   * @param level
   *
   */
  public ElementEditOperation(JdomElement source, JdomElement target, int operation, int level) throws Exception
  {
    if (operation > 4 || operation < 0)
      throw new Exception();
    this.source = source;
    this.target = target;
    this.operation = operation;
    this.level = level;
  }

  public ElementEditOperation(JdomElement target, int operation) throws Exception
  {
    if (operation > 4 || operation < 0)
      throw new Exception();
    this.target = target;
    this.source = null;
    this.operation = operation;
    this.level = -1;
  }

  public ElementEditOperation(JdomElement source, JdomElement target, int operation) throws Exception
  {
    if (operation > 4 || operation < 0)
      throw new Exception();
    this.source = source;
    this.target = target;
    this.operation = operation;
    this.level = -1;
  }

  public ElementEditOperation(JdomElement target, int operation, int level) throws Exception
  {
    if (operation > 4 || operation < 0)
      throw new Exception();
    this.target = target;
    this.source = null;
    this.operation = operation;
    this.level = level;
  }

  public ElementNode getSource() // yenilenecek alan
  {
    return source;
  }

  public ElementNode getTarget() // rename edecek alan
  {
    return target;
  }

  public int getLevel()
  {
    return level;
  }

  public int getOperation()
  {
    return operation;
  }

}
