/*
 * Saves a recovered backup under a name the user picks in a save dialog filtered to UDF files,
 * then removes its button and deletes the backup from the backup directory.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class SaveRecoveredListener implements ActionListener {
		
		final RecoveryPanel panel;
	
		private final File file;
		private final RecoveryPopupMenu group;
		
		SaveRecoveredListener(RecoveryPanel panel,File file,RecoveryPopupMenu group) {
			this.panel = panel ;			
			this.file = file ;
			this.group = group;
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			FileChooserDialog dlg = new FileChooserDialog(false);
			dlg.addChoosableFileFilter(new ExtensionFileFilter("UDF","Uyap Doküman Formatı"));
			if (dlg.showSaveDialog(panel.editor) == JFileChooser.APPROVE_OPTION) {
				try { 
					// ".udf" is appended when missing, so choosing "a" or "a.udf" writes "a.udf".
					String path = dlg.getSelectedFile().getAbsolutePath();
					// The suffix test ignores case, so "A.UDF" is kept as it is. If copyFile
					// throws, removeFile never runs, so the backup and its button stay in place
					// and an error is shown.
					RecoveryPanel.copyFile(file, new File(path.toLowerCase().endsWith(".udf") ? path : path + ".udf"));
					panel.removeFile(group.getRecoveryLink(),this.file.getName(),panel.filesPanel);									
				} catch (Exception ex) {
					ErrorLogger.log(ex);
					MessageDialog.showDialog(((Window) panel.editor.getFrame()),
							2, 5,
							"Evrakı kaydetme sırasında hata oluştu!", (Exception)null, false);
				}
			}
		}
	}
