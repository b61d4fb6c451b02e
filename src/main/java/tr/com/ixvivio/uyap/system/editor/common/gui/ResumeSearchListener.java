/*
 * Resumes searching in the owner's editor: it puts the caret at the owner's last match position,
 * or at 0 when that is negative, runs search(true, false) and then calls requestFocusLater.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResumeSearchListener implements ActionListener {
    final FindReplaceDialog owner;

    ResumeSearchListener(FindReplaceDialog dialog) {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent arg0) {
        owner.editorHost.getTextPane().setCaretPosition(owner.matchPos >=0 ? owner.matchPos : 0);
        owner.search(true, false);
        owner.requestFocusLater();
    }
}
