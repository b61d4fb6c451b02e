package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;

/**
 * The component a property panel shows for a setting that names no viewer class: a label with
 * the setting's value.
 */
class DefaultComponentFactory extends ProxyLabel implements ValueListener {

	private static final long serialVersionUID = 1L;

	final AbstractPropertyHolder owner;
	protected Property item;

	DefaultComponentFactory(AbstractPropertyHolder owner) {
		this.owner = owner;
	}

	public void handleEvent(Property p) {
		item = p;
		setText(p == null ? "" : p.getValue());
	}
}
