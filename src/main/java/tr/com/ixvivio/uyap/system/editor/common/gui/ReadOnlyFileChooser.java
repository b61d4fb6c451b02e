/*
 * File chooser whose dialog opens with the inherited checkBox ticked and disabled, so the user
 * cannot clear it; main opens one with no parent.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

import javax.swing.JDialog;

public class ReadOnlyFileChooser extends FileChooserDialog {
  public ReadOnlyFileChooser() {
    super(true);
  }

  protected JDialog createDialog(Component parent) {
    JDialog dialog = super.createDialog(parent);
    // Set after super.createDialog so that setup in the parent class cannot undo the locked
    // selection.
    checkBox.setSelected(true);
    checkBox.setEnabled(false);
    return dialog;
  }

  public static void main(String[] args) {
    ReadOnlyFileChooser ch = new ReadOnlyFileChooser();
    ch.showOpenDialog(null);
  }
}
