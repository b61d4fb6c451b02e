/*
 * Reacts to a property change naming the document now shown and registers that document's recovery
 * file path with the auto-save worker.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Registers the recovery file of the document the editor now shows.
 */
class DocInfoListener implements PropertyChangeListener {
	final AutoSaveWorker worker;

	DocInfoListener(AutoSaveWorker worker) {
		this.worker = worker;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// The path is the backup directory, a slash, then the worker's prefixed name; a new value
		// that is not a DocumentInfo throws ClassCastException.
		worker.addSavedFile(Utils.getBackupDir() + "/" + worker.getPrefixedName((DocumentInfo) evt.getNewValue()));
	}
}
