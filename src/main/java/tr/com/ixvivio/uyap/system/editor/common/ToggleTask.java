/*
 * Runnable that hides its owner caret each time it runs.
 */
package tr.com.ixvivio.uyap.system.editor.common;

class ToggleTask implements Runnable {
	
	final SelectionCaret owner;

	ToggleTask(SelectionCaret owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.setVisible(false);
	}

}
