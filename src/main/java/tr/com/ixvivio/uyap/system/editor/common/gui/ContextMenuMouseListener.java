package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the shared context menu on the component that was clicked.
 */
class ContextMenuMouseListener extends MouseAdapter {
  final RecoveryPanel owner;

  private final RecoveryPopupMenu popupMenu;

  ContextMenuMouseListener(RecoveryPanel owner, RecoveryPopupMenu popupMenu) {
    super();
    this.owner = owner;
    this.popupMenu = popupMenu;
  }

  @Override
  public void mouseReleased(final MouseEvent event) {
    if (!event.isPopupTrigger()) {
      // The event source must be a RecoveryLinkButton, or this cast throws. The target is set before show
      // so the menu actions read the right target.
      final RecoveryLinkButton option = (RecoveryLinkButton)event.getSource();
      popupMenu.setRecoveryLink(option);
      popupMenu.show(event.getComponent(), event.getX(), event.getY());
    }
  }
}
