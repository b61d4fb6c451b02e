/*
 * Deletes one comment, chosen by where the caret sits. When the main pane is active, the main pane
 * removes the comment at its own caret. Otherwise the caret of the secondary dual-view pane
 * selects a leaf element, and the comment state in that leaf's attributes is removed from the main
 * pane. Both paths end by repainting the main pane and returning focus to it, unless the main pane
 * is read-only.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 *
 * DeleteCommentAction
 * This action is for deleting the chosen comment on the document
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
 * @see    java.awt.event.ActionEvent
 */

public class DeleteCommentAction extends EditorAction {

    public static boolean enabled = true;

    public DeleteCommentAction() {
        super("comment-delete");
        putValue(AbstractAction.SHORT_DESCRIPTION, "Sil   ");
        putValue(AbstractAction.LONG_DESCRIPTION, "Belgedeki seçili açıklamayı silmek için tıklayın.");
        putValue(AbstractAction.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/commentRemove.png"));
        putValue(AbstractAction.SMALL_ICON, EditorActions.loadIcon("/resources/commentRemoveSmall.png"));
        // Plain Ctrl+L; the shifted combination is taken by the delete-all action.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));

    }

    @Override
    public void perform(ActionEvent e) {

        EditorWindow window = (EditorWindow) getEditorPane(e).getEditorComponent();

        EditorPane mainPane = window.getMainPane();

        if (mainPane.isReadOnly()) {
            return;
        }

        // Reference comparison: only the very same pane object counts as the main pane being
        // active.
        if (window.getActivePane() == mainPane) {
            mainPane.removeCommentAtCaret();
        } else {
            DualViewEditorPane companionPane = (DualViewEditorPane) window.getSecondaryPane();
            DocumentModel sourceDocument = (DocumentModel) companionPane.getDocument();
            int position = companionPane.getCaretPosition();
            // The leaf at the companion pane's caret carries the comment state in its attributes,
            // so the caret picks the comment.
            Element e1 = sourceDocument.getLeafElement(position);
            CommentState currentCommentState = ParagraphAttributes.getCommentState(e1.getAttributes());
            // A null state means the caret is not on a comment, so nothing is removed, but the
            // repaint and refocus still run.
            if (currentCommentState != null)
                mainPane.removeComment(currentCommentState);
        }
        mainPane.repaint();
        mainPane.requestFocus();
        EditorActions.refocusEditor(mainPane); //button status update to whether enabled or disabled
    }
}
