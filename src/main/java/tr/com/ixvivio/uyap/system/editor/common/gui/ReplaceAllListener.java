package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

class ReplaceAllListener implements ActionListener {
    final FindReplaceDialog owner;

    ReplaceAllListener(FindReplaceDialog dialog) {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent arg0) {
        int count = 0;
        try {
            // Replacing starts from the document start, or its end when searching upward. Any
            // exception here is ignored and the loop still runs.
            owner.editorHost.getTextPane().setCaretPosition(owner.upwardModel.isSelected()
                    ? owner.editorHost.getTextPane().getDocument().getLength() : 0);
        } catch (Exception e) {
        }
        // the text read by an earlier Find is read again from there
        owner.searchStart = -1;
        // A negative code stops silently. A code of 0 reports the count and stops. Any positive
        // code counts as one replacement.
        while (true) {
            int code = owner.search(true, false);
            if (code < 0)
                break;
            if (code == 0) {
                // editorHost must be a JFrame here, or the cast throws ClassCastException.
                JOptionPane.showMessageDialog((JFrame) owner.editorHost, count + " değiştirme yapıldı", "Bilgi", JOptionPane.INFORMATION_MESSAGE);
                owner.requestFocusLater();
                break;
            }
            count++;
        }
    }
}
