/*
 * RTF document that sends removals through any installed DocumentFilter while holding the write
 * lock. The filter gets a RemoveFilterBypass that calls back into removeText, which checks bounds,
 * builds a REMOVE event, and updates the element structure and content. It then notifies document
 * listeners, and undo listeners too unless the removed text is input-method composed text.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.undo.UndoableEdit;

import lombok.SneakyThrows;
import rtf.AdvancedRTFDocument;

public class FilteredRtfDocument extends AdvancedRTFDocument {
	private DocumentFilter.FilterBypass filterBypass;

	public FilteredRtfDocument() {
	}

	public FilteredRtfDocument(StyleContext styleContext_) {
		super(styleContext_);
	}

	public FilteredRtfDocument(Content content_, StyleContext styleContext_) {
		super(content_, styleContext_);
	}

	@Override
	@SneakyThrows
	public void remove(int offset_, int length_) {
		DocumentFilter filter = getDocumentFilter();

		// The lock is taken before the filter runs, so the bypass callback into removeText runs
		// under the same write lock, which finally releases even when removal throws.
		writeLock();

		try {
			if (filter != null) {
				filter.remove(getFilterBypass(), offset_, length_);
			} else {
				removeText(offset_, length_);
			}
		} finally {
			writeUnlock();
		}
	}

	@SneakyThrows
	void removeText(int offset_, int length_) {
		if (length_ > 0) {
			// Example: in a 10-character document, offset 8 with length 3 reaches 11, which is
			// more than 10, so it throws.
			if (offset_ < 0 || offset_ + length_ > getLength()) {
				throw new BadLocationException("Invalid remove", getLength() + 1);
			}

			DefaultDocumentEvent chng = new DefaultDocumentEvent(offset_, length_, DocumentEvent.EventType.REMOVE);

			// Checked before the content changes, because after removal the offset may fall in a
			// different element.
			boolean isComposedText = isComposedTextAt(this, offset_);
			removeUpdate(chng);
			UndoableEdit u = getContent().remove(offset_, length_);
			if (u != null) {
				chng.addEdit(u);
			}
			postRemoveUpdate(chng);

			// Mark the edit as done
			chng.end();
			fireRemoveUpdate(chng);
			// Removing composed input-method text fires no undoable edit event.
			if ((u != null) && !isComposedText) {
				fireUndoableEditUpdate(new UndoableEditEvent(this, chng));
			}
		}
	}

	private boolean isComposedTextAt(Document doc_, int offset_) {
		Element elem = doc_.getDefaultRootElement();
		// Descends from the root, taking the child that contains the offset at each level, until
		// it reaches a leaf.
		while (!elem.isLeaf()) {
			int index = elem.getElementIndex(offset_);
			elem = elem.getElement(index);
		}
		return isComposedTextElement(elem);
	}

	private boolean isComposedTextElement(Element element_) {
		return hasComposedTextAttribute(element_.getAttributes());
	}

	private boolean hasComposedTextAttribute(AttributeSet attr_) {
		if ((attr_ != null) && attr_.isDefined(StyleConstants.ComposedTextAttribute)) {
			return true;
		}
		return false;
	}

	private DocumentFilter.FilterBypass getFilterBypass() {
		if (filterBypass == null) {
			filterBypass = new RemoveFilterBypass(this);
		}
		return filterBypass;
	}
}
