/*
 * Forwards removals that a DocumentFilter passes on to the owning FilteredRTFDocument, whose
 * remove method hands this bypass to the filter.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

class DocumentBypass extends DocumentFilter.FilterBypass {
	final FilteredRTFDocument owner;

	DocumentBypass(FilteredRTFDocument filteredRTFDocument) {
		owner = filteredRTFDocument;
	}

	public Document getDocument() {
		return null;
	}

	public void remove(int offset, int length) {
		// Goes to removeText, not remove, so the filter is not entered a second time.
		owner.removeText(offset, length);
	}

	public void insertString(int offset, String string, AttributeSet attr) {
		
	}

	public void replace(int offset, int length, String string, AttributeSet attrs) {
		
	}
	
}
