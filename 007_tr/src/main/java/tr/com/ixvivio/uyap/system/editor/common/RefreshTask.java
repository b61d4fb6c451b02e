package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.refreshState() when run.
 */
class RefreshTask implements Runnable {
	
	final BaseCaret owner;

	RefreshTask(BaseCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.refreshState();
	}

}
