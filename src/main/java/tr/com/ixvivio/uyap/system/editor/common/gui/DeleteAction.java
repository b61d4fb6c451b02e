/*
 * Deletes the selected auto text entries after a yes/no confirmation, then saves the profile and
 * clears the shortcut and auto text caches.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutStore;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class DeleteAction extends javax.swing.AbstractAction
{
	final AutoTextPanel panel;

	DeleteAction(AutoTextPanel panel, String name, Icon icon)
	{
		super(name, icon);
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Needs a selection, because the prompt names the entry at the selected index.
		int i = MessageBoxes.confirmYesNo(panel.context, (new StringBuilder()).append(((AutoTextEntry)panel.model.get(panel.getList().getSelectedIndex())).getName()).append(" k\u0131sayolunu silmek istedi\u011finize emin misiniz?").toString());
		// Any answer other than 0 only returns focus to the list.
		if(i != 0)
		{
			panel.scheduleListFocus();
			return;
		}
		i = -1;
		// Each pass removes the row from the model and, through deleteEntry, from the profile and
		// the disk, until no row is selected.
		while ((i = panel.getList().getSelectedIndex()) > -1) 
		{
			AutoTextEntry entry = (AutoTextEntry)panel.model.get(i);
			panel.model.remove(i);
			panel.deleteEntry(entry);
		}
		
		try
		{
			Profiler.getInstance().save();
			ShortcutStore.clearShortCutCache();
			ShortcutStore.clearAutoTextCache();
		}
		catch(Exception ex)
		{
			ErrorLogger.logError(ex);
		}
		panel.scheduleListFocus();
		return;
	}
}
