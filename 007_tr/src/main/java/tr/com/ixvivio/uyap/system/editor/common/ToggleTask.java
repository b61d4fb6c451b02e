package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Runnable that hides the owner caret when run.
 */
class ToggleTask implements Runnable {
	
	final BaseCaret owner;

	ToggleTask(BaseCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.setVisible(false);
	}

}
