/*
 * Hides the given dialog when fired; setVisible(false) keeps the dialog's resources, so it can be
 * shown again.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.text.TextAction;

class CloseDialogAction extends TextAction
{
	final JDialog dialog;

	CloseDialogAction(JDialog dialog, String action)
	{
		super(action);
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		dialog.setVisible(false);
	}
}
