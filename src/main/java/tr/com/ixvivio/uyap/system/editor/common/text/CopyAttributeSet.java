package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * Attribute set that may be created as a copy of another attribute set.
 */
public class CopyAttributeSet extends SimpleAttributeSet {
	/**
	 * Default empty AttributeSet
	 */
	public CopyAttributeSet() {
		super(); // do nothing --> empty
	}

	/**
	 * Set the attriute set inside which may be empty.
	 * 
	 * @param source
	 *            , attributeset
	 */
	public CopyAttributeSet(AttributeSet source) {
		// A null source gives an empty set. Otherwise the source's attributes are copied in once,
		// so later changes to the source are not seen.
		this();

		if (source != null) {
			this.addAttributes(source);
		}
	}
}
