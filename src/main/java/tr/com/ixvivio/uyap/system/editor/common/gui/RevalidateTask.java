/*
 * Runnable that validates, re-lays out and repaints one panel in that order, so painting uses the
 * updated bounds.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JPanel;

class RevalidateTask implements Runnable {
  final RecoveryPanel owner;

  private final JPanel panel;

  RevalidateTask(RecoveryPanel owner, JPanel panel) {
    this.owner = owner;
    this.panel = panel;
  }

  public void run() {
    panel.validate();
    panel.doLayout();
    panel.repaint();
  }
}
