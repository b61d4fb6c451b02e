package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleContext;

public class AttributeStyleContext extends StyleContext {
	/**
	 * Returns the empty attribute set.
	 */
	@Override
	public AttributeSet getEmptySet() {
		// Returns the shared, immutable empty set inherited from SimpleAttributeSet.
		return CopyAttributeSet.EMPTY;
	}

	/**
	 * Create a compact set of attributes that might be shared.
	 */
	@Override
	protected SmallAttributeSet createSmallAttributeSet(AttributeSet attr) {
		return super.createSmallAttributeSet(attr);
	}
}
