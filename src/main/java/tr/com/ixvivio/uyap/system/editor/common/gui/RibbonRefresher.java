package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Queued by EditorBaseFrame.insertObject once a menu from the client screens has been given its
 * ribbon band: the ribbon is laid out and painted again so the new band and contextual tab show.
 */
class RibbonRefresher implements Runnable {
	final EditorBaseFrame frame;

	RibbonRefresher(EditorBaseFrame frame) {
		this.frame = frame;
	}

	public void run() {
		frame.getRibbon().revalidate();
		frame.getRibbon().repaint();
	}
}
