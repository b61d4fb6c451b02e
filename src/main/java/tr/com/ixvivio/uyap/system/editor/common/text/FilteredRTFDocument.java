package tr.com.ixvivio.uyap.system.editor.common.text;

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

import rtf.AdvancedRTFDocument;

/**
 * Routes removals through the installed DocumentFilter, using its own bypass that performs the
 * actual removal. It is the EditorDocument of the older generation, so the bypass of EditorDocument
 * serves it.
 */
public class FilteredRTFDocument extends EditorDocument {
	
	private DocumentFilter.FilterBypass bypass;
	
    /**
     * Creates a new instance of FilteredRTFDocument
     */
    public FilteredRTFDocument() {
        super();
    }
    
    /**
     * Creates a new instance of FilteredRTFDocument
     */
    public FilteredRTFDocument(StyleContext c) {
        super(c);
    }
    
    /**
     * Creates a new instance of FilteredRTFDocument
     */
    public FilteredRTFDocument(Content content, StyleContext c) {
        super(content, c);
    }

    @SuppressWarnings("deprecation")
	public void remove(int offset, int length) {
		try {
		DocumentFilter filter = getDocumentFilter();
		// The write lock is held while the filter runs and is released in finally even if the
		// filter throws.
		writeLock();
		try {
			if (filter != null) {
				filter.remove(getBypass(), offset, length);
			}
			else {
				removeText(offset, length);
				
			}
		} finally {
			writeUnlock();
		}
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
    }
    
	/**
	 * A length of zero or less does nothing. A range outside the document throws
	 * BadLocationException, rethrown unchecked.
	 */
	void removeText(int offset, int length)
	    {
		try {
	        if(length > 0) {
	            if(offset < 0 || offset + length > getLength()) {
	                // Example: in a 10-character document, offset 8 with length 5 reaches 13 and
	                // fails.
	                throw new BadLocationException("Invalid remove", getLength() + 1);
	            }
	            DefaultDocumentEvent dde = new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.REMOVE);
	            boolean flag = false;
	            // Checked before the content is removed, because afterwards the element at offset
	            // may differ.
	            boolean composed = isComposedAt(this, offset);
	            // removeUpdate must see the old text, and postRemoveUpdate runs after the content
	            // has changed.
	            removeUpdate(dde);
	            UndoableEdit undo = getContent().remove(offset, length);
	            if(undo != null) {
	                dde.addEdit(undo);
	            }
	            postRemoveUpdate(dde);
	            // Mark the edit as done.
	            dde.end();
	            // Listeners are told only after the edit has ended.
	            fireRemoveUpdate(dde);
	            // No undo event is sent for composed input-method text or when the content
	            // returned no edit.
	            if(undo != null && !composed) {
	                fireUndoableEditUpdate(new UndoableEditEvent(this, dde));
	            }
	        }
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	    }

	/**
	 * <code>true</code> if the leaf element found by navigating from the
	 * given position carries composed text.
	 */
	private boolean isComposedAt(Document d, int pos) {
	    Element elem = d.getDefaultRootElement();
	    while (! elem.isLeaf()) {
	        elem = elem.getElement(elem.getElementIndex(pos));
	    }
	    return isComposedElement(elem);
	}

	/**
	 * Checks whether the attributes of the given element mark composed text.
	 */
	private boolean isComposedElement(Element elem) {
	    return isComposedAttributes(elem.getAttributes());
	}

	private boolean isComposedAttributes(AttributeSet as) {
	    return (as != null) &&
	        (as.isDefined(StyleConstants.ComposedTextAttribute));
	}

	
	
	/**
	 * Created on first use and then reused.
	 */
	private DocumentFilter.FilterBypass getBypass() {
		if (bypass == null)
			bypass = new DocumentBypass(this);
		return bypass;
	}

	// bildirilmemis checked exception'lari oldugu gibi yeniden firlatir
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		throw (T) t;
	}

}
