/*
 * Reacts to a new output format choice by putting the items back to the default action and status,
 * giving them the chosen format index, zeroing the progress bar and refreshing the frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Dönüşürülecek formatı seçen combobox'a taşınan dinleyici.
 */
class ComboBoxListener implements ActionListener
{
    private SaveAllDialog frame;

    ComboBoxListener(SaveAllDialog frame)
    {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent arg0)
    {
        @SuppressWarnings("rawtypes")
		JComboBox cb = (JComboBox) arg0.getSource();
        frame.setItemsAction(ConversionStatus.DEFAULT);
        frame.setItemsStatus(ConversionStatus.DEFAULT);
        // The selected index is passed as is, so item formats follow the combo box's entry order.
        frame.setItemsFormat(cb.getSelectedIndex());
        frame.progressBar.setValue(0);
        frame.refreshState();
    }
}
