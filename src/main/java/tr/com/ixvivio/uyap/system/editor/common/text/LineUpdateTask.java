package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Recomputes the caret's line number later, once the document is no longer being changed.
 */
class LineUpdateTask implements Runnable {
	final HeaderFooterCaret caret;

	LineUpdateTask(HeaderFooterCaret caret) {
		this.caret = caret;
	}

	public void run() {
		caret.updatePending = false;
		caret.updateLineNumber();
	}
}
