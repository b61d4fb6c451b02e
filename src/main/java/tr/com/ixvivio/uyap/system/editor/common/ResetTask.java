package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.clearSelections() when run.
 */
class ResetTask implements Runnable {
	
	final SelectionCaret owner;

	ResetTask(SelectionCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.clearSelections();
	}

}
