package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * The listener an AbstractWPPanel registers on its panes for LayoutElement events.
 */
class LayoutElementHandler implements ViewTypeListener {

	final AbstractWPPanel panel;

	LayoutElementHandler(AbstractWPPanel panel) {
		this.panel = panel;
	}

	public int resolveIndex(ViewContext context) {
		return NO_RESULT;
	}
}
