/*
 * Handles the table dialog's cancel button by storing result code 2, which getResult reports, and
 * hiding the dialog without validating or writing any attributes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener implements ActionListener {
	final InsertTableDialog dialog;
	
	CancelActionListener(InsertTableDialog dialog) {
		this.dialog = dialog;
    }

	@Override
	public void actionPerformed(ActionEvent e) {
        this.dialog.result = 2;
        this.dialog.setVisible(false);
    }
}
