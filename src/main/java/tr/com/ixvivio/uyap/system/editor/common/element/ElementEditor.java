package tr.com.ixvivio.uyap.system.editor.common.element;

/**
 * ElementEditor: perform modify operations on elements.
 * 
 */
public interface ElementEditor
{

  /**
   * set the element to be edited.
   * 
   * @param element
   */
  public void setElement(ElementNode element);

  /**
   * get the element being edited.
   * 
   * @return the element being edited.
   */
  public ElementNode getElement();

  /**
   * apply the edit on element.
   * 
   * @param editMeta -
   *          the edit operation metadata.
   * @return the edit result code. on any error throw exception.
   */
  public int applyEdit(ElementOperation editMeta) throws ElementEditException;

}
