package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class PopupTriggerDocument extends PlainDocument {
	final PrefixSearchComboBox owner;

	public PopupTriggerDocument(PrefixSearchComboBox owner_) {
		owner = owner_;
	}

	@Override
	public void insertString(int offset_, String str_, AttributeSet set_) throws BadLocationException {
		// Return immediately if the given string is null.
		if (str_ == null) {
			return;
		} else {
			// Insert the string.
			super.insertString(offset_, str_, set_);

			// Display the popup if it is not currently visible.
			if (!owner.isPopupVisible() && (str_.length() != 0)) {
				// Fired after the insert, so the text already includes str_; empty inserts never
				// fire.
				owner.fireActionEvent();
			}
		}
	}
}
