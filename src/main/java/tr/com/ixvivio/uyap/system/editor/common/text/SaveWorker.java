package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Writes the recovery copy of the worker's document (UDF) into the backup directory, in the
 * background; the worker is no longer dirty when it is done.
 */
class SaveWorker extends SwingWorker<Boolean, Boolean> {
	final AutoSaveWorker worker;

	SaveWorker(AutoSaveWorker worker) {
		this.worker = worker;
	}

	@Override
	protected Boolean doInBackground() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try (FileOutputStream fos = new FileOutputStream(Utils.getBackupDir() + File.separator + worker.computeFileName())) {
			worker.wordProcessor.getEditorPane().getEditorWindow().writeDocument(buffer);
			fos.write(buffer.toByteArray());
			worker.fileWritten = true;
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
		return true;
	}

	@Override
	protected void done() {
		worker.setDirty(false);
	}
}
