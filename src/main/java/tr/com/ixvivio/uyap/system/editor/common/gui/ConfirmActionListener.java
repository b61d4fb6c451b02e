/*
 * Handles the confirm button of TableAttributesDialog2: it copies the text fields into the
 * dialog's arrays, then asks the dialog to commit them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmActionListener
    implements ActionListener
{
    final TableAttributesDialog2 owner;

    ConfirmActionListener(final TableAttributesDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        owner.readFields();
        // A failed commit leaves the dialog open with result 1 so the user can correct the input;
        // success stores 0 and hides it.
        if (!owner.commit()) {
            owner.result = 1;
        }
        else {
            owner.result = 0;
            owner.setVisible(false);
        }
    }
}
