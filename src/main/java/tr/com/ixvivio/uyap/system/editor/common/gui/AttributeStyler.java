/*
 * Declares two operations on Swing text attributes: one fills in and returns a mutable attribute
 * set, the other applies a read-only set.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

public interface AttributeStyler
{
	MutableAttributeSet withAttributes(MutableAttributeSet attrs);
	void apply(AttributeSet attrs);
}
