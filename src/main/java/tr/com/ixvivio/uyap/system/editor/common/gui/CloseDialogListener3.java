/*
 * Hides the find and replace dialog without disposing it, so showTab can show it again with its
 * fields and options unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener3 implements ActionListener {

    final FindReplaceDialog dialog;

    CloseDialogListener3(FindReplaceDialog finddialog) {
        dialog = finddialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        dialog.setVisible(false);
    }
}
