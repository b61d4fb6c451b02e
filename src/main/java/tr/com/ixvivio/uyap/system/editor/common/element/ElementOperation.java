/*
 * Describes one edit for an ElementEditor: source and target nodes, a depth level and one of the
 * OP_ codes 0..4 below, on which JdomElementEditor dispatches.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public interface ElementOperation
{

  /** operation constants */
  public static final int OP_NONE             = 0;
  public static final int OP_INSERT           = 1;
  public static final int OP_DELETE           = 2;
  public static final int OP_REPLACE          = 3;
  public static final int OP_RENAME           = 4;

  public ElementNode getSource();

  public ElementNode getTarget();

  public int getLevel();

  public int getOperation();

}
