/*
 * Hides the table properties dialog when Cancel is pressed without calling applyChanges, so no
 * edits reach the document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelButtonListener implements ActionListener
{
	final TableModel dialog;

	CancelButtonListener(TableModel eTableModel)
	{
		dialog = eTableModel;
	}

	public void actionPerformed(ActionEvent eEvent)
	{
		dialog.setVisible(false);
	}
}
