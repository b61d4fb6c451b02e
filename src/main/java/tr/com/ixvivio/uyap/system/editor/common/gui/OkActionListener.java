/*
 * Handles the OK button: when confirm validates and applies the fields, it sets result 0 and hides
 * the dialog; on failure it sets 1 and keeps the dialog open for correction.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkActionListener implements ActionListener {
	final InsertTableDialog dialog;
	
	OkActionListener(InsertTableDialog dialog) {
		this.dialog = dialog;
    }

	@Override
	public void actionPerformed(ActionEvent e) {
        if(this.dialog.confirm()) {
        	this.dialog.result = 0;
            this.dialog.setVisible(false);
        } else {
        	this.dialog.result = 1;
        }

    }
}
