package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteListener implements ActionListener {


    final AutoTextPanel2 panel;

    DeleteListener(AutoTextPanel2 autotextpanel) {
        //Creates the DeleteListener
        panel = autotextpanel;
    }


    /**
     * Passing false asks for confirmation first and does nothing when no row is selected.
     */
    public void actionPerformed(ActionEvent e) {
        //Delete entry from the list (if selected) and the file
        panel.removeEntry(false);
    }
}
