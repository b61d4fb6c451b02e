package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * The button's action command is the row's status: DEFAULT asks to convert this row, SUCCESS opens
 * the folder it was written to, ERROR shows what went wrong.
 */
class ActionButtonListener implements ActionListener {

    final DocumentSavePanel panel;

    ActionButtonListener(DocumentSavePanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals(ConversionStatus.DEFAULT.toString())) {
            panel.documentTask.notifyState(ConversionStatus.DEFAULT);
        } else if (e.getActionCommand().equals(ConversionStatus.SUCCESS.toString())) {
            try {
                Desktop.getDesktop().open(new File(panel.getOutputName()));
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(panel, ex.getMessage(), "Hata", JOptionPane.ERROR_MESSAGE);
            }
        } else if (e.getActionCommand().equals(ConversionStatus.ERROR.toString())) {
            JOptionPane.showMessageDialog(panel, panel.status, "Hata", JOptionPane.ERROR_MESSAGE);
        }
    }
}
