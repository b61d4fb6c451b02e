/*
 * Toggles the comment area. Comment mode 0 switches to mode 1 and saves showComments=true; any
 * other mode switches to 0, saves false and refreshes the comments. When showing comments that are
 * editable, each annotation view in the secondary pane loses its outline and shading, and the
 * layout is updated once afterwards. Focus always goes back to the editor pane at the end.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

public class ShowCommentsAction extends EditorAction {
    /**
     * Only icons and descriptions are set, so no accelerator or action command key is registered
     * for this action.
     */
    public ShowCommentsAction() {
        super("comment-show");
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/commentShow.png"));
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/commentShowSmall.png"));
        putValue(SHORT_DESCRIPTION, "Açıklamaları Göster");
        putValue(LONG_DESCRIPTION, "Açıklama alanının görünüp görünmemesini ayarlayın.");
    }

    @Override
    public void perform(ActionEvent e) {
        EditorPane port = getEditorPane(e);
        EditorWindow ew = (EditorWindow) port.getEditorComponent();
        ew.getEditorPane();

        if (ew.getCommentMode() == 0) {
            // The setting is saved in the "initValues" group before the mode changes, so the
            // stored value follows the new state.
            WPAppManager.saveSetting("initValues", "showComments",
                    Boolean.toString(true));
            ew.setCommentMode(1);

            if (ew.isCommentEditable()) {
                // Assumes the comment pane's root view is an AlignedLayoutView whose every child is an
                // AnnotationView. Any other view type throws ClassCastException.
                AlignedLayoutView layout = (AlignedLayoutView) ew.getSecondaryPane().getRootView();

                for (int i = 0; i < layout.getViewCount(); i++) {
                    AnnotationView annotationView = (AnnotationView) layout.getView(i);
                    annotationView.setOutlined(false);
                    annotationView.setShaded(false);
                }
                // The layout is recomputed once, after every view has been changed.
                ew.updateLayout(-1);
            }
        } else {
            WPAppManager.saveSetting("initValues", "showComments",
                    Boolean.toString(false));
            ew.setCommentMode(0);
            ew.refreshComments();
        }
        // Focus goes back to the main pane after either branch.
        port.requestFocus();
    }
}
