package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.updateState() when run, for example when posted to another thread.
 */
class UpdateTask implements Runnable {
	
	final BaseCaret owner;

	UpdateTask(BaseCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.updateState();
	}

}
