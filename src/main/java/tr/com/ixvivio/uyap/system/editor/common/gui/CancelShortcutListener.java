/*
 * Cancels the shortcut dialog: it records result code 2, hides the dialog and tells the owner that
 * the edit ended without success.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelShortcutListener implements ActionListener {
    final ShortcutDialog2 owner;

    CancelShortcutListener(ShortcutDialog2 dialog) {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.selectedCode = 2;
        owner.hide();
        owner.owner.finishEdit(false);
    }
}
