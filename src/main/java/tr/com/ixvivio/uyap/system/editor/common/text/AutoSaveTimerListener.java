/*
 * Timer callback for an auto-save worker. When the worker reports isDirty, it only queues a timer
 * restart and returns. Otherwise it starts a save worker, queues a restart and stops the timer,
 * logging any exception instead of rethrowing it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class AutoSaveTimerListener implements ActionListener {

    final AutoSaveWorker worker;

    AutoSaveTimerListener(AutoSaveWorker worker) {
        this.worker = worker;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // do not process if a save is already in progress
        if (worker.isDirty()) {
            worker.scheduleSave();
            return;
        }

        try {
            Date lastModified = worker.wordProcessor.getMainPane().lastActivity;
            long interval = ((System.currentTimeMillis() - lastModified.getTime()) / 1000);
            worker.startSaveWorker();
            worker.scheduleSave();

        } catch (Exception ex) {
            EditorLogger.getLogger().error("Could not autosave file " + ex.getMessage());
        }
        // Swing timers fire on the event thread, so this stop runs before the restart that
        // scheduleSave queued with invokeLater, and the countdown begins again. While the worker
        // is paused no restart is queued, so the timer stays stopped.
        worker.saveTimer.stop();
    }
}
