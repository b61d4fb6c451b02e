/*
 * Handles the delete-all button of the recovery panel. After a confirmation dialog, it deletes
 * each backup in the backup directory whose extension is UDF and whose name starts with the
 * recovery prefix, and it skips any file that an open editor is using.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

class DeleteAllListener implements ActionListener {

	final RecoveryPanel panel;
	
	DeleteAllListener(RecoveryPanel panel) {
		this.panel = panel ;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		int answer = MessageDialog.showDialog(
				((Window) panel.editor.getFrame()),
				3,
				3,
				"Dosyaların tamamını silmek istediğinize emin misiniz?",
				(String) null, false);

			// Only an answer of 3 goes on; any other answer leaves every file untouched.
			if (answer == 3) {
				File dir = new File(Utils.getBackupDir());
				File[] list = dir.listFiles();
				for (int i = 0; i <= list.length - 1; i++) {
					File f = list[i];
					if ((Utils.getUpperCaseExtension(f.getName()).toUpperCase().equals("UDF"))
							&& (f.getName().startsWith(RecoveryPanel.RECOVERED_PREFIX))) {
					if (!this.panel.isFileInUse(f.getAbsolutePath())) {						
						File f2 = new File(Utils.getBackupDir() + File.separator + f.getName());
						f2.delete();
						// The whole panel is cleared after each deletion, so the list disappears
						// even when some files stay on disk because they are in use.
						panel.removeAll();
						
						if (panel.editor.getFrame() instanceof EditorContext)
						{
							EditorContext ec = ((EditorContext)panel.editor.getFrame());
							// The ribbon button and the menu item follow the action.
							ec.getActions().get("open-backups").setEnabled(true);
						}
					}
					}
				}
			}			

	}

}
