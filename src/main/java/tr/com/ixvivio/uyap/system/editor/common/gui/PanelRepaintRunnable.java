/*
 * Queued by ShowPanelRunnable once the comment bar opens, this marks the target page element dirty
 * and repaints the comment bar of that runnable's panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.view.PageElement;

class PanelRepaintRunnable implements Runnable {
	final ShowPanelRunnable showPanelRunnable;
	private final PageElement target;

	PanelRepaintRunnable(ShowPanelRunnable showPanelRunnable, PageElement target) {
		this.showPanelRunnable = showPanelRunnable;
		this.target = target;
	}

	public void run() {
		target.setDirty(true);
		showPanelRunnable.abstractWPPanel.getCommentBar().repaint();
	}
}
