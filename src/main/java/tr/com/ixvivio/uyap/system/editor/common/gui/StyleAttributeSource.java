package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

/**
 * A panel of a dialog that shows some attributes of the selection and writes the values it holds
 * back into an attribute set.
 */
public interface StyleAttributeSource {

	/** Sets the panel's controls from the attributes. */
	public void readAttributes(AttributeSet attributes);

	/** Writes the panel's values into the set and returns it. */
	public MutableAttributeSet writeAttributes(MutableAttributeSet attributes);
}
