/*
 * Completion callback that calls the task's onStart; BackgroundTask posts it to the event dispatch
 * thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class TaskRunnable implements Runnable {
    final BackgroundTask task;

    TaskRunnable(BackgroundTask task) {
        this.task = task;
    }

    public void run() {
        task.onStart();
    }

}
