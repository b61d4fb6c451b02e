/*
 * Places the signature view just left of the page's left margin and adds it to the text editor's
 * drag layer. The panel then reorders its components and repaints. The position comes from the
 * root page view's insets, scaled by its zoom, plus the ruler panel's offset.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JLayeredPane;

import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;

class PositionLayerRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;

	PositionLayerRunnable(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	public void run() {
		// The root view must be a PageContainerView, or the cast throws ClassCastException.
		PageContainerView pageView = (PageContainerView) abstractWPPanel.textEditor.getRootView();
		PanelExtension rulerPanel = abstractWPPanel.getRulerPanel();
		System.out.println("left : "+pageView.getLeftInset()+" top : "+pageView.getTopInset()+" right : "+pageView.getRightInset());
		// Places the view 40 pixels left of the page margin and 50 below its top. With left inset
		// 100, zoom 1.5, ruler offset 20 and width 120: 150+20-120-40 = 10.
		abstractWPPanel.signatureView.setLocation((int) (pageView.getLeftInset() * pageView.getZoom()) + rulerPanel.getRulerOffset() -abstractWPPanel.signatureView.getPanelWidth()-40,(int) (pageView.getTopInset() * pageView.getZoom()) +50);
		// Adding the view to the drag layer keeps it above the page content. The reorder and
		// repaint come only after the view has been added and placed.
		abstractWPPanel.textEditor.add(abstractWPPanel.signatureView, JLayeredPane.DRAG_LAYER);
		abstractWPPanel.reorderComponents();
		abstractWPPanel.repaint();
	}
}
