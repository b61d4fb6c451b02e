package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Lays out and paints an AbstractEditorPane again after its view was updated.
 */
class ViewUpdateTask implements Runnable {

	final AbstractEditorPane pane;

	ViewUpdateTask(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void run() {
		pane.revalidate();
		pane.repaint();
	}
}
