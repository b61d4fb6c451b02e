/*
 * Shows a file's recovery popup menu where a mouse button is released on its link button. It first
 * records that button in the menu so the menu's actions work on it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter extends MouseAdapter {
		
		final RecoveryPanel panel;		
		private final RecoveryPopupMenu menu;		
		
		PopupMouseAdapter(RecoveryPanel panel,RecoveryPopupMenu menu) {
			this.panel = panel ;			
			this.menu = menu ;
		}
		
		@Override
		public void mouseReleased(MouseEvent e) {
	       	if (!e.isPopupTrigger()) {
	        	// The cast requires that this adapter is only added to RecoveryLinkButton
	        	// instances.
	        	RecoveryLinkButton rlb = (RecoveryLinkButton)e.getSource();
	        	RecoveryPopupMenu popup = menu;
	        	popup.setRecoveryLink(rlb);
	         	popup.show(e.getComponent(), e.getX(), e.getY());
	       }
	   }

	}
