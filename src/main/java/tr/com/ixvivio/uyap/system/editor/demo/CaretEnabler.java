/*
 * Runnable that turns on the wide caret of the pane it was built with.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.actions.CaretAwareTextPane;

class CaretEnabler implements Runnable {
	private final CaretAwareTextPane editor;

	CaretEnabler(CaretAwareTextPane editor) {
		this.editor = editor;
	}

	public void run() {
		editor.setWideCaretEnabled(true);
	}
}
