/*
 * Toggles a batch conversion between paused and running, choosing the action from the pause
 * button's current text. Pausing sets dialog.paused so running workers stop between documents,
 * disables both buttons and hands the rest to CancelRestartWorker. Restarting relabels the button
 * and starts a new chain of ConversionWorker from batch 1.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.SwingConstants;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;

class PauseButtonListener implements ActionListener {
    final ConversionDialog dialog;

    PauseButtonListener(final ConversionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The branch depends on the exact label text, so any change to the "BEKLET" label must
        // also be made here and in the restart branch.
        if (dialog.pauseButton.getText().equals("BEKLET")) {
            dialog.restartRequested = true;
            dialog.pauseButton.setEnabled(false);
            dialog.cancelButton.setEnabled(false);
            dialog.paused = true;
            dialog.running = false;
            // Dropping the list does not stop the workers; they end through the paused flag.
            dialog.workers = null;
            new CancelRestartWorker(dialog).execute();
        } else {
            // restart...
            dialog.restartRequested = false;
            dialog.pauseButton.setIcon(dialog.pauseIcon);
            dialog.pauseButton.setText("BEKLET");
            dialog.pauseButton
                    .setToolTipText("Dosya çevirim işlemi beklemeye alınır.");
            dialog.running = true;
            dialog.progressBar.setMinimum(0);
            dialog.paused = false;
            // The context can be null here, because a worker that starts while paused, or one that
            // finishes, clears it.
            if (dialog.context == null)
                dialog.context = new DocumentExporter();
            dialog.workers = new ArrayList<ConversionWorker>();
            // Restarting from batch 1 is cheap, because ConversionWorker skips panels whose
            // conversion succeeded and whose output file still exists.
            ConversionWorker t = new ConversionWorker(dialog, 1);
            dialog.workers.add(t);
            t.execute();

            dialog.pauseButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            dialog.pauseButton.setDefaultCapable(true);
            dialog.pauseButton.setFocusPainted(false);
            dialog.pauseButton.repaint();
        }
    }
}
