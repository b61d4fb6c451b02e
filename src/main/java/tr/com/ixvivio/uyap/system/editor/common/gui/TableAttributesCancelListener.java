/*
 * Cancel button handler: sets resultCode 2 and hides the dialog without reading or committing any
 * field.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableAttributesCancelListener implements ActionListener{

	final TableAttributesDialog dialog;

	TableAttributesCancelListener(TableAttributesDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e){
		dialog.resultCode = 2;
		dialog.setVisible(false);
	}
}
