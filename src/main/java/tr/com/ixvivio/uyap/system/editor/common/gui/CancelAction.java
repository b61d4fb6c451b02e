/*
 * A Swing action labelled Vazgeç that stores CANCEL_RESULT in the dialog's result and hides the
 * dialog, which ends a blocking modal show.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CancelAction extends AbstractAction {
	
	final AbstractOkCancelDialog dialog;

	public CancelAction(AbstractOkCancelDialog dialog) {
		super("Vazgeç");
		this.dialog = dialog;
		putValue("ShortDescription", "Vazgeç");
		putValue("MnemonicKey", new Integer(86));
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		dialog.result = AbstractOkCancelDialog.CANCEL_RESULT;
		dialog.setVisible(false);
	}
}
