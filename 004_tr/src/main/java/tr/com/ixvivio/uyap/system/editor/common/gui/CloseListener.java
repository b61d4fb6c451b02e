/*
 * Closes the print preview dialog: any pending cancel dialog is shown once and cleared so a later
 * PrintWorker.done() cannot show it again, then the owner is disposed and its worker list is
 * dropped.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * İptal Listener
 * 
 *
 */
class CloseListener implements ActionListener {
	
	final PrintPreviewDialog owner;
	
	CloseListener(final PrintPreviewDialog owner) {
		this.owner = owner;
	}

        /**
         * Bekleyen iptal işlemini gösterir ve pencereyi kapatır
         * 
         * @param e
         */
	@Override
	public void actionPerformed(final ActionEvent e) {
            if (owner.cancelWorker != null) {
	              owner.cancelWorker.showCancelDialog();
	              owner.cancelWorker = null;
              }
              owner.dispose();
              if (owner.workers != null) {
                      owner.workers = null;
              }
	}

}
