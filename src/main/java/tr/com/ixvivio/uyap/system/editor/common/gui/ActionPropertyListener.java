package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * Listens to the changes in action properties and reflects them to the menu item.
 */
class ActionPropertyListener implements PropertyChangeListener
{

	private final Action action;

	ActionPropertyListener(ActionMenuItem out, Action a)
	{
		this.owner = out;
		action = a;
	}

	@Override
	public void propertyChange(PropertyChangeEvent e)
	{
		// Each listener serves exactly one action, so an event from any other source means wrong
		// wiring and fails loudly instead of updating the item.
		if (action != e.getSource())
			throw new RuntimeException("Source action does not match the installed one!");
		owner.updateProperty(e.getPropertyName(), action);
	}

	final ActionMenuItem owner;

}
