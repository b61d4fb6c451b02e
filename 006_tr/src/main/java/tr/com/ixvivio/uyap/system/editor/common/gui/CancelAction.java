/*
 * Swing action behind the dialog's cancel button. It marks the owning OkCancelDialog as cancelled
 * and hides it, which lets a pending showDialog call return.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class CancelAction extends AbstractAction {

	/**
	 * target dialog of action
	 */
    final OkCancelDialog dialog;

	
	/**
	 * CancelAction
	 */
	public CancelAction(final OkCancelDialog okCancelDialog)
	{
		// The name is also the key under which the dialog stores this action in its ActionMap, and
		// performAction looks it up by that string.
		super("Vazge\u00e7");
		dialog = okCancelDialog;
		putValue(Action.SHORT_DESCRIPTION, "Vazge\u00e7");
		putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_V));
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
    public void actionPerformed(final ActionEvent event) {
        // The result is set before hiding because hiding a modal dialog lets showDialog continue
        // and read result.
        dialog.result = OkCancelDialog.RESULT_CANCEL;
		dialog.setVisible(false);
	}
}
