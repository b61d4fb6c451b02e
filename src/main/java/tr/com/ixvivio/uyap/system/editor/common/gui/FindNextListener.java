/*
 * Runs one find-only step through the dialog's findNext. It then queues a focus request so the
 * dialog gets focus back after this event and any message boxes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindNextListener implements ActionListener {

    final FindReplaceDialog dialog;

    FindNextListener(FindReplaceDialog finddialog) {
        dialog = finddialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        dialog.findNext(false);
        dialog.requestFocusLater();
    }
}
