package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Vazgeç": closes the dialog unconfirmed, leaving the field spec as it was.
 */
class CancelAction implements ActionListener
{
	final FieldPropertiesDialog owner;

	CancelAction(FieldPropertiesDialog dialog)
	{
		this.owner = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.confirmed = false;
		owner.setVisible(false);
	}
}
