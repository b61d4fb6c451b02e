package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.Vector;

import javax.swing.text.BadLocationException;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * <code>UndoableEdit</code> for an insertion into the GapContent.
 *
 */
@SuppressWarnings({"serial"}) class InsertUndo extends AbstractUndoableEdit {

    /**
     * Creates a new InsertUndo object.
     *
     */
    protected InsertUndo(GapContent content, int offset, int length) {
        this.content = content;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void undo() {
        super.undo();
        try {
            // GapContent throws BadLocationException without declaring it
            if (false) {
                throw (BadLocationException) null;
            }
            // Positions in the inserted range are collected before the removal moves them, so that
            // redo can put them back.
            removedPositions = content.collectPositions(null, offset, length);
            removedText = content.getString(offset, length);
            content.remove(offset, length);
        } catch (BadLocationException bl) {
            throw new CannotUndoException();
        }
    }

    @Override
    public void redo() {
        super.redo();
        try {
            // GapContent throws BadLocationException without declaring it
            if (false) {
                throw (BadLocationException) null;
            }
            content.insertString(offset, removedText);
            // The saved text is dropped once it is reinserted; super.redo has already checked that
            // an undo came first.
            removedText = null;
            if (removedPositions != null) {
                // Positions are restored only after the reinsertion, because restorePositions
                // reads the gap end that the insert leaves behind.
                content.restorePositions(removedPositions, offset, length);
                removedPositions = null;
            }
        } catch (BadLocationException bl) {
            throw new CannotRedoException();
        }
    }

    /* --- variables --- */

    /**
     * The offset where the text was inserted.
     */
    protected int offset;

    /**
     * The length of the text that was inserted.
     */
    protected int length;

    /**
     * If a remove occurs, this will contain the removed String.  If
     * null, it indicates no text was removed.
     */
    protected String removedText;

    /**
     * Indexes representing the range of marks in the buffer.
     */
    protected Vector removedPositions;

    /**
     * The content to undo the change to.
     */
    final GapContent content;
}
