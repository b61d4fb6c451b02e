/*
 * Disposes the owning chooser as soon as the watched window is deactivated, for example when focus
 * moves elsewhere.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DeactivateDisposeListener
	extends WindowAdapter
{
  final ListTypeChooser owner;

  DeactivateDisposeListener(ListTypeChooser owner) {
    this.owner = owner;
  }

  public void windowDeactivated(WindowEvent e) {
    owner.dispose();
  }
}
