package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Queued by EditorBaseFrame.initListeners: once the frame is built, the table and list buttons get
 * the state of the caret's paragraph, before the first caret move notifies their handlers.
 */
class DeferredInit implements Runnable {
	final EditorBaseFrame frame;
	final TableFormatHandler tableHandler;
	final ListFormatHandler listHandler;

	DeferredInit(EditorBaseFrame frame, TableFormatHandler tableHandler, ListFormatHandler listHandler) {
		this.frame = frame;
		this.tableHandler = tableHandler;
		this.listHandler = listHandler;
	}

	public void run() {
		tableHandler.refresh();
		listHandler.refresh();
	}
}
