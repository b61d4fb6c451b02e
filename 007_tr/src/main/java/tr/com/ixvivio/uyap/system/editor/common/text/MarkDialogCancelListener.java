/*
 * Cancel handler for the mark dialog: it sets the owning MarkApplier's markText to null, which the
 * dialog's caller reads as no mark, then disposes the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class MarkDialogCancelListener implements ActionListener {
	private final JDialog dialog;
	final MarkApplier owner;
	
	
	MarkDialogCancelListener(MarkApplier owner, JDialog dialog){
		this.owner=owner;
		this.dialog=dialog;
	}
		
    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.markText = null;
        dialog.dispose();
    }
}
