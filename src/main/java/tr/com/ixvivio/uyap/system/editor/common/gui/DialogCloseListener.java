/*
 * Disposes its TimedMessageDialog on any action; TimedMessageDialog attaches it to its "Gizle"
 * button.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCloseListener implements ActionListener {

    final TimedMessageDialog dialog;

    DialogCloseListener(TimedMessageDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.dispose();
    }
}
