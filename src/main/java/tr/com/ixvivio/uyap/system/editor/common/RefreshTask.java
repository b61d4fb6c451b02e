package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.reapplySelection() when run.
 */
class RefreshTask implements Runnable {
	
	final SelectionCaret owner;

	RefreshTask(SelectionCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.reapplySelection();
	}

}
