package tr.com.ixvivio.uyap.system.editor.demo;

/**
 * Runnable that switches the editor into wide caret mode.
 */
class CaretEnabler implements Runnable {
	private final WideCaretEditor editor;

	CaretEnabler(WideCaretEditor editor) {
		this.editor = editor;
	}

	public void run() {
		editor.setWideCaretMode(true);
	}
}
