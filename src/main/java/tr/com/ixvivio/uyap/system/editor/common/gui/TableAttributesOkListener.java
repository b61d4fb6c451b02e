/*
 * OK button handler: copies field text into the dialog's arrays, then commits. A refused commit
 * sets resultCode 1 and keeps the dialog open, while success sets 0 and hides it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TableAttributesOkListener implements ActionListener{

	final TableAttributesDialog dialog;

	TableAttributesOkListener(TableAttributesDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e){
		dialog.readFields();
		if (!dialog.commit()){
			dialog.resultCode = 1;
		}
		else{
			dialog.resultCode = 0;
			dialog.setVisible(false);
		}

	}
}
