package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 * MainPaneFocusAction
 * Moves the focus back to the main pane. When the caret of the current pane is on
 * a comment, the caret of the main pane is placed at the end of that comment.
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
 * @see    java.awt.event.ActionEvent
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.HeaderFooterCaret
 */

public class MainPaneFocusAction extends EditorAction {

    public static boolean enabled = true;

    public MainPaneFocusAction() {
        super("main-pane-focus");
    }

    @Override
    public void perform(ActionEvent e) {
        // the pane the key was pressed in (the window's getEditorPane is always the main pane)
        EditorPane currentPane = (EditorPane) getTextComponent(e);
        EditorWindow editorWindow = (EditorWindow) currentPane.getEditorComponent();
        EditorPane mainPane = editorWindow.getMainPane();
        HeaderFooterCaret currentPaneCaret = (HeaderFooterCaret) currentPane.getCaret();
        DocumentEx currentPaneDoc = (DocumentEx) currentPane.getDocument();
        // The leaf under the current pane's caret carries the comment attributes. Only that leaf
        // decides whether a comment end is known.
        Element e1 = currentPaneDoc.getCharacterElement(currentPaneCaret.getDot());
        // (the leaf's attributes resolve to its comment element, where the comment column keeps the note's CommentItem: CommentDocument.insertComment)
        AttributeSet attributes = e1.getAttributes();
        CommentState currentCommentState = tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.getCommentItem(attributes);
        // -1 means the caret is not on a comment. The main pane caret is then left where it was.
        int endPosition = -1;
        if (currentCommentState != null) {
            endPosition = currentCommentState.getEndOffset();
        }
        // Focus always returns to the main pane. The caret moves only when a comment end was
        // found.
        mainPane.requestFocus();
        if (endPosition >= 0) {
            mainPane.setCaretPosition(endPosition);
        }
    }
}
