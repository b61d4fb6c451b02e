/*
 * Resizes the comments editor when a view-type event arrives. The event value gives a row count,
 * and the editor's width and height are scaled by the text model's zoom. The result is always 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

class PageHeightResizer implements ViewTypeListener {
	final AbstractWPPanel abstractWPPanel;

	PageHeightResizer(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	@Override
	public int resolveIndex(ViewContext event) {
		// The event value must be an Integer count of ruler units. Height is unit height × units ×
		// zoom, for example 12 × 5 × 1.5 = 90.
		int units = (Integer) event.getValue();
		// The width does not depend on the event: at zoom 1.5 it is 1.5 times the fixed comment
		// panel width. The int casts truncate both sizes toward zero. The root view must be a
		// PageContainerView, or the cast throws ClassCastException.
		abstractWPPanel.commentsEditor.setSize((int) (PageSetup.COMMENT_PANEL_WIDTH * abstractWPPanel.getTextModel().getZoom()),
				(int) (((PageContainerView) abstractWPPanel.getTextModel().getRootView()).getPageLayout().getPageRowHeight() * units * abstractWPPanel.getTextModel().getZoom()));
		return 0;
	}
}
