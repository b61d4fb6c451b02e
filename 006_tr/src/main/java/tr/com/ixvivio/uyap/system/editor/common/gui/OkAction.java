/*
 * Swing action behind the dialog's confirm button. It stores a result on the owning OkCancelDialog
 * and hides the dialog, so a waiting showDialog returns.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class OkAction extends AbstractAction {

	/**
	 * target dialog of action
	 */
    final OkCancelDialog dialog;

	
	/**
	 * OkAction
	 */
	public OkAction(final OkCancelDialog okCancelDialog)
	{
		// This text must match the ActionMap key used in the dialog's initialize, since buttons
		// and performAction fetch the action by it.
		super("Tamam");
		dialog = okCancelDialog;
		putValue(Action.SHORT_DESCRIPTION, "Tamam");
		putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_T));
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
    public void actionPerformed(final ActionEvent event) {
        // Assigned before hiding, because a modal dialog's showDialog resumes and returns result
        // as soon as it is hidden.
        dialog.result = OkCancelDialog.OK_RESULT;
		dialog.setVisible(false);
	}
}
