/*
 * Undoable edit that overwrites a range of a WpDocument in place: it keeps the characters of that
 * range, and undo and redo each swap them with whatever the document currently holds there.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.BadLocationException;
import javax.swing.undo.AbstractUndoableEdit;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Document modelinin undo/redo isleyebilmesi icin gerekli olan sinif.
 */
@SuppressWarnings({"serial","unchecked"}) 

public class TextReplaceUndo extends AbstractUndoableEdit {

    public TextReplaceUndo(WpDocument doc, int offset,
            int length) {
        this.document = doc;
        this.offset = offset;
        try {
            // getString throws BadLocationException without declaring it
            if (false) {
                throw (BadLocationException) null;
            }
            // The snapshot is taken at construction, so the edit must be created before the
            // overwrite happens; if getString fails, the error is logged and text stays null.
            text = doc.getString(offset, length);
        } catch (BadLocationException ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public void redo() {
        super.redo();
        String s = null;
        try {
            // getString throws BadLocationException without declaring it
            if (false) {
                throw (BadLocationException) null;
            }
            // Reads the current characters over the saved length first, so they can be written
            // back by the next undo.
            s = document.getString(offset, text.length());
        } catch (BadLocationException ex) {
            ErrorLogger.log(ex);

        }
        // Example: with "abc" saved and "xyz" now at the offset, this writes "abc" and keeps
        // "xyz", so undo and redo run the same swap.
        document.writeChars(offset, text.toCharArray());
        text = s;
    }

    @Override
    public void undo() {
        super.undo();
        String s = null;
        try {
            // getString throws BadLocationException without declaring it
            if (false) {
                throw (BadLocationException) null;
            }
            s = document.getString(offset, text.length());
        } catch (BadLocationException ex) {
            ErrorLogger.log(ex);
        }
        document.writeChars(offset, text.toCharArray());
        text = s;
    }
    int offset;
    String text;
    final WpDocument document;

}
