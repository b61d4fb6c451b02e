package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

/**
 * Keeps the attributes of the paragraph at the caret of an AbstractEditorPane (its caret
 * tracker). Until a caret event has come they are read from the pane's document at its caret.
 */
class PaneCaretListener implements CaretListener {

	final AbstractEditorPane pane;

	protected AttributeSet paragraphAttributes;

	PaneCaretListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void caretUpdate(CaretEvent e) {
		paragraphAttributes = readParagraphAttributes(e.getDot());
	}

	/** The attributes of the paragraph at the caret; an empty set when the pane has no styled document. */
	public AttributeSet getParagraphAttributes() {
		if (paragraphAttributes == null)
			return readParagraphAttributes(pane.getCaretPosition());
		return paragraphAttributes;
	}

	protected AttributeSet readParagraphAttributes(int offset) {
		if (!(pane.getDocument() instanceof StyledDocument))
			return new SimpleAttributeSet();
		return ((StyledDocument) pane.getDocument()).getParagraphElement(offset).getAttributes();
	}
}
