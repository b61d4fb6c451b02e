package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * The document's own edits, reached by its filter without going through the filter again: a
 * replace is a remove followed by an insert.
 */
class FilterBypassImpl extends DocumentFilter.FilterBypass {

	final AdvDocument document;

	FilterBypassImpl(AdvDocument document) {
		this.document = document;
	}

	public Document getDocument() {
		return document;
	}

	public void remove(int offset, int length) {
		document.removeText2(offset, length);
	}

	public void insertString(int offset, String string, AttributeSet attr) {
		document.insertText(offset, string, attr);
	}

	public void replace(int offset, int length, String text, AttributeSet attrs) {
		document.removeText2(offset, length);
		document.insertText(offset, text, attrs);
	}
}
