package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;

/** 
 * A generic block view implementation.
 */
public class BlockView extends BaseBlockView {
  
  /**
   * Adds nothing, and all behaviour comes from BaseBlockView.
   */
  public BlockView(Element element, int axis) {
    super(element, axis);
  }
}
