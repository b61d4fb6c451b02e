package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleContext;

/**
 * Style context whose empty set is SimpleAttributeSet.EMPTY.
 */
public class EditorStyleContext extends StyleContext {
  
  /**
   * Fetches an empty immutable AttributeSet.
   * @return the set
   */
  public AttributeSet getEmptySet() {
    // Every caller gets the same shared immutable empty set.
    return SimpleAttributeSet.EMPTY;
  }

  protected SmallAttributeSet createSmallAttributeSet(AttributeSet na) {
    return super.createSmallAttributeSet(na);
  }

}
