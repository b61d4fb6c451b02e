package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

/**
 * A little enhancement of DefaultDocumentEvent for tracking the position / enabled status of
 * the delegate (if any).
 */

public class AdvDocumentEvent extends AbstractDocument.DefaultDocumentEvent {
	public static final int UNSET = -1;
	int position;
    boolean enabled;
    protected char symbol;
    final AdvDocument document;

	/**
	 * @param offs
	 * @param len
	 * @param type
	 */
	public AdvDocumentEvent(AdvDocument document, int offs, int len, DocumentEvent.EventType type) {
		// DefaultDocumentEvent is an inner class, so the document supplies the enclosing instance.
		document.super(offs, len, type);
		this.document = document;
		// -1 equals UNSET, meaning no delegate position.
		position = -1;
		enabled = true;
    	symbol = 184;

	}

	/**
	 * @param offs
	 * @param len
	 * @param type
	 * @param atPosition the delegate position
	 */
	public AdvDocumentEvent(AdvDocument document, int offs, int len, DocumentEvent.EventType type, int atPosition) {
		// Unlike the other constructor, this one leaves symbol at the char default '\0'.
		document.super(offs, len, type);
		this.document = document;
		position = atPosition;
		enabled = true;
	}

	/**
	 * returns whether the delegate was in bounds at creation time.
	 * 
	 * @return
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Returns the delegates position, -1 if unset.
	 * 
	 * @return
	 */
	public int getPosition() {
		return position;
	}

	public void setPosition(int pos) {
		position = pos;
	}

	public void setSymbol(char symbol) {
		this.symbol = symbol;
	}
	public char getSymbol() {
		return symbol;
	}
}
