/*
 * An undoable in-place overwrite on a WpDocument: the constructor saves the text now at offset,
 * and undo and redo each swap the saved text with what the document holds there, writing it with
 * writeChars. Since both methods do the same swap, each call reverses the previous one.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.BadLocationException;
import javax.swing.undo.AbstractUndoableEdit;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * <p>
 * Title: ReplaceTextEdit.java
 * </p>
 * <p>
 * Description: Is created when something is replaced or inserted.
 * </p>
 */
public class ReplaceTextEdit extends AbstractUndoableEdit {

	int offset;
	String savedText;
	final WpDocument document;

	public ReplaceTextEdit(WpDocument wpDocument, int offset, int length) {
		super();
		this.document = wpDocument;
		this.offset = offset;
		try {
			savedText = wpDocument.getString(offset, length);
		} catch (BadLocationException be) {
			ErrorLogger.report(be);
		}
	}

	public void redo() {
		super.redo();
		String toRepablceText = null;
		try {
			toRepablceText = document.getString(offset, savedText.length());
		} catch (BadLocationException be) {
			ErrorLogger.report(be);
		}
		// The overwrite keeps the length, so offset and savedText.length() stay valid across
		// swaps.
		document.writeChars(offset, savedText.toCharArray());
		savedText = toRepablceText;
	}

	public void undo() {
		super.undo();
		String toRepablceText = null;
		try {
			toRepablceText = document.getString(offset, savedText.length());
		} catch (BadLocationException be) {
			ErrorLogger.report(be);
		}
		document.writeChars(offset, savedText.toCharArray());
		savedText = toRepablceText;
	}
}
// ReplaceTextEdit
