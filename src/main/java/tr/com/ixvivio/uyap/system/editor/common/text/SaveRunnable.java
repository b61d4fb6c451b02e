package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Restarts the worker's timer, so the next save comes a full TIMER_DELAY later.
 */
class SaveRunnable implements Runnable {
	final AutoSaveWorker worker;

	SaveRunnable(AutoSaveWorker worker) {
		this.worker = worker;
	}

	public void run() {
		worker.saveTimer.restart();
	}
}
