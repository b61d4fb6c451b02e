/*
 * Routes text removal through an optional DocumentFilter while holding the write lock. remove
 * hands the filter a lazily made DocumentBypass whose remove calls back into removeText; with no
 * filter, removeText runs directly. removeText updates elements and content, fires the remove
 * event and, unless the removal starts inside input-method composed text, an undoable edit event.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.undo.UndoableEdit;

import rtf.AdvancedRTFDocument;

public class EditorDocument extends AdvancedRTFDocument
{

	/**
	 * Made on first use by getBypass and reused for every later filtered removal.
	 */
	private DocumentFilter.FilterBypass filterBypass;

	public EditorDocument()
	{
	}

	public EditorDocument(StyleContext context)
	{
		super(context);
	}

	public EditorDocument(AbstractDocument.Content c, StyleContext context)
	{
		super(c, context);
	}

	public void remove(int offs, int length) throws BadLocationException
	{
		DocumentFilter filter = getDocumentFilter();
		writeLock();
		try
		{
			if (filter != null)
			{
				filter.remove(getBypass(), offs, length);
			}
			else
			{
				removeText(offs, length);
			}
		}
		finally
		{
            // Unlocking in finally keeps a BadLocationException from the filter or removeText from
            // leaving the document locked.
            writeUnlock();
		}
	}

	/**
	 * A length of zero or less does nothing. Otherwise the range must lie inside the text: offset
	 * 3 and length 5 on a 6-character document fail because 8 exceeds 6.
	 */
	void removeText(int offset, int length) throws BadLocationException {
            if (length > 0) {
                if (offset < 0 || (offset + length) > getLength()) {
                    throw new BadLocationException("Invalid remove",
                                                   getLength() + 1);
                }

                DefaultDocumentEvent chng =
                    new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.REMOVE);


                // see if the removal starts inside composed text
                boolean isComposedTextElement = isComposedAt(this, offset);

                // split elements that need it
                removeUpdate(chng);

                // The composed-text check was done before this call because the leaf at offset may
                // be gone afterwards; removeUpdate and postRemoveUpdate bracket the content change
                // so the element structure follows it.
                UndoableEdit u = getContent().remove(offset, length);
                if (u != null) {
                    chng.addEdit(u);
                }

                postRemoveUpdate(chng);

                // Mark the edit as done and fire the event
                chng.end();
                fireRemoveUpdate(chng);

                // only fire undo if Content implementation supports it
                if (u != null && !(isComposedTextElement)) {
                    // Undo listeners hear of the removal only when the content returned an edit
                    // and the removal did not start in composed text.
                    fireUndoableEditUpdate(new UndoableEditEvent(this, chng));
                }
            }
    }
	 /**
	  * Descends from the root, picking the child that holds pos, until it reaches a leaf, and
	  * tests that leaf's attributes.
	  */
	 private boolean isComposedAt(Document doc, int pos) {
	        Element elem = doc.getDefaultRootElement();
	        while (! elem.isLeaf()) {
	            elem = elem.getElement(elem.getElementIndex(pos));
	        }
	        return isComposedElement(elem);
	    }

	    // returns whether the element holds input-method composed text
	    private boolean isComposedElement(Element elem) {
	        AttributeSet as = elem.getAttributes();
	        return isComposedAttributes(as);
	    }

	    // returns whether the attributes mark input-method composed text
	    private boolean isComposedAttributes(AttributeSet as) {
	        if (as != null) {
	            if (as.isDefined(StyleConstants.ComposedTextAttribute)) {
	                return true;
	            }
	        }
	        return false;
	    }

	private DocumentFilter.FilterBypass getBypass()
	{
		if (filterBypass == null)
		{
			filterBypass = new DocumentBypass(this);
		}
		return filterBypass;
	}


}
