/*
 * Worker-thread body of a BackgroundTask: stores compute's result, clears the task's thread, then
 * posts the completion runnable to the event dispatch thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingUtilities;

class TaskCompletionRunnable implements Runnable {

    final BackgroundTask task;

    private final Runnable onComplete;

    TaskCompletionRunnable(BackgroundTask task, Runnable onComplete) {
        this.task = task;
        this.onComplete = onComplete;
    }

    public void run() {
        try {
            task.setValue(task.compute());
        }
        finally {
            // In finally, so the thread is cleared even if compute throws and await's loop can
            // end.
            task.threadHolder.clearThread();
        }
        // Reached only when compute returned normally; await may already have returned before this
        // runs.
        SwingUtilities.invokeLater(onComplete);
    }
}
