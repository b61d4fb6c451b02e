package tr.com.ixvivio.uyap.system.editor.common;

import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * The selection caret with the update rules of DocumentUpdateHandler: while the pane is locked
 * edits do not move it, off the event thread they move it only when direct updates are allowed,
 * and the handler marks the moves it makes (updating, inRemove).
 */
public class BaseCaret extends SelectionCaret {

	private static final long serialVersionUID = 1L;

	/** Edits made off the event thread move the caret too; by default only edits on it do. */
	boolean allowDirectUpdate;

	/** True while DocumentUpdateHandler moves the caret after an edit. */
	boolean updating;

	/** True while DocumentUpdateHandler moves the caret after a removal. */
	boolean inRemove;

	/** True while the pane is locked (EditorPane2.isLocked), e.g. a document closed for edits. */
	boolean isLocked() {
		return textComponent instanceof EditorPane2 && ((EditorPane2) textComponent).isLocked();
	}

	/**
	 * Keeps dot and mark inside the document after an edit: when the document has become shorter
	 * than either, both go to its end.
	 */
	static void updateCaretState(BaseCaret caret) {
		Document document = caret.textComponent == null ? null : caret.textComponent.getDocument();
		if (document == null)
			return;
		int length = document.getLength();
		if (caret.dot > length || caret.mark > length)
			caret.setDotDirect(length, Position.Bias.Forward);
	}
}
