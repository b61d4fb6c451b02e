/*
 * Interface for styling Swing text attributes: one method takes and returns a mutable attribute
 * set, the other applies a read-only set.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

public interface AttributeStyler {

    public MutableAttributeSet resolveAttributes(MutableAttributeSet attrs);


    public void applyAttributes(AttributeSet attrs);
}
