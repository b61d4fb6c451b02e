package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphContainer;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphView2;

/**
 * Toggles the comment area between view mode 0 and view mode 1. The new state is stored as
 * initValues/showComments.
 */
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
        EditorWindow editorComponent = (EditorWindow) textPane.getDocumentEditor();
        editorComponent.getEditorPane();
        if (editorComponent.getViewMode() == 0) {
            // View mode 0 means comments are hidden, so this branch stores "true" and then
            // switches to mode 1.
            WPAppManager.saveSetting(
                    "initValues",
                    "showComments",
                    Boolean.toString(true));
            editorComponent.setViewMode(1);
            if (editorComponent.isPaged()) {
                ParagraphContainer paragraphcontainer = (ParagraphContainer) editorComponent.getDocumentRoot().getContainer();
                // In paged mode, every paragraph view loses its highlight and selection. Page -1
                // then deselects all pages.
                for (int i = 0; i < paragraphcontainer.getViewCount(); i++) {
                    ParagraphView2 paragraphview = (ParagraphView2) paragraphcontainer.getView(i);
                    paragraphview.setHighlighted(false);
                    paragraphview.setSelected(false);
                }

                editorComponent.setSelectedPage(-1);
            }
        } else {
            WPAppManager.saveSetting(
                    "initValues",
                    "showComments",
                    Boolean.toString(false));
            // Leaving mode 1 stores "false", switches to mode 0 and hides the comment area.
            editorComponent.setViewMode(0);
            editorComponent.hideComments();
        }
        // Returns focus to the text pane after the toggle.
        textPane.requestFocus();
    }
}
