package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

class EditAction extends javax.swing.AbstractAction
{
	final AutoTextPanel panel;

	EditAction(AutoTextPanel autotextpanel, String s, Icon icon)
	{
		super(s, icon);
		panel = autotextpanel;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		// Needs both an index and a value. The row is remembered so applyEdit replaces it in
		// place.
		int i = panel.getList().getSelectedIndex();
		Object obj = panel.getList().getSelectedValue();
		if(i > -1 && obj != null)
		{
			panel.selectedRow = i;
			AutoTextEntry autotextentry = (AutoTextEntry)obj;
			Utils.centerComponent(panel.context,panel.dialog, 0);
			panel.dialog.populate(autotextentry);
		}
	}
}
