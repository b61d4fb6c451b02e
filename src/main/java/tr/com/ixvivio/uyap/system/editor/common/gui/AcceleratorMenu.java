/*
 * A menu whose items, when built from an action, also take the keyboard shortcut stored in that
 * action's ACCELERATOR_KEY value, so the shortcut shows and works.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;

public class AcceleratorMenu extends EditorMenu
{
	public AcceleratorMenu(String name)
	{
		super(name);
	}

	@Override
	protected JMenuItem createActionComponent(Action a)
	{
		JMenuItem mi = super.createActionComponent(a);
		mi.setAccelerator((KeyStroke)a.getValue(Action.ACCELERATOR_KEY));
		return mi;
	}
}
