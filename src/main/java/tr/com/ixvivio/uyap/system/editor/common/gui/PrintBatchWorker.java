/*
 * Walks the dialog's document list in batches of 100 on a background thread, scrolling the list to
 * each entry, and chains new workers from done. A batch that stopped early restarts with the same
 * number just past its stopping entry, a finished batch starts the next number, and the batch that
 * reaches the end of the list stops the print session, restores the controls and clears the
 * printing flag. The dialog's pendingBatch acts as a stop request: when it is not -1 a worker
 * walks nothing and its done ends the run.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Toolkit;

import javax.swing.SwingWorker;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class PrintBatchWorker extends SwingWorker {
    private int batchNumber;

    private int startIndex = 0;

    private int endIndex = 0;

    final BatchPrintDialog dialog;

    /**
     * Batch numbers start at 1 and cover 100 entries each, clamped to the list size; batch 3 over
     * 250 entries spans indexes 200 up to 250.
     */
    public PrintBatchWorker(BatchPrintDialog batchDialog, final int i) {
        super();
        this.dialog = batchDialog;
        batchNumber = i;
        startIndex = (batchNumber - 1) * 100;
        if (batchNumber * 100 > batchDialog.documents.size()) {
            endIndex = batchDialog.documents.size();
        } else {
            endIndex = batchNumber * 100;
        }
    }

    /**
     * Moves startIndex up to endIndex, so done can tell a complete range by the two being equal.
     */
    public Void printRange() {
        if (dialog.pendingBatch == -1) {
            EditorLogger.getLogger().info("Başlayan thread" + batchNumber);
            while (startIndex < endIndex) {

                if (((FileEntryPanel) dialog.documents.get(startIndex)).getDocument().getState() != DocumentState.SUCCESS
                        || ((FileEntryPanel) dialog.documents.get(startIndex)).getDocument().getState() == DocumentState.SUCCESS) {
                    dialog.scrollToDocument(startIndex);
                }
                startIndex++;
            }
            return null;
        } else {
            return null;
        }

    }

    public void done() {

        if (dialog.pendingBatch == -1) {
            // An unfinished range restarts the same batch number, and the new worker continues
            // after the document at which the range stopped.
            if (endIndex != startIndex) {
                try {
                    get();
                } catch (Exception e) {
                    EditorLogger.getLogger().info("Hata veren thread" + batchNumber + " evrak " + startIndex + ": " + e);
                }
                cancel(true);
                PrintBatchWorker b = new PrintBatchWorker(dialog, batchNumber);
                // The new worker's constructor sets startIndex to the batch start, so the resume
                // position has to be set afterwards.
                b.startIndex = startIndex + 1;
                dialog.batchWorkers.add(b);
                b.execute();
            } else {
                // Only the batch whose end equals the list size finishes the run; any other
                // finished batch starts batch number plus one.
                if ( endIndex == dialog.documents.size()) {
                    if ( dialog.printSession != null) {
                        dialog.printSession.stopOfficeManager();
                        dialog.printSession = null;
                    }
                    Toolkit.getDefaultToolkit().beep();
                    dialog.setControlsEnabled(true);
                    dialog.setCursor(null); // turn off the wait cursor
                    dialog.printing = false;
                } else {
                    EditorLogger.getLogger().info("Tamamlanan thread" + batchNumber);
                    PrintBatchWorker b = new PrintBatchWorker(dialog, batchNumber + 1);
                    dialog.batchWorkers.add(b);
                    b.execute();
                }

            }
        } else {
            // A stop request ends the run here, clearing the request and the worker list so a
            // later run starts fresh.
            dialog.pendingBatch = -1;
            Toolkit.getDefaultToolkit().beep();
            dialog.setControlsEnabled(true);
            dialog.setCursor(null); // turn off the wait cursor
            dialog.printing = false;
            dialog.statusLabel.setText("Tüm evraklar yazıcıya gönderildi.");
            dialog.pack();
            dialog.centerOn(dialog.owner);
            if ( dialog.printSession != null) {
                dialog.printSession.stopOfficeManager();
                dialog.printSession = null;
            }
            dialog.batchWorkers = null;
        }

    }

    /**
     * Runs on the worker thread; the result is always null.
     */
    @Override
    public Object doInBackground() {
        return printRange();
    }

}
