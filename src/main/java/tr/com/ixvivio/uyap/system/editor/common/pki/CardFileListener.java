/*
 * Reacts to creation or change of the watched smart card session file by releasing the shared
 * smart card manager, unless a batch signing run is in progress; deletion of the file is ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import org.apache.commons.vfs2.FileChangeEvent;
import org.apache.commons.vfs2.FileListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.BatchSignDialog;

class CardFileListener implements FileListener {
   final CardFileWatcher watcher;

   CardFileListener(CardFileWatcher aWatcher) {
      this.watcher = aWatcher;
   }

   public void fileDeleted(FileChangeEvent anEvent) {
   }

   public void fileCreated(FileChangeEvent anEvent) {
      if (!BatchSignDialog.isSigning()) {
         SmartCardManager.getInstance().release();
      }

   }

   public void fileChanged(FileChangeEvent anEvent) {
      if (!BatchSignDialog.isSigning()) {
         SmartCardManager.getInstance().release();
      }

   }
}
