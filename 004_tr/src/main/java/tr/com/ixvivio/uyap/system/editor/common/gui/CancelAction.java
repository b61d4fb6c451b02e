/*
 * Hides the resize dialog when this action fires, without disposing it and without applying any
 * size.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelAction implements ActionListener {
    final ResizeDialog dialog;

    CancelAction(ResizeDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent event) {
        this.dialog.setVisible(false);
    }
}
