/*
 * Filter bypass that FilteredRtfDocument hands to its filter. Only remove does work, passing
 * straight to the owner's removeText; insert and replace do nothing, and getDocument returns null.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

class RemoveFilterBypass extends DocumentFilter.FilterBypass {
	final FilteredRtfDocument owner;

	RemoveFilterBypass(FilteredRtfDocument owner_) {
		owner = owner_;
	}

	@Override
	public Document getDocument() {
		return null;
	}

	@Override
	public void insertString(int offset_, String string_, AttributeSet attributeSet_) {
	}

	@Override
	public void remove(int offset_, int length_) {
		owner.removeText(offset_, length_);
	}

	@Override
	public void replace(int offset_, int length_, String string_, AttributeSet attributeSet_) {
	}
}
