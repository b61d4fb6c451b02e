/*
 * Commits the table properties dialog by calling applyChanges before hiding it, so the selected
 * tab's edits reach the document first.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkButtonListener implements ActionListener
{
	final TableModel dialog;

	OkButtonListener(TableModel eTableModel)
	{
		dialog = eTableModel;
	}

	public void actionPerformed(ActionEvent eEvent)
	{
		dialog.applyChanges();

		dialog.setVisible(false);
	}
}
