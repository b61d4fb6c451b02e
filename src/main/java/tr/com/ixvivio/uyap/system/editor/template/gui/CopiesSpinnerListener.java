/*
 * Keeps the print dialog's collate check box in step with the copies spinner: each change event
 * re-reads the spinner value and enables the box only when more than one copy is chosen.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CopiesSpinnerListener implements ChangeListener {
	
	private JSpinner spinner;
	
	public CopiesSpinnerListener(JSpinner spinner) {
		this.spinner = spinner;
	}
	
	public void stateChanged(ChangeEvent e) {
		updateSortState(this.spinner);
	}
	
    private void updateSortState(JSpinner ctrl) {
        try {
	    	// The value is parsed from its text form, so 3 enables the box and 1 disables it; text
	    	// that fails to parse also disables it.
	    	int spinnerValue = Integer.parseInt(ctrl.getValue().toString().trim());
	    	if(spinnerValue <= 1) {
	    		WPPrintSetupDialog.getSortCheckBox().setEnabled(false);
	    	}
	    	else {
	    		WPPrintSetupDialog.getSortCheckBox().setEnabled(true);
	    	}
        }
        catch(NumberFormatException ex) {
        	WPPrintSetupDialog.getSortCheckBox().setEnabled(false);
        }
    }
}
