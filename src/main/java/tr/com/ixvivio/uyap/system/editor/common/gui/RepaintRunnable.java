/*
 * Repaints the panel when run, so a repaint can be passed around as a Runnable.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class RepaintRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;

	RepaintRunnable(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	public void run() {
		abstractWPPanel.repaint();
	}
}
