/*
 * Searches from the caret. When the owner's search returns 0, it asks whether to continue from the
 * document start or end, and on yes it moves the caret there and searches again. The caret,
 * matchPos, searchStart and wrapped on the owner are shared state used around search. If the
 * second search also returns 0 while wrapped is still true, a completion warning is shown and
 * wrapped is cleared.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTextPane;

class WrapSearchListener implements ActionListener {
    final FindReplaceDialog owner;

    WrapSearchListener(FindReplaceDialog dialog) {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent arg0) {
        // The caret is stored as matchPos before the first search is run.
        owner.matchPos = owner.editorHost.getTextPane().getCaretPosition();
        int code = owner.search(false, false);
        if (code == 0) {
            JTextPane text = owner.editorHost.getTextPane();
            if (JOptionPane.showConfirmDialog(null, "Editör doküman " +
                    (owner.upwardModel.isSelected() ? "başlangıcına" : "sonuna") +
                    " ulaştı. Devam etmek istiyor musunuz?",
                    "Editor", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                owner.wrapped = true;
                // Searching upward wraps to the document end (length). Otherwise it wraps to
                // offset 0, matching the direction named in the prompt.
                text.setCaretPosition(owner.upwardModel.isSelected() ? text.getDocument().getLength() : 0);
                owner.matchPos = text.getCaretPosition();
                owner.searchStart = -1;
                // Putting the selection end on the caret leaves no selected text at the new
                // starting point.
                text.setSelectionEnd(text.getCaretPosition());
                code = owner.search(false, true);
                if (code == 0) {
                    // wrapped was set just before this search, and the warning appears only if it
                    // is still true after search returns.
                    if (owner.wrapped) {
                        owner.showWarning("Editor taramayı tamamladı.");
                        owner.wrapped = false;
                    }
                }
            }
        }
        owner.requestFocusLater();
    }
}
