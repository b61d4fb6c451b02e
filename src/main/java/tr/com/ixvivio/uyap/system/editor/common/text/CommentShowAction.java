/*
 * Switches the editor window's comment mode between 0 and 1 and saves the showComments setting
 * under initValues, true when moving to 1 and false when moving back to 0. Moving to 1 with
 * editable comments clears the outline and shading of each comment view before the layout is
 * redone. Moving to 0 refreshes the comments. Either way, focus returns to the text pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

public class CommentShowAction extends WPTextAction {

    public CommentShowAction() {
        super("comment-show");
        this.putValue(
                "SwingLargeIconKey",
                EditorActions.loadIcon("/resources/" + "commentShow.png"));
        this.putValue(
                SMALL_ICON,
                EditorActions.loadIcon("/resources/" + "commentShowSmall.png"));
        this.putValue(
                SHORT_DESCRIPTION,
                "Açıklamaları Göster");
        this.putValue(
                LONG_DESCRIPTION,
                "Açıklama alanının görünüp görünmemesini ayarlayın.");
    }

    @Override
    public void doAction(ActionEvent e) {

        EditorPane2 textPane = this.getTextPane(e);
        // The pane's document editor must be an EditorWindow, or this cast throws
        // ClassCastException.
        EditorWindow editorComponent = (EditorWindow) textPane.getDocumentEditor();
        editorComponent.getEditorPane();
        // Only mode 0 counts as off; any other mode value takes the else branch and is reset to 0.
        if (editorComponent.getCommentMode() == 0) {
            WPAppManager.saveSetting(
                    "initValues",
                    "showComments",
                    Boolean.toString(true));
            editorComponent.setCommentMode(1);
            if (editorComponent.isCommentEditable()) {
                // The secondary pane's root view must be an AlignedLayoutView whose children are
                // all AnnotationViews, or the casts here and in the loop fail.
                AlignedLayoutView paragraphcontainer = (AlignedLayoutView) editorComponent.getSecondaryPane().getRootView();
                // With editable comments, every comment view loses its outline and shading;
                // updateLayout(-1) then lays the comment column out again.
                for (int i = 0; i < paragraphcontainer.getViewCount(); i++) {
                    AnnotationView paragraphview = (AnnotationView) paragraphcontainer.getView(i);
                    paragraphview.setOutlined(false);
                    paragraphview.setShaded(false);
                }

                editorComponent.updateLayout(-1);
            }
        } else {
            WPAppManager.saveSetting(
                    "initValues",
                    "showComments",
                    Boolean.toString(false));
            editorComponent.setCommentMode(0);
            // Going back to mode 0 only refreshes the comments; view outlines and the layout are
            // left as they are.
            editorComponent.refreshComments();
        }
        textPane.requestFocus();
    }
}
