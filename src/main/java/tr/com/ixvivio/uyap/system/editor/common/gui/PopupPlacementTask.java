/*
 * Runnable that places the window's popup near the top right of the page, adds it to the text
 * component's drag layer, then refreshes layout and repaints.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JLayeredPane;

import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;

class PopupPlacementTask implements Runnable {
    PopupPlacementTask(EditorWindow window) {
    	this.window = window;
    }

    @Override
    public void run() {
	PageContainerView container = (PageContainerView) window.textComponent.getRootView();
        PageLayout pageLayout = container.getPageLayout();
	// x is the zoomed left inset plus the unzoomed page width, minus the popup width and 40, and y
	// is the zoomed top inset plus 50; for example, insets of 20 at zoom 1.5, a page width of 600
	// and a popup width of 200 give x = 30 + 600 - 200 - 40 = 390 and y = 80.
	window.popup.setLocation((int)
			   (container.getLeftInset() * container.getZoom())
			   + pageLayout.getPageWidth() - window.popup.getPreferredWidth()
			   - 40,
			   (int)(container.getTopInset() * container.getZoom()) + 50);
	window.textComponent.add(window.popup, JLayeredPane.DRAG_LAYER);
	window.refreshLayout();
	window.repaint();
    }

    final EditorWindow window;
}
