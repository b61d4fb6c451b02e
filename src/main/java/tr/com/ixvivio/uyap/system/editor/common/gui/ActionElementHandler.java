package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * The listener an AbstractWPPanel registers on its panes for ActionElement events.
 */
class ActionElementHandler implements ViewTypeListener {

	final AbstractWPPanel panel;

	ActionElementHandler(AbstractWPPanel panel) {
		this.panel = panel;
	}

	public int resolveIndex(ViewContext context) {
		return NO_RESULT;
	}
}
