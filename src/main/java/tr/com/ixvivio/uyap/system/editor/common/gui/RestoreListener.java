/*
 * Asks for confirmation before the current document is replaced by a recovered backup, then has
 * the panel restore it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class RestoreListener implements ActionListener {
		
		final RecoveryPanel panel;
	
		private final String path;
		private final File file;
		
		RestoreListener(RecoveryPanel panel,String path, File file) {
			this.panel = panel ;
			this.path = path;
			this.file = file ;
		}
		
		@Override
		public void actionPerformed(ActionEvent ex) {
			int answer = MessageDialog.showDialog(
					((Window) panel.editor.getFrame()),
					3,
					4,
					"Mevcut evrak içeriği seçtiğiniz kurtarılmış evrak ile değişecektir. \nDevam etmek istiyor musunuz?",
					(String) null, false);
		
				// Only an answer of 3 restores; 5 and -1 return early, and any other answer also
				// does nothing.
				if (answer == 3) {
					panel.restoreFile(path, file);
				} else if (answer == 5 || answer == -1){
					return;
				}
			}
	}
