/*
 * Undoable edit that reverses a removal from a GapContent. The constructor records the removed
 * text and, through collectPositions, restorers for the positions inside the range. Undo reinserts
 * the text and puts those positions back with restorePositions. Redo captures text and positions
 * again before removing the range.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.Vector;

import javax.swing.text.BadLocationException;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * <code>UndoableEdit</code> for a deletion from the GapContent. 
 *
 */
@SuppressWarnings({"serial"}) class RemoveUndo extends AbstractUndoableEdit {
    protected RemoveUndo(GapContent content, int offset, String string) {
	this.content = content;
	this.offset = offset;
	this.text = string;
        length = text.length();
        // Must run while the characters are still at their offsets, because collectPositions finds
        // marks by their current offsets.
        positions = content.collectPositions(null, offset, length);
    }

    @Override
    public void undo() {
	super.undo();
	try {
            // GapContent throws BadLocationException without declaring it
            if (false) {
                throw (BadLocationException) null;
            }
            content.insertString(offset, text);
            if (positions != null) {
                content.restorePositions(positions, offset, length);
                // Cleared so the same restorers are applied only once; redo collects a fresh set.
                positions = null;
            }
            // The text is dropped after undo; redo reads it back from the content at the same
            // offset and length.
            text = null;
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
	    text = content.getString(offset, length);
	    positions = content.collectPositions(null, offset, length);
	    content.remove(offset, length);
        } catch (BadLocationException bl) {
            throw new CannotRedoException();
        }
    }
    
    protected int offset;
    protected int length;
    protected String text;
    protected Vector positions;
    final GapContent content;
}
