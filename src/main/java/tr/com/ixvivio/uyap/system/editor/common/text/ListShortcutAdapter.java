/*
 * Handles Ctrl+8 and Ctrl+9 on an editor pane by running the pane's cached bulleted or numbered
 * list action; with Shift it also selects the paragraph at the caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/*
 * Ctrl+8 applies bullets, Ctrl+9 applies numbering; with Shift the list is also selected.
 */
public class ListShortcutAdapter extends KeyAdapter {
    @Override
    public void keyPressed(KeyEvent e) {
        EditorPane pane = (EditorPane)e.getSource();
        DocumentEx doc = (DocumentEx)pane.getDocument();

        // Both the key code and the key character must be 8, and the action must be in the pane's
        // cache; otherwise the key is left alone.
        if (e.getKeyCode() == KeyEvent.VK_8 &&
            "8".equals(Character.toString(e.getKeyChar())) && e.isControlDown() &&
            pane.getActionCache().get("font-bulleted") != null) {
            // The event is consumed before the action runs, so the key goes no further; the action
            // applies the list when its source is the pane's window.
            e.consume();
            // The event source is the pane's nearest EditorComponent ancestor, which is null when
            // the pane has none.
            pane.getActionCache().get("font-bulleted").actionPerformed(new ActionEvent(SwingUtilities.getAncestorOfClass(EditorComponent.class, pane), ActionEvent.ACTION_PERFORMED, null));

            if (e.isShiftDown()) {
                // The selection runs from the paragraph's start offset to its end offset, which
                // takes in the closing newline. The paragraph is the one holding the caret after
                // the action has run.
                AbstractDocument.BranchElement branch = (AbstractDocument.BranchElement) doc.getParagraphElement(pane.getCaretPosition());
                pane.setSelectionStart(branch.getStartOffset());
                pane.setSelectionEnd(branch.getEndOffset());
            }
        }

        if (e.getKeyCode() == KeyEvent.VK_9 &&
                "9".equals(Character.toString(e.getKeyChar()))  && e.isControlDown() &&
                pane.getActionCache().get("font-numbered") != null) {
            e.consume();
            pane.getActionCache().get("font-numbered").actionPerformed(new ActionEvent(SwingUtilities.getAncestorOfClass(EditorComponent.class, pane), ActionEvent.ACTION_PERFORMED, null));

            if (e.isShiftDown()) {
                AbstractDocument.BranchElement branch = (AbstractDocument.BranchElement) doc.getParagraphElement(pane.getCaretPosition());
                pane.setSelectionStart(branch.getStartOffset());
                pane.setSelectionEnd(branch.getEndOffset());
            }
        }
    }
}
