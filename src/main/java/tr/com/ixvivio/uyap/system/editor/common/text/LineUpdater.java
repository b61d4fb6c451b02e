package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Queued on the event thread while the caret's line is unknown; checks the line again and notifies
 * the line listeners if it changed.
 */
class LineUpdater implements Runnable {

	final EditorCaret caret;

	LineUpdater(EditorCaret caret) {
		this.caret = caret;
	}

	@Override
	public void run() {
		caret.updatePending = false;
		caret.notifyLineChanged();
	}
}
