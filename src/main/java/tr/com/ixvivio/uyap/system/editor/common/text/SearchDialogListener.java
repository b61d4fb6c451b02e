/*
 * Closes and clears the format dialog and runs at most one field search, next or previous, when
 * that option is set and the document allows it. It then restores normal mode, moves the caret to
 * the pending jump offset or the caret's saved dot, and clears the jump.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchDialogListener implements ActionListener {
    final EditorPane2 editor;
    SearchDialogListener(EditorPane2 editor) { this.editor = editor; }
    @Override
    public void actionPerformed(ActionEvent e) {
        editor.formatDialog.dispose();
        DocumentEx doc = (DocumentEx) editor.getDocument();
        // SEARCH_NEXT is checked first, so when both options are set only the next search runs.
        if (editor.searchOptions.isSet(EditorPane2.SEARCH_NEXT) && doc.hasFields()) {
            doc.findNext(editor.fieldIndex, false);
        } else if (editor.searchOptions.isSet(EditorPane2.SEARCH_PREV) && doc.canFindPrevious()) {
            doc.findPrevious(editor.fieldIndex, false);
        }

        editor.setEditMode(EditorPane2.MODE_NORMAL);
        editor.formatDialog = null;
        if (editor.pendingJump == null && editor.getCaret() instanceof EditorCaret) {
            editor.setCaretPosition(((EditorCaret)editor.getCaret()).getSavedDot());
        } else {
            editor.setCaretPosition(editor.pendingJump.getOffset());
        }
        editor.pendingJump = null;
    }
}
