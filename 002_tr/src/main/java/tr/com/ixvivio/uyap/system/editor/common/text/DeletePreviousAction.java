package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Backspace handling. At a paragraph start it first strips the indent or list format, and only
 * then deletes text.
 */
public class DeletePreviousAction extends EditorAction {

	/**
	 * Creates this object with the appropriate identifier.
	 */
	public DeletePreviousAction() {
		super("delete-previous");
	}

	/**
	 * The operation to perform when this action is triggered.
	 * 
	 * @param e the action event
	 */
	@Override
	public void performAction(ActionEvent e) {
		// Runs only with no modifier keys held; otherwise the event does nothing.
		if (e.getModifiers() == 0) {

			JEditorPane editor = this.getEditor(e);
			DocumentEx document = (DocumentEx) editor.getDocument();
			Element currentParagraph = document.getParagraphElement(editor.getCaretPosition());

			if (currentParagraph == null) {
				// we are out of bounds

				this.deletePreviousChar(e);
			} else {
				try {
					// Works on a copy, so the paragraph keeps its attributes until
					// setParagraphAttributes applies the edited set.
					SimpleAttributeSet attrs = new SimpleAttributeSet(currentParagraph.getAttributes());

					/**
					 * if caret is at the paragraph start and paragraph starts
					 * with a indent, remove indent
					 */
					if ((currentParagraph.getStartOffset() == editor.getCaretPosition())
							&& (!((CaretState) editor.getCaret()).isCaretLocked())) {

						// Each press removes one thing. For example, an indented paragraph loses
						// its indent on the first press, and only a later press reaches
						// backspaceAtParagraphStart. A list item loses its list format instead.
						if ((StyleConstants.getLeftIndent(attrs) != 0) && (!AttributeUtils.isList(attrs))) {

							StyleConstants.setLeftIndent(attrs, 0);
							setParagraphAttributes(editor, attrs, true);
						} else if (AttributeUtils.isList(attrs)) {
							AttributeUtils.removeListFormat(attrs);
							setParagraphAttributes(editor, attrs, true);
						} else {
							backspaceAtParagraphStart(e, editor, document);
						}
					} else {
						backspaceAtParagraphStart(e, editor, document);
					}
				} catch (BadLocationException ble) {
					EditorLogger.getInstance().error("Hata", ble);
				}
			}
		}
	}

	/**
	 * Deletes backwards unless the caret is at a paragraph start or right
	 * after a character end; there it only deletes into an empty previous
	 * paragraph.
	 * 
	 * @param e the action event
	 * @param editor the editor pane
	 * @param document the edited document
	 */
	private void backspaceAtParagraphStart(ActionEvent e, JEditorPane editor, DocumentEx document)
			throws BadLocationException {
		// At a paragraph start, or right after a character end, the delete is limited to joining
		// into an empty previous paragraph.
		if (document.isParagraphStart(editor.getCaretPosition())
				|| document.isCharacterEnd(editor.getCaretPosition() - 1)) {

			/**
			 * if the previous paragraph is empty and caret is at the
			 * character start, delete backwards
			 */

			Element prev = document.getParagraphElement(editor.getCaretPosition() - 1);

			// The previous paragraph counts as empty only when its whole text is "\n". Otherwise
			// the user gets error feedback and nothing is deleted.
			if ((document.isCharacterStart(editor.getCaretPosition()))
					&& (document.getText(prev.getStartOffset(), prev.getEndOffset() - prev.getStartOffset())
							.equals("\n"))) {

				deletePreviousChar(e);
			} else {
				UIManager.getLookAndFeel().provideErrorFeedback(editor);
			}
		} else {
			deletePreviousChar(e);
		}
	}

	/**
	 * Deletes the previous character from the editor.
	 * 
	 * @param e the action event
	 */
	private void deletePreviousChar(ActionEvent e) {
		AbstractEditorPane target = getEditorPane(e);
		boolean beep = true;

		if ((target != null) && (target.isEditable())) {
			try {
				DocumentEx doc = (DocumentEx) target.getDocument();
				Caret caret = target.getCaret();
				int dot = caret.getDot();
				int mark = caret.getMark();

				// A selection is deleted whole in either direction. For example, dot 10 and mark 4
				// delete 6 characters starting at 4.
				if (dot != mark) {
					if (caret instanceof CaretState) {
						((CaretState) caret).clearSelectionState();
					}

					target.deleteText(Math.min(dot, mark), Math.abs(dot - mark), true);
					beep = false;

				} else if (dot > 0) {

					// In the header or footer section, the caret at the section boundary returns
					// early, without deleting or beeping.
					if (target.getNavigator().getSection() == AbstractEditorPane.HEADER
							&& dot == doc.getHeaderEnd()) {

						return; /** header deactive */
					}

					if (target.getNavigator().getSection() == AbstractEditorPane.FOOTER
							&& dot == doc.getFooterStart()) {

						return; /** footer deactive */
					}

					int dec = 1;

					// handle surrogate pairs
					if (dot > 1) {
						String txt = doc.getText(dot - 2, 2);
						char high = txt.charAt(0);
						char low = txt.charAt(1);

						// A high surrogate followed by a low one is a single code point. Removing
						// both keeps a lone surrogate out of the text.
						if ((high >= 0xD800) && (high <= 0xDBFF) && (low >= 0xDC00) && (low <= 0xDFFF)) {
							dec = 2;
						}
					}

					target.deleteRange(dot - dec, dec);
					beep = false;
				}
			} catch (BadLocationException bl) {
			}
		}

		// Feedback is given when nothing was deleted: no editable target, caret at 0 without a
		// selection, or a location error.
		if (beep) {
			UIManager.getLookAndFeel().provideErrorFeedback(target);
		}
	}
}
