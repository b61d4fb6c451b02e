/*
 * Closes an ImageSizeDialog by hiding it when the attached action fires, without changing any
 * other dialog state.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCloseListener3 implements ActionListener {

    DialogCloseListener3(ImageSizeDialog parent) {
        dialog = parent;
    }

    public void actionPerformed(ActionEvent event) {
        dialog.setVisible(false);
    }

    final ImageSizeDialog dialog;
}
