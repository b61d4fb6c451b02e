/*
 * Confirm handler for the mark dialog: it copies the text pane's current contents into the owning
 * MarkApplier's markText and disposes the dialog, so whoever waits on the modal dialog then reads
 * that text.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JTextPane;

class MarkDialogOkListener implements ActionListener {
	final MarkApplier owner;
	private final JTextPane pane;
	private final JDialog dialog;
	
	
	MarkDialogOkListener(MarkApplier owner, JTextPane pane, JDialog dialog){
		this.owner=owner;
		this.pane=pane;
		this.dialog=dialog;
	}
	
//	 if alright, set text of markText...
    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.markText = pane.getText();
        dialog.dispose();
    }
}
