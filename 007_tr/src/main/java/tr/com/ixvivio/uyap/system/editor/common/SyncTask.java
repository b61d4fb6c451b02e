package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that calls owner.updateState() when run, the same call UpdateTask makes.
 */
class SyncTask implements Runnable {
	
	final BaseCaret owner;

	SyncTask(BaseCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.updateState();
	}

}
