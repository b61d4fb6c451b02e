/*
 * Handles the cancel button of the save-all dialog. It marks the dialog as cancelled, stops and
 * drops its exporter, closes the dialog, and drops the dialog's list of conversion workers.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

class CancelListener implements ActionListener {
    final SaveAllDialog owner;
    
    CancelListener(SaveAllDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        owner.cancelled = true; 

        if (owner.converter != null) {
            owner.converter.stopOfficeManager();
            // Clearing the field makes the next run build a fresh DocumentExporter, because
            // startConversion creates one only when this field is null.
            owner.converter = null;
        }   	

        owner.dispose();

        if (owner.tasks != null) {
            if (owner.tasks.size() > 0) {
                    Iterator iterate = owner.tasks.iterator();

                    while (iterate.hasNext()) {
                        ConvertWorker task = (ConvertWorker)iterate.next();
                        task = null;
                    }				
            }			
            owner.tasks = null;
        }		
    }			
}
