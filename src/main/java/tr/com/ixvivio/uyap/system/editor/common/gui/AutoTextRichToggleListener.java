/*
 * Stores the menu item's check state as the autoTextRich setting in the initValues group, written
 * as the string true or false, each time the item fires.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

class AutoTextRichToggleListener implements ActionListener
{
	final AutoTextDialog editor;

	private final JCheckBoxMenuItem item;

	AutoTextRichToggleListener(AutoTextDialog autotextDialog, JCheckBoxMenuItem jcheckboxmenuitem)
	{
		super();
		editor = autotextDialog;
		item = jcheckboxmenuitem;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		if(item.isSelected())
		{
			WPAppManager.saveSetting("initValues", "autoTextRich",java.lang.Boolean.toString(true));
		} 
		else
		{
			WPAppManager.saveSetting("initValues", "autoTextRich",java.lang.Boolean.toString(false));
		}
	}
}
