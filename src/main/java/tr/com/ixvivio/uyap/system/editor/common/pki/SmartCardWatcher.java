/*
 * Listens for file events and releases the shared SmartCardManager instance when a watched file is
 * created or changed. Deletions are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import org.apache.commons.vfs2.FileChangeEvent;
import org.apache.commons.vfs2.FileListener;

/**
 * Resets the smart card manager when a watched file is created or changed.
 * 
 */
class SmartCardWatcher implements FileListener {

		final CardFileWatcher owner;
	  SmartCardWatcher(CardFileWatcher owner){
		  this.owner = owner;
	  }

	public void fileDeleted(FileChangeEvent arg0) {
	}

	public void fileCreated(FileChangeEvent arg0) {
		// Checking hasNoInstance first keeps the release to a manager that already exists.
		if(!SmartCardManager.hasNoInstance()) {
			SmartCardManager.getInstance().release();
		}
	}

	public void fileChanged(FileChangeEvent arg0) {
		if(!SmartCardManager.hasNoInstance())
			SmartCardManager.getInstance().release();
	}
}
