/*
 * Hides the dialog only, leaving its bar animation and countdown running, unlike close, which
 * stops and rewinds them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideDialogListener implements ActionListener {
  final CardWaitDialog dialog;

  HideDialogListener(CardWaitDialog dialog) {
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent e) {
    dialog.setVisible(false);
  }
}
