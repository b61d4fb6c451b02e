/*
 * A Swing action labelled Tamam that stores OK_RESULT in the dialog's result and hides the dialog,
 * so a blocking modal show returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OkAction extends AbstractAction {
	
	final AbstractOkCancelDialog dialog;

	public OkAction(AbstractOkCancelDialog dialog) {
		super("Tamam");
		this.dialog = dialog;
		putValue("ShortDescription", "Tamam");
		putValue("MnemonicKey", new Integer(84));
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		dialog.result = AbstractOkCancelDialog.OK_RESULT;
		dialog.setVisible(false);
	}
}
