package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.DefaultStyledDocument;

/**
 * A document type that can be locked to prevent editing except from within
 * FilteredEditor.
 * 
 */
class FilteredDocument extends DefaultStyledDocument {
	/**
	 * When false, no editing is allowed. FilteredEditor sets it to true only
	 * while replacing the text programmatically; the DocumentFilter checks it.
	 */
	public boolean editable = false;

	/**
	 * The filter is installed at construction, and editable starts false, so the document rejects
	 * edits from the start.
	 */
	public FilteredDocument() {
		// That's part one, part two is the filter.
          this.setDocumentFilter(new EditableDocumentFilter(this));
	}
}
