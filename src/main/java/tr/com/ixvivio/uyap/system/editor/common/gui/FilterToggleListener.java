/*
 * Enables the dialog's file type combo while the item it listens to is selected, and disables it
 * whenever that item is deselected.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FilterToggleListener implements ItemListener
{
	final BatchPrintDialog dialog;

	FilterToggleListener(BatchPrintDialog target)
	{
		this.dialog = target;

	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			dialog.fileTypeCombo.setEnabled(true);
		}
		else
		{
			dialog.fileTypeCombo.setEnabled(false);
		}

	}
}
