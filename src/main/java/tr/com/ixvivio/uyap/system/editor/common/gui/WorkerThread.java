package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Çalışan Thread
 * 
 *
 */
class WorkerThread extends Thread {
	
	final PrintPreviewDialog owner;

        /**
         * Thread için ismin alınması
         * 
         * @param name
         */
	public WorkerThread(final PrintPreviewDialog owner, final String name) {
		super(name);
		
		this.owner = owner;
	}

	/**
	 * run() returns immediately, so starting this thread does nothing beyond creating a thread
	 * with the given name.
	 */
	@Override
	public void run() {
	}

}
