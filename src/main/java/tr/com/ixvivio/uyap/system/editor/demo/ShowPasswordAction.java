/*
 * Swing action bound to one dialog, which it shows each time it fires.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

/**
 * Button action that shows the password dialog.
 */
class ShowPasswordAction extends AbstractAction
{
	private final JDialog dialog;

	ShowPasswordAction(String name, JDialog dialog)
	{
		super(name);
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		// pack comes first, so the dialog is laid out at its preferred size before it appears.
		dialog.pack();
		dialog.setVisible(true);
	}
}
