/*
 * Runnable, suited to invokeLater, that asks the dialog's shortcutField for focus within its
 * window.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class FocusFieldTask implements Runnable {
  final ShortcutDialog2 dialog;

  FocusFieldTask(ShortcutDialog2 dialog) {
    this.dialog = dialog;
  }

  public void run() {
    dialog.shortcutField.requestFocusInWindow();
  }
}
