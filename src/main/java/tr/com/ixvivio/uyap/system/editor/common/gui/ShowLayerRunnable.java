/*
 * Prints the root page view's insets to standard output, places authorizeView at the fixed point
 * (345, 120) in the text editor's drag layer, then reorders and repaints the panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JLayeredPane;

import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;

class ShowLayerRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;

	ShowLayerRunnable(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	public void run() {
		// The root view must be a PageContainerView, or this cast throws.
		PageContainerView pageView = (PageContainerView) abstractWPPanel.textEditor.getRootView();
		System.out.println("left : " + pageView.getLeftInset() + " top : " + pageView.getTopInset() + " right : " + pageView.getRightInset());
		abstractWPPanel.authorizeView.setLocation(345, 120);
		abstractWPPanel.textEditor.add(abstractWPPanel.authorizeView, JLayeredPane.DRAG_LAYER);
		abstractWPPanel.reorderComponents();
		abstractWPPanel.repaint();
	}
}
