/*
 * Runs on the Swing event thread after AutoSaveWorker finds a leftover lock. It shows a message
 * dialog and, when the result is 3, opens a file chooser in the data directory, filtered to names
 * that begin with the recovered document name. The chosen file is loaded into a new editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.FileChooserTest;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

class RecoverBackupTask implements Runnable {

	/**
	 * prefix is the lock name with lockPrefix removed, which is also the name under which
	 * saveSnapshot writes the snapshot.
	 */
	RecoverBackupTask(AutoSaveWorker worker, String prefix) {
		this.worker = worker;
		this.prefix = prefix;
	}

	final AutoSaveWorker worker;
	private final String prefix;

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// worker.wordProcessor is read when the task runs, not when it is queued, so the worker
		// must still be installed at that point.
		int op = MessageDialog.showDialog(
				(Window) worker.wordProcessor.getFrame(),
				3,
				3,
				"Daha önce açılmış bir dosya düzgün kapatılmadı. \nYedeklerinden açmak ister misiniz?",
				(Exception) null, false);

		if (op == 3) {

			class BakExtFileFilter extends FileFilter {
				private final String prefix;

				BakExtFileFilter(String fname) {
					this.prefix = fname;
				}

				/**
				 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
				 */
				public boolean accept(File pathname) {
					String fname = pathname.getName();
					// A prefix match: with prefix "abc", both "abc" and "abc.1" are listed.
					return fname.startsWith(prefix);
				}

				/**
				 * @see javax.swing.filechooser.FileFilter#getDescription()
				 */
				public String getDescription() {
					return new StringBuffer(prefix).append(" yedekleri").toString();
				}

			}

			FileFilter fft = new BakExtFileFilter(prefix);
			JFileChooser fc = new FileChooserTest();
			fc.setCurrentDirectory(new File(Utils.getDataDir()));
			fc.addChoosableFileFilter(fft);
			fc.setFileFilter(fft);

			int result = fc.showOpenDialog(worker.wordProcessor.getFrame());

			if (result == JFileChooser.APPROVE_OPTION) {
				// open the selected backup
				WPAppManager appMgr = WPAppManager.getInstance();

				FileInputStream is = null;
				// Load failures are only printed; the stream is closed in finally, after the new
				// editor has been shown.
				try {
					is = new FileInputStream(fc.getSelectedFile());
					appMgr.createEditor(2, is, null)
							.show();
				} catch (IOException iox) {
					iox.printStackTrace();
				} catch (EditorException wpx) {
					wpx.printStackTrace();
				} finally {
					if (is != null)
						try {
							is.close();
						} catch (IOException iox) {
							iox.printStackTrace();
						}
				}

			}
		}
	}
}
