package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Gives the editor window's main pane the keyboard focus once the window is shown or its ribbon
 * was rebuilt (queued by EditorBase).
 */
class FocusTask implements Runnable {

	final EditorBase editor;

	FocusTask(EditorBase editor) {
		this.editor = editor;
	}

	@Override
	public void run() {
		if (editor.getMainPane() != null)
			editor.getMainPane().requestFocusInWindow();
	}
}
