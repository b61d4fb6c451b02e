/*
 * Calls close on its TimedMessageDialog on any action; TimedMessageDialog passes it to its
 * CountdownTimer.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogTimeoutListener implements ActionListener {

    final TimedMessageDialog dialog;

    DialogTimeoutListener(TimedMessageDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.close();
    }
}
