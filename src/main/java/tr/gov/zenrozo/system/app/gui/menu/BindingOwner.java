package tr.gov.zenrozo.system.app.gui.menu;

import java.awt.Component;

import tr.com.ixvivio.uyap.system.editor.common.gui.ActionTarget;

/**
 * Keeps an ActionTarget enabled exactly when a source component is enabled, through an
 * EnabledBinding on the source's "enabled" property.
 */
class BindingOwner {
	void bind(Component source, ActionTarget target) {
		target.setEnabled(source.isEnabled());
		source.addPropertyChangeListener("enabled", new EnabledBinding(this, target));
	}
}
