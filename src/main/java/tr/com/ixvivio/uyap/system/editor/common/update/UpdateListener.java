package tr.com.ixvivio.uyap.system.editor.common.update;

import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;

/**
 * Shows the progress dialog while UpdateDownloader works; the downloader closes it.
 */
class UpdateListener extends Thread {
    final WordProcessorUpdater owner;

    private final ProgressDialog progressDialog;

    UpdateListener(WordProcessorUpdater owner, ProgressDialog pd) {
        this.owner = owner;
        progressDialog = pd;
    }

    @Override
    public void run() {
        progressDialog.showCentered();
    }
}
