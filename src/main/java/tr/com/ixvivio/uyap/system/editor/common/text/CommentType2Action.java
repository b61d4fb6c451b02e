/*
 * Follows the same flow as the type 1 comment action but adds type 2 comments, which its
 * descriptions say do not appear in output. When the main pane is active, its selection supplies
 * the range through EditorActions.findCommentRange. Otherwise the range comes from the
 * HighlightRange of the element under the secondary pane's caret. A busy main pane turns the call
 * into a no-op.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;

public class CommentType2Action extends EditorAction {

    public static boolean enabled = true;

    /**
     * Create this action with the appropriate identifier.
     */
    public CommentType2Action() {
        super("comment-add-type2");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentType2.png"));
        putValue(Action.SHORT_DESCRIPTION, "Açıklama Ekle - Çıktıda Görünmez");
        putValue(Action.LONG_DESCRIPTION, "Bu seçim hakkında açıklama ekleyin. " +
                "Eklediğiniz açıklama çıktıda görünmez");
        // Ctrl+Shift+E, the shifted form of the type 1 shortcut Ctrl+E.
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_DOWN_MASK);
        putValue(Action.ACCELERATOR_KEY, ks);
    }

    /**
     * Adds a type 2 comment for the selection or for the current comment mark.
     *
     * @param ae
     */
    @Override
    public void performAction(ActionEvent ae) {

        EditorPane2 pane = getEditorPane(ae);
        EditorWindow editorComponent = (EditorWindow) pane.getEditorComponent();
        EditorPane mainPane = editorComponent.getPane();
        if (mainPane.isBusy()) return;
        // This is an identity comparison: any active pane other than the main pane is treated as
        // the comment pane, and its document is cast to CommentDocument.
        if (editorComponent.getActivePane() == mainPane) {
            EditorCaret caret = (EditorCaret) mainPane.getCaret();
            if (caret.hasSelection()) {
                // With a selection, a null range from findCommentRange adds no comment.
                int selectedRange[] = EditorActions.findCommentRange(mainPane);
                if (selectedRange != null) {
                    mainPane.addComment(2, selectedRange[0], selectedRange[1]);
                }
            } else {
                // Without a selection the comment is added without an explicit range.
                mainPane.addComment(2);
            }
        } else {
            EditorPane pagedEditorPane = editorComponent.getSecondaryPane();
            CommentDocument commentDocument = (CommentDocument) pagedEditorPane.getDocument();
            // The lookup uses the caret offset of the secondary pane, not of the main pane.
            Element element = commentDocument.getElementAt(pagedEditorPane.getCaretPosition());
            HighlightRange mark = StyleAttributes.getComponent(element.getAttributes());
            if (mark != null) {
                int start = mark.getStartPosition().getOffset();
                int end = mark.getEndPosition().getOffset();
                // The mark's offsets are used as main-pane offsets, with one added at the end, so
                // positions 3 and 7 give addComment(2, 3, 8).
                mainPane.addComment(2, start, end + 1);
            }
        }
    }
}
