/*
 * Adds a type-2 comment through the main pane. When the main pane is active, the range comes from
 * the selection via EditorActions.findCommentRange, or from the caret alone. When the secondary
 * pane is active, its caret picks a comment element in the companion document, and that comment's
 * stored start and end offsets give the range. Nothing is added when the main pane is read-only.
 * The same flow with type 1 is in AddCommentType1Action.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 * AddCommentType2Action
 * This action is for adding a comment to a text on the document. The text
 * added for this action can be displayed only on the screen.
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
 */

public class AddCommentType2Action extends EditorAction {

    public static boolean enabled = true;

    public AddCommentType2Action() {

        super("comment-add-type2");
        putValue(AbstractAction.SMALL_ICON, EditorActions.loadIcon("/resources/commentType2.png"));
        putValue(AbstractAction.SHORT_DESCRIPTION, "Açıklama Ekle - Çıktıda Görünmez");
        putValue(AbstractAction.LONG_DESCRIPTION, "Bu seçim hakkında açıklama ekleyin. Eklediğiniz açıklama çıktıda görünmez");
        // Ctrl+Shift+E is the shifted form of the Ctrl+E that adds a type-1 comment.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.SHIFT_DOWN_MASK + InputEvent.CTRL_MASK));

    }

    @Override
    public void perform(ActionEvent e) {

        EditorPane pane = getEditorPane(e);
        // The editor component must be an EditorWindow, because both panes are reached through it.
        EditorWindow window = (EditorWindow) pane.getEditorComponent();

        EditorPane mainPane = window.getMainPane();
        if (mainPane.isReadOnly()) {
            return;
        }
        // Reference comparison decides which pane's caret drives the comment range.
        if (window.getActivePane() == mainPane) {
            HeaderFooterCaret caret = (HeaderFooterCaret) mainPane.getCaret();
            // A selection is first mapped through findCommentRange, and a null result adds nothing.
            // With no selection, addComment(2) works from the caret alone.
            if (caret.hasSelection()) {
                int[] tableRanges = EditorActions.findCommentRange(mainPane);
                if (tableRanges != null) {
                    mainPane.addComment(2, tableRanges[0], tableRanges[1]);
                }
            } else {
                mainPane.addComment(2);
            }
        } else {
            DualViewEditorPane companionPane = (DualViewEditorPane) window.getSecondaryPane();
            // The companion document is used both as a DocumentEx and, below, as a
            // CommentDocument, so it must be both.
            DocumentEx sourceDocument = (DocumentEx) companionPane.getDocument();
            int position = companionPane.getCaretPosition();
            Element e1 = ((CommentDocument) sourceDocument).getCommentElement(position);
            CommentState currentCommentState = AttributeUtils.findCommentItem(e1.getAttributes());
            // No comment state at the caret means nothing is added. Otherwise the stored end
            // offset is extended by one, so a state spanning 10 to 14 is passed as 10 and 15.
            if (currentCommentState != null)
                mainPane.addComment(2, currentCommentState.getStartPosition().getOffset(), currentCommentState.getEndPosition().getOffset() + 1);
        }
    }
}
