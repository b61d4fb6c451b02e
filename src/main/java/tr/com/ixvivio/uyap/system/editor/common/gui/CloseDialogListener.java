/*
 * Closes the wait dialog when its action event fires; buildLayout registers it with the countdown
 * timer, so a timeout closes the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener implements ActionListener {
  final CardWaitDialog dialog;

  CloseDialogListener(CardWaitDialog dialog) {
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent e) {
    dialog.close();
  }
}
