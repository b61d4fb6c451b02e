package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Runs after a document was cleared: lays the panel out and repaints it.
 */
class ClearDocumentTask implements Runnable {

	final AbstractWPPanel panel;

	ClearDocumentTask(AbstractWPPanel panel) {
		this.panel = panel;
	}

	public void run() {
		panel.revalidate();
		panel.repaint();
	}
}
