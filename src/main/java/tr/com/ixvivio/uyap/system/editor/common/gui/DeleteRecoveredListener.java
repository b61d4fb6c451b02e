/*
 * Deletes one recovered backup from its popup menu. When no open editor is using the path, the
 * panel removes the menu's current link button and deletes the file; otherwise a warning says the
 * document is in use.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class DeleteRecoveredListener implements ActionListener {
		final RecoveryPanel panel;
		private final String path;
		/**
		 * PopupMouseAdapter sets the menu's recovery link just before showing the menu, so it is
		 * the button that was clicked.
		 */
		private final RecoveryPopupMenu menu;
		private final File file;			
		
		DeleteRecoveredListener(RecoveryPanel panel,String path,RecoveryPopupMenu menu,File file) {
			this.panel = panel ;
			this.path = path;
			this.menu = menu;
			this.file = file;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (!panel.isFileInUse(path))
				panel.removeFile(menu.getRecoveryLink(),file.getName(),panel.filesPanel);
			else
				MessageDialog.showDialog(((Window) panel.editor.getFrame()),
						2, 5,
						"Evrak kullanımda olduğu için silinemez!", (Exception)null, false);
		}
	}
