/*
 * Implements forward delete in an EditorPane. A selection is removed as a whole. Otherwise the
 * character after the caret is removed, or two characters for a surrogate pair. Several guards
 * keep the final paragraph end and the mode-specific boundaries intact, and refuse to delete next
 * to a break.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;

/**
 * An EditorAction class that deletes the next character or the selected text.
 */
@SuppressWarnings("serial")
public class DeleteNextAction extends EditorAction {
    /**
     * Creates an object for this command.
     */
    DeleteNextAction() {
        super("delete-next");
    }

    public void perform(ActionEvent e) {
        EditorPane currentPane = getEditorPane(e);
        // Error feedback is the default. It is given when the pane is null or not editable, when
        // the caret is at the document length, when the caret sits beside a break, or when a
        // BadLocationException is swallowed below.
        boolean beep = true;
        if ((currentPane != null) && (currentPane.isEditable())) {
            try {
                DocumentEx doc = (DocumentEx) currentPane.getDocument();
                Caret caret = currentPane.getCaret();
                int dot = caret.getDot();
                int mark = caret.getMark();
                if (dot != mark) {
                    // The range starts at the smaller of dot and mark. For example, dot 10 and
                    // mark 4 give deleteRange(4, 6).
                    currentPane.deleteRange(Math.min(dot, mark), Math.abs(dot - mark), true);
                    beep = false;
                } else if (dot < doc.getLength()) {
                    // The navigator-mode checks that follow return without any error feedback.
                    if (currentPane.getNavigator().getMode() == EditorPane.MODE_LINE_START &&
                        dot == doc.getLastLineEnd() - 1) {
                        return;
                    }
                    if (currentPane.getNavigator().getMode() == EditorPane.MODE_PARAGRAPH_END &&
                        dot == doc.getLastParagraphEnd() - 1) {
                        return;
                    }
                    // don't remove last paragraph end
                    if (dot > doc.getPlainText().length() - 2 ||
                        dot == doc.getPlainText().length() - 2 && doc.getText(dot, 1).trim().length() == 0) {
                        // With plain text of length 20, a caret at 19 or beyond is always refused.
                        // A caret at 18 is refused only when the character there is whitespace.
                        return;
                    }
                    if (currentPane.getNavigator().getMode() == EditorPane.MODE_DOCUMENT_END &&
                        dot == doc.getContentStart()) {
                        return;
                    }
                    int count = 1;
                    // Two characters can only be read when at least two remain after the caret.
                    if (dot < doc.getLength() - 1) {
                        String text = doc.getText(dot, 2);
                        char c1 = text.charAt(0);
                        char c2 = text.charAt(1);
                        // A high surrogate followed by a low surrogate is one code point, so both
                        // chars go together and half a pair is never left behind.
                        if ((c1 >= 0xd800) && (c1 <= 0xdbff) && (c2 >= 0xdc00) && (c2 <= 0xdfff)) {
                            count++;
                        }
                    }
                    // A break just before the caret or right after the next character blocks the
                    // delete, and error feedback is given instead.
                    if (doc.isAfterBreak(dot) || (doc.isBreakAt(dot + 1))) {
                        beep = true;
                    } else {
                        currentPane.deleteChars(dot, count);
                        beep = false;
                    }
                }
            } catch (BadLocationException bl) {
            }
        }
        if (beep) {
            UIManager.getLookAndFeel().provideErrorFeedback(currentPane);
        }
    }
}
