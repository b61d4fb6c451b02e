/*
 * Swing action with a display name that forwards every firing to its ActionTarget's runAction,
 * ignoring the event itself.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.system.editor.common.gui.ActionTarget;

class DelegatingAction extends AbstractAction {
	private final ActionTarget target;

	DelegatingAction(String name, ActionTarget target) {
		super(name);
		this.target = target;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		target.runAction();
	}
}
