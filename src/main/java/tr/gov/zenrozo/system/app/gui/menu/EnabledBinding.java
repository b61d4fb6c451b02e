/*
 * Listens for property changes and copies each new value into the target's enabled state.
 */
package tr.gov.zenrozo.system.app.gui.menu;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.ActionTarget;

class EnabledBinding implements PropertyChangeListener {
	final BindingOwner owner;

	EnabledBinding(BindingOwner bindingowner, ActionTarget actiontarget) {
		this.owner = bindingowner;
		target = actiontarget;
	}

	public void propertyChange(PropertyChangeEvent pce) {
		// The value is read through toString, so only "true" in any letter case enables and any
		// other text disables.
		target.setEnabled(Boolean.valueOf(pce.getNewValue().toString())
				.booleanValue());
	}

	private final ActionTarget target;
}
