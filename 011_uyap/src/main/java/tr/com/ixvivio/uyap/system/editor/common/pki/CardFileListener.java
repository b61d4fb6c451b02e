package tr.com.ixvivio.uyap.system.editor.common.pki;

import org.apache.commons.vfs2.FileChangeEvent;
import org.apache.commons.vfs2.FileListener;

/**
 * Creating or changing the flag file closes the sign session unless a signing is in progress.
 * Deletions are ignored.
 */
class CardFileListener implements FileListener {
   final CardFileWatcher watcher;

   CardFileListener(CardFileWatcher aWatcher) {
      this.watcher = aWatcher;
   }

   public void fileDeleted(FileChangeEvent anEvent) {
   }

   public void fileCreated(FileChangeEvent anEvent) {
      if (!SmartCardManager.isSigning()) {
         SmartCardManager.getInstance().closeSignSession();
      }

   }

   public void fileChanged(FileChangeEvent anEvent) {
      if (!SmartCardManager.isSigning()) {
         SmartCardManager.getInstance().closeSignSession();
      }

   }
}
