package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.refreshCaret() when run, the same call UpdateTask makes.
 */
class SyncTask implements Runnable {
	
	final SelectionCaret owner;

	SyncTask(SelectionCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.refreshCaret();
	}

}
