/*
 * Closes the format dialog and returns the editor to normal mode. It then places the caret at the
 * pending jump offset when one is set. Otherwise it uses the caret's saved dot if that lies inside
 * the document, else the position just past the last field, or 0. Finally it clears the jump and
 * queues a repaint.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class GoToActionListener implements ActionListener {
    final EditorPane2 editor;
    GoToActionListener(EditorPane2 editor) { this.editor = editor; }
    @Override
    public void actionPerformed(ActionEvent e) {
        editor.formatDialog.dispose();
        editor.setEditMode(EditorPane2.MODE_NORMAL);
        if (editor.pendingJump == null && editor.getCaret() instanceof EditorCaret) {
            // The saved dot must satisfy 0 <= dot < length; a saved dot of 40 in a 40-character
            // document falls through to the field-based fallback.
            if (((EditorCaret)editor.getCaret()).getSavedDot() >= 0 && ((EditorCaret)editor.getCaret()).getSavedDot() < editor.getDocument().getLength()) {
                editor.setCaretPosition(((EditorCaret)editor.getCaret()).getSavedDot());
            // otherwise put the caret after the last field if the document has fields
            } else {
                if (((DocumentEx) editor.getDocument()).hasFields()) {
                    int lastFieldOffset = ((DocumentEx) editor.getDocument()).getLastFieldOffset();
                    editor.setCaretPosition(lastFieldOffset+1);
                } else {
                    editor.setCaretPosition(0);
                }
            }
        } else {
            editor.setCaretPosition(editor.pendingJump.getOffset());
        }
        editor.pendingJump = null;
        SwingUtilities.invokeLater(new RepaintTask(this));
    }
}
