/*
 * Converts the dialog's document panels on a background thread, in batches of 100 panels per
 * worker. A worker walks its slice with translateNext until the slice ends or dialog.paused is
 * set. Its done() then either starts a fresh worker for the same batch, starts the next batch, or,
 * after the last panel, restores the dialog. When dialog.singleIndex is not -1, the worker
 * converts only that one panel. All state shared between chained workers lives on the dialog:
 * paused, singleIndex, context, workers, progressBar and the buttons.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ConversionWorker extends SwingWorker<Void, Void> {

    /**
     * One-based batch number; batch n covers panels (n-1)*100 up to n*100, capped at the panel
     * count.
     */
    private int batchIndex;

    /**
     * Cursor into documentPanels that translateNext advances once per panel, whether or not that
     * panel was converted.
     */
    private int startIndex = 0;

    /**
     * Exclusive upper bound of this worker's slice.
     */
    private int endIndex = 0;

    final ConversionDialog dialog;

    // Each worker converts one batch of 100 documents.
    public ConversionWorker(final ConversionDialog dialog, final int index) {
        this.dialog = dialog;
        batchIndex = index;
        startIndex = (batchIndex - 1) * 100;
        // The last batch is cut to the list size: with 250 panels, batch 3 gets start 200 and end
        // 250, because 300 > 250. With no panels, batch 1 gets start 0 and end 0, so nothing runs.
        if (batchIndex * 100 > this.dialog.documentPanels
                .size()) {
            endIndex = this.dialog.documentPanels.size();
        } else {
            endIndex = batchIndex * 100;
        }
    }

    /**
     * Scrolls the list by assuming every panel has the height of the given one, putting the panel
     * before it at the top of the view. Any failure is only logged, so it never interrupts a
     * conversion.
     */
    private void scrollToItem(int index) {
        try {
            int panelHeight = dialog.documentPanels.get(index).getSize().height;
            dialog.scrollBar.setValue((index - 1) * panelHeight);
            dialog.scrollBar.repaint();
        } catch (Exception e) {
            EditorLogger.getLogger().error("hata", e);
        }
    }

    /**
     * Returns null in all paths; the result that matters is the panels' status and the progress
     * bar. A worker that starts while paused stops the exporter's office manager and clears the
     * context, so a later restart has to build a new DocumentExporter.
     */
    public Void translateBatch() {
        int translateCount = 0;
        if (dialog.singleIndex == -1) {
            if (!dialog.paused) {
                EditorLogger.getLogger().debug("Başlayan thread" + batchIndex);
                // dialog.paused is re-read before each panel, so a pause takes effect between
                // documents, not in the middle of one.
                while (startIndex < endIndex && !dialog.paused) {
                    translateCount = translateNext(translateCount);
                }
            } else {
                if (dialog.context != null) {
                    dialog.context.stopOfficeManager();
                    dialog.context = null;
                }
                dialog.setCursor(null);
            }
        } else {
            try {
                dialog.documentPanels.get(dialog.singleIndex)
                        .setProcessingState(ConversionStatus.PROCESS);
                dialog.documentPanels.get(dialog.singleIndex).documentTask
                        .setStatus(ConversionStatus.PROCESS);
                // Assign default conversion options, if none defined yet.
                if (dialog.options.getOptions() == null)
                    dialog.options.setOptions(dialog.optionsFactory.create());

                // saveDocument reports its outcome as a string; only an exact match with SUCCESS's
                // toString counts as converted.
                if (dialog.documentPanels.get(dialog.singleIndex).saveDocument(
                        dialog.outputFolder.getAbsolutePath()
                                + File.separatorChar
                                + dialog.documentPanels.get(dialog.singleIndex)
                                        .buildOutputPath(),
                        dialog.options, dialog.context).equals(
                        ConversionStatus.SUCCESS.toString())) {
                    dialog.documentPanels.get(dialog.singleIndex)
                            .setOutputName(dialog.outputFolder.getAbsolutePath());
                    ++translateCount;
                    // Progress is a percentage of panels completed across the whole dialog, not
                    // just this batch. For example, 37 completed of 250 gives 14.8, which rounds
                    // to 15.
                    int completed = Math.round((float) dialog.completedCount()
                            / dialog.documentPanels.size() * 100);
                    dialog.progressBar.setValue(completed);
                }
            } catch (Exception e) {
                EditorLogger.getLogger().error("hata", e);
            }
        }
        // translateCount starts at zero in each call, so the label shows what this worker
        // converted, not a running total.
        dialog.countLabel.setText(Integer.toString(translateCount));
        return null;
    }

    private int translateNext(int translateCount) {
        String fileName = dialog.documentPanels.get(startIndex).documentTask
                .getFileName();
        // Drops the extension, from the last dot onward, so the output extension of the panel can
        // be appended.
        fileName = fileName.substring(0, fileName.lastIndexOf('.'));
        String outputPath = dialog.outputFolder.getAbsolutePath()
                + File.separatorChar + fileName
                + dialog.documentPanels.get(startIndex).getExtension();
        File oldFile = new File(outputPath);
        boolean isNew = !oldFile.exists();
        boolean mustOverride = true;
        // delete the old output file if it exists.
        if ((dialog.documentPanels.get(startIndex).documentTask.getStatus() != ConversionStatus.SUCCESS || dialog.documentPanels
                .get(startIndex).documentTask.getStatus() == ConversionStatus.SUCCESS
                && isNew)) {
            // An old output is deleted before converting. If deletion fails, the file is scheduled
            // for deletion when the JVM exits, and this panel is left unconverted in this pass.
            if (!isNew) {
                mustOverride = oldFile.delete();
                if (!mustOverride) {
                    try {
                        FileUtils.forceDeleteOnExit(oldFile);
                    } catch (IOException e) {
                        EditorLogger.getLogger().error("hata", e);
                    }
                }
            }

            if (mustOverride) {

                dialog.documentPanels.get(startIndex).setProcessingState(
                        ConversionStatus.PROCESS);

                dialog.documentPanels.get(startIndex).documentTask
                        .setStatus(ConversionStatus.PROCESS);
                try {
                    // Assign default conversion options, if none defined yet.
                    if (dialog.options.getOptions() == null)
                        dialog.options.setOptions(dialog.optionsFactory
                                .create());

                    // A result that arrives after a pause is treated like a failure. The panel
                    // goes back to DEFAULT, so the status check above will pick it up again on
                    // restart.
                    if (dialog.documentPanels
                            .get(startIndex)
                            .saveDocument(
                                    dialog.outputFolder.getAbsolutePath()
                                            + File.separatorChar
                                            + dialog.documentPanels.get(
                                                    startIndex)
                                                    .buildOutputPath(),
                                    dialog.options, dialog.context).equals(
                                    ConversionStatus.SUCCESS.toString())
                            && !dialog.paused) {
                        dialog.documentPanels.get(startIndex).setOutputName(
                                dialog.outputFolder.getAbsolutePath());
                        ++translateCount;
                        int completed = Math
                                .round((float) dialog.completedCount()
                                        / dialog.documentPanels.size() * 100);
                        dialog.progressBar.setValue(completed);

                    } else {
                        // set default status for the
                        // canceled itemPanel.
                        dialog.documentPanels.get(startIndex).documentTask
                                .setStatus(ConversionStatus.DEFAULT);
                        dialog.documentPanels.get(startIndex)
                                .updateActionButton(ConversionStatus.DEFAULT);
                    }
                    scrollToItem(startIndex);

                } catch (IOException e) {
                    EditorLogger.getLogger().error("hata", e);
                }
            }
        }
        // The cursor advances on every path, so the loop in translateBatch always ends at
        // endIndex.
        ++startIndex;

        return translateCount;
    }

    /*
     * Executed in event dispatching thread
     */
    @Override
    public void done() {
        // Does nothing once paused; the pause path takes over the button state instead.
        if (!dialog.paused) {
            if (dialog.singleIndex == -1) {
                // The batch loop can stop short of endIndex. In that case a new worker for the
                // same batch starts again from the batch start, and already converted panels are
                // skipped by the status check in translateNext.
                if (endIndex != startIndex) {
                    cancel(true);
                    ConversionWorker t = new ConversionWorker(dialog,
                            batchIndex);
                    dialog.workers.add(t);
                    t.execute();

                } else {
                    // Reaching the list size means the final batch has finished. With 250 panels,
                    // batches 1, 2 and 3 run in turn, and batch 3 ends here.
                    if (endIndex == dialog.documentPanels.size()) {
                        dialog.context = null;
                        Toolkit.getDefaultToolkit().beep();
                        dialog.setInputsEnabled(true);
                        dialog.setCursor(null);
                        dialog.running = false;
                        dialog.cancelButton.setVisible(false);
                        dialog.pauseButton.setVisible(false);
                        JOptionPane.showMessageDialog(dialog,
                                "Çevirim işlemi tamamlanmıştır.", "Bilgi",
                                JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        EditorLogger.getLogger().debug(
                                "Tamamlanan thread" + batchIndex);
                        ConversionWorker t = new ConversionWorker(dialog,
                                batchIndex + 1);
                        dialog.workers.add(t);
                        t.execute();
                    }
                }
            } else {
                // Resetting to -1 makes the next run use batch mode again.
                dialog.singleIndex = -1;

                Toolkit.getDefaultToolkit().beep();
                dialog.setInputsEnabled(true);
                dialog.setCursor(null);
                dialog.running = false;
                dialog.statusLabel
                        .setText("Çevirim işlemi tamamlanmıştır. Evraklar "
                                + dialog.outputFolder.getAbsolutePath()
                                + " klasörüne konulmuştur.");
                dialog.pack();
                dialog.restoreColumnWidths(dialog.columnWidths);
                // If a pause was requested during a single conversion, the pause button is left
                // showing the restart label and icon, and the start button stays disabled.
                if (dialog.restartRequested) {
                    dialog.cancelButton.setVisible(true);
                    dialog.pauseButton.setIcon(dialog.restartIcon);
                    dialog.pauseButton.setText("TEKRAR BAŞLAT");
                    dialog.pauseButton.revalidate();
                    dialog.pauseButton.setVisible(true);
                    dialog.startButton.setEnabled(false);
                } else {
                    dialog.cancelButton.setVisible(false);
                    dialog.pauseButton.setVisible(false);
                    dialog.startButton.setEnabled(true);
                }

                dialog.context = null;
                dialog.workers = null;
            }
        }
    }

    @Override
    public Void doInBackground() {
        // Runs on the SwingWorker thread; the EDT work happens in done().
        return translateBatch();
    }
}
