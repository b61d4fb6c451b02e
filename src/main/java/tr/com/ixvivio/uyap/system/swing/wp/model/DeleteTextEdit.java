/*
 * Records a deletion from a GapContent so it can be undone: the offset, the deleted text and the
 * positions inside that range. undo reinserts the text and puts the saved positions back; redo
 * reads the text and positions again and removes the range.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.Vector;

import javax.swing.text.BadLocationException;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * <p>
 * Title: DeleteTextEdit.java
 * </p>
 * <p>
 * Description: Is created when something is deleted.
 * </p>
 */
class DeleteTextEdit extends AbstractUndoableEdit {

	protected int offset;

	protected int length;

	protected String text;

	protected Vector savedAttributes;
	final GapContent document;

	protected DeleteTextEdit(GapContent document, int offset, String text) {
		super();
		this.document = document;
		this.offset = offset;
		this.text = text;
		this.length = text.length();
		// Positions in offset to offset + length are collected as they stand when the edit is
		// built.
		this.savedAttributes = document.collectPositions(null, offset, length);
	}

	public void undo() {
		super.undo();
		try {
			// GapContent throws BadLocationException without declaring it
			if (false) {
				throw (BadLocationException) null;
			}
			document.insertString(offset, text);
			if (savedAttributes != null) {
				document.restorePositions(savedAttributes, offset, length);
				// Cleared so the saved positions are restored once per undo; redo collects a fresh
				// set.
				savedAttributes = null;
			}
			text = null;
		} catch (BadLocationException e) {
			throw new CannotUndoException();
		}
	}

	public void redo() {
		super.redo();
		try {
			this.text = document.getString(offset, length);
			// Text and positions are captured before remove, since both are gone afterwards.
			this.savedAttributes = document.collectPositions(null, offset, length);
			document.remove(offset, length);
		} catch (BadLocationException e) {
			throw new CannotRedoException();
		}
	}

}
