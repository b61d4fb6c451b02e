/*
 * Runnable that restarts the worker's save timer; scheduleSave queues it on the Swing event
 * thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class AutoSaveRestartTask implements Runnable {
    final AutoSaveWorker worker;
    AutoSaveRestartTask(AutoSaveWorker worker) { this.worker = worker; }
    @Override
    public void run() {
        worker.saveTimer.restart();
    }
}
