/*
 * Thin ToggleButtonEx subclass whose constructor passes the name, the first icon and the boolean
 * flag to the superclass, in that order.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.ToggleButtonEx;

/**
 * Customized button representing a certain command.
 */
public class ToggleIconButton extends ToggleButtonEx {

	public ToggleIconButton(boolean old, Icon icon, Icon icon1, String name) {
		super(name, icon, old);
	}

}
