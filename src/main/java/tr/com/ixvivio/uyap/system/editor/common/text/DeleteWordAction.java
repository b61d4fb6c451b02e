package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;


/**
 * Deletes the previous/next word to the asociated component.
 */
class DeleteWordAction extends EditorAction {
	/**
	 * Constructs a new DeleteWordAction.
	 * @param name either "delete-previous-word" or "delete-next-word"
	 */
	DeleteWordAction(String name) {
		super(name);
		assert name == "delete-previous-word" || name == "delete-next-word";
	}

	/**
	 * The operation to perform when this action is triggered.
	 * 
	 * @param e the action event
	 */
	@Override
	public void performAction(ActionEvent e) {
		EditorPane target = (EditorPane) getTextComponent(e);
		if (target != null && e != null) {
			if ((!target.isEditable()) || (!target.isEnabled())) {
				UIManager.getLookAndFeel().provideErrorFeedback(target);
				return;
			}
			boolean beep = true;
			try {
				int dotPos = target.getSelectionStart();
				Element paragraph = Utilities.getParagraphElement(target, dotPos);//paragraph where caret is located
				int start;
				int end;
				// The direction comes from the action name given to the constructor. Any name
				// other than "delete-next-word" deletes backwards.
				if ("delete-next-word" == getValue(Action.NAME)) {
					end = findNextWordBoundary(target, paragraph, dotPos);
					//if caret is in a text which is last in some paragraph
					if (end == -1) {
						int parEnd = paragraph.getEndOffset();
						// With the caret just before the paragraph end, the end moves past it so
						// the paragraph break is deleted. Otherwise deletion stops before the
						// break. Example: paragraph 10..20 with caret 19 gives end 20.
						if (dotPos == parEnd - 1) {
							end = parEnd;
						}
						else{
							end = parEnd - 1;
						}
					}
				}
				else {
					end = findPreviousWordBoundary(target, paragraph, dotPos);
					//if caret is in a text which is first in some paragraph
					if (end == -1) {
						int parStart = paragraph.getStartOffset();
						if (dotPos == parStart) {
							// At a paragraph start the end moves one back so the previous break is
							// deleted. At offset 0 this gives -1.
							end = parStart - 1;
						}
						else{
							end = parStart;
						}
					}
				}
				start = Math.min(dotPos, end);
				// From here end holds the length, not an offset. Example: caret 12 with boundary 8
				// gives start 8 and length 4.
				end = Math.abs(end - dotPos);
				// A negative start deletes nothing and gives error feedback.
				if (start >= 0) {
					target.getDocument().remove(start, end);
					beep = false;
				}
			}
			catch (BadLocationException bl) {
			}
			if (beep) {
				UIManager.getLookAndFeel().provideErrorFeedback(target);
			}
		}
	}

	/** The start of the next word after pos, or -1 when it lies beyond the paragraph. */
	private static int findNextWordBoundary(JTextComponent target, Element paragraph, int pos) throws BadLocationException {
		int next = Utilities.getNextWord(target, pos);
		return next < paragraph.getEndOffset() ? next : -1;
	}

	/** The start of the word before pos, or -1 when it lies before the paragraph. */
	private static int findPreviousWordBoundary(JTextComponent target, Element paragraph, int pos) throws BadLocationException {
		int previous = Utilities.getPreviousWord(target, pos);
		return previous >= paragraph.getStartOffset() ? previous : -1;
	}
}
