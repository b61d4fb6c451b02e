package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;

public class FocusMainPaneAction extends WPTextAction {

    public static boolean enabled = true;

    /**
     * Create this action with the appropriate identifier.
     */
    public FocusMainPaneAction() {
        super("main-pane-focus");
    }

    /**
     * Moves the focus to the main pane, placing the caret at the end of the current comment mark.
     *
     * @param ae
     */
    @Override
    public void doAction(ActionEvent ae) {

        EditorPane2 commentPane = getTextPane(ae);
        EditorWindow editorComponent = (EditorWindow) commentPane.getEditorComponent();
        EditorPane2 mainPane = editorComponent.getPane();
        CommentDocument commentDocument = (CommentDocument) commentPane.getDocument();
        EditorCaret caret = (EditorCaret) commentPane.getCaret();
        // The element under the caret in the comment pane carries the HighlightRange that links it to
        // main-pane text.
        Element element = commentDocument.getElementAt(caret.getDot());
        HighlightRange mark = StyleAttributes.getComponent(element.getAttributes());

        // -1 means no mark was found. Focus still moves, but the main-pane caret is left where it
        // was.
        int finalMark = -1;
        if (mark != null) {
            finalMark = mark.getEndOffset();
        }
        // Focus is requested first; the caret is then placed at the end offset of the mark.
        mainPane.requestFocus();
        if (finalMark >= 0) {
            mainPane.setCaretPosition(finalMark);
        }
    }
}
