/*
 * Reacts to a format combo-box selection by resetting the dialog's status and processing state to
 * DEFAULT, passing the selected index to setFormatForAll, zeroing the progress bar and refreshing
 * the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboSelectionListener implements ActionListener {

    final ConversionDialog dialog;

    ComboSelectionListener(final ConversionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox) e.getSource();

        dialog.setAllStatus(ConversionStatus.DEFAULT);
        dialog.setAllProcessingState(ConversionStatus.DEFAULT);
        dialog.setFormatForAll(cb.getSelectedIndex());
        dialog.progressBar.setValue(0);
        dialog.refreshState();
    }
};
