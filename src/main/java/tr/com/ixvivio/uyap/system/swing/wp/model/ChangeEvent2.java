package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

/**
 * A document event that remembers the join direction of a single inserted character, so the
 * undo of that insert can restore the same element structure.
 */
public class ChangeEvent2 extends AbstractDocument.DefaultDocumentEvent {

    /** The ElementSpec direction of the first spec of the insert. */
    public short direction;

    /** True when the insert is a single space or tab, or more than one character. */
    public boolean whitespace;

    /** The character of a single-character insert; 184 for longer inserts. */
    public char typedChar;

    public ChangeEvent2(AbstractDocument document, int offs, int len, DocumentEvent.EventType type) {
        // DefaultDocumentEvent is an inner class, so the document supplies the enclosing instance.
        document.super(offs, len, type);
    }

    public void setInsertDirection(short direction) {
        this.direction = direction;
    }

    public short getInsertDirection() {
        return direction;
    }
}
