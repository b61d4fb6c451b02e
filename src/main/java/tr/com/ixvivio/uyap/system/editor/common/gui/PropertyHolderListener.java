package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Passes every change the edited PropertyHolder reports on to its panel.
 */
class PropertyHolderListener implements ViewTypeListener {

	final AbstractPropertyHolder owner;

	PropertyHolderListener(AbstractPropertyHolder owner) {
		this.owner = owner;
	}

	public int resolveIndex(ViewContext event) {
		return owner.getPanelIndex(event);
	}
}
