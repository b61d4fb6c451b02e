package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.refreshCaret() when run, for example when posted to another thread.
 */
class UpdateTask implements Runnable {
	
	final SelectionCaret owner;

	UpdateTask(SelectionCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.refreshCaret();
	}

}
