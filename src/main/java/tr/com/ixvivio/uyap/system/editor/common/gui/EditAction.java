/*
 * Opens the dialog on the selected entry for editing, and does nothing when no row is selected.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

class EditAction extends javax.swing.AbstractAction
{
	final AutoTextPanel panel;

	EditAction(AutoTextPanel panel, String name, Icon icon)
	{
		super(name, icon);
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		int index = panel.getList().getSelectedIndex();
		Object value = panel.getList().getSelectedValue();
		if(index > -1 && value != null)
		{
			// Recording the row makes a confirmed applyEdit replace this row, unless the apply
			// listener resets it to -1 after a shortcut change.
			panel.selectedRow = index;
			AutoTextEntry entry = (AutoTextEntry)value;
			Utils.centerComponent(panel.context,panel.dialog, 0);
			panel.dialog.populate(entry);
		}
	}
}
