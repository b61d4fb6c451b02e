package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.resetState() when run.
 */
class ResetTask implements Runnable {
	
	final BaseCaret owner;

	ResetTask(BaseCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.resetState();
	}

}
