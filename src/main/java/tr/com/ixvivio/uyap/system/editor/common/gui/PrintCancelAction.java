/*
 * Closes the print dialog and sets selectedService to null, unlike the submit path, which sets it
 * to a service.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintCancelAction implements ActionListener {
    public void actionPerformed(ActionEvent aE) {
        PrintSupport.printDialog.dispose();
        PrintSupport.selectedService = null;
    }
}
