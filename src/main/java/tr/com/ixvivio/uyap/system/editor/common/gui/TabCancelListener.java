/*
 * Handles the dialog's Cancel button. It clears resultAttributes so that showAndGetAttributes
 * returns null, records CANCEL_RESULT, and disposes the dialog, which ends its modal show.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TabCancelListener implements ActionListener {
    final TabStopDialog dialog;

    TabCancelListener(final TabStopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        dialog.resultAttributes = null;
        dialog.resultCode = TabStopDialog.CANCEL_RESULT;
        dialog.dispose();
    }
}
