/*
 * Hides the border dialog when Cancel is pressed; applyBorder is not called, so the document is
 * not changed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener3 implements ActionListener {
    final TableBorderDialog dialog;

    CancelListener3(TableBorderDialog dialog) {
       this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent ae) {
    dialog.setVisible( false);
    }

 }
