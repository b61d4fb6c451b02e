/*
 * Repaints the owner window of the table properties dialog once that dialog is closed, so the
 * edited table is drawn again.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OwnerRepaintWindowListener extends WindowAdapter
{
	final TableModel dialog;

	OwnerRepaintWindowListener(TableModel eTableModel)
	{
		dialog = eTableModel;
	}

	public void windowClosed(WindowEvent eEvent)
	{
		dialog.getOwner().repaint();
	}
}
