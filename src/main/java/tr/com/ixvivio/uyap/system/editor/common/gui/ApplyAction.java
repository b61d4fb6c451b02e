/*
 * Commits the zoom dialog. A text such as %120 becomes the source box's selection; in every case
 * the editor is repainted, refocused, and the dialog is disposed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyAction implements ActionListener
{
	final PercentDialog dialog;

	ApplyAction(PercentDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		final String editText = (String) dialog.editBox.getEditor().getItem();

		if (editText.matches("%\\d+"))
		{
			dialog.sourceBox.setSelectedItem(editText);
		}

		dialog.target.repaint();
		dialog.target.requestFocus();
		dialog.dispose();
	}
}
