/*
 * Cancels the dialog: it hides it and calls applyEdit(false), which stores nothing and only
 * returns focus to the entry list.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoTextCancelListener implements ActionListener
{
	final AutoTextDialog editor;

	AutoTextCancelListener(AutoTextDialog autotextDialog)
	{
		super();
		editor = autotextDialog;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		editor.selectedIndex = 2;
		editor.hide();
		editor.owner.controller.applyEdit(false);
	}
}
