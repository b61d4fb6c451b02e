/*
 * Prepares the panel's AutoTextDialog for a new entry and shows it centred over the panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

class AddAction extends javax.swing.AbstractAction
{
	final AutoTextPanel panel;

	AddAction(AutoTextPanel autotextpanel, String s, Icon icon)
	{
		super(s, icon);
		panel = autotextpanel;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		// A value of -1 makes the later confirmed applyEdit append instead of replace, and
		// editMode false sends the dialog's listeners down their new-entry branches.
		panel.selectedRow = -1;
		panel.dialog.shortcutField.setText("");
		panel.dialog.editMode = false;
		TextHelper.centerComponent(panel, panel.dialog, 0);
		panel.dialog.show();
	}
}
