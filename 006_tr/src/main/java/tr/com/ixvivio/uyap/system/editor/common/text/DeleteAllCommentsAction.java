/*
 * Removes every comment from the window's main pane and then refreshes that pane. The main pane is
 * used whichever pane raised the event. A read-only main pane is left untouched, and nothing is
 * repainted.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * DeleteAllCommentsAction
 * This action is for deleting all the comments embedded to document.
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
 */

public class DeleteAllCommentsAction extends EditorAction {

    public static boolean enabled = true;

    public DeleteAllCommentsAction() {
        super("comment-delete-all");
        putValue(AbstractAction.SHORT_DESCRIPTION, "Belgedeki Tüm Açıklamaları Sil");
        putValue(AbstractAction.LONG_DESCRIPTION, "Belgedeki tüm açıklamaları silmek için tıklayın.");
        // Ctrl+Shift+L is the shifted form of the Ctrl+L that DeleteCommentAction uses to delete a
        // single comment.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.SHIFT_DOWN_MASK + InputEvent.CTRL_MASK));
    }

    @Override
    public void perform(ActionEvent e) {

        EditorWindow window = (EditorWindow) getEditorPane(e).getEditorComponent();
        // Returning here skips the removal and also the repaint and refocus below.
        if (window.getMainPane().isReadOnly()) {
            return;
        }
        window.getMainPane().removeAllComments();
        window.getMainPane().repaint();
        window.getMainPane().requestFocus();
        EditorActions.refocusEditor(window.getMainPane()); //refresh the comment actions' state

    }
}
