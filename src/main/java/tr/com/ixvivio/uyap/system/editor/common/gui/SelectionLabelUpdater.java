/*
 * Shows the error message of the selected failed path in the label, looking it up by the same
 * index in the error message list that the sign action fills in step with the failed model.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionLabelUpdater implements ListSelectionListener {
	final BatchSignDialog dialog;
	private final JList failedList;
	private final JLabel filePathLabel;
	private final ArrayList errorMessages;

	SelectionLabelUpdater(BatchSignDialog dialog, JList failedList, JLabel filePathLabel, ArrayList errorMessages) {
		this.dialog = dialog;
		this.failedList = failedList;
		this.filePathLabel = filePathLabel;
		this.errorMessages = errorMessages;
	}
	
	public void valueChanged(ListSelectionEvent e) {
		
		// An empty selection, as after the lists are cleared, blanks the label at once; otherwise
		// the label waits for the final, non-adjusting event.
		if (failedList.getSelectedIndex() < 0) {
			filePathLabel.setText("");
			return;
		}
		
	    if(!e.getValueIsAdjusting()){
	        
			filePathLabel.setText((String) errorMessages.get(failedList.getSelectedIndex())); 
	    	
	    }   
	    		
	}
}
