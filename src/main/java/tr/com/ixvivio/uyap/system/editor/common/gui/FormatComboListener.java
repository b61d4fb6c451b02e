package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A new format for the row: its handler tells SELECT.
 */
class FormatComboListener implements ActionListener {

    final DocumentSavePanel panel;

    FormatComboListener(DocumentSavePanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.documentTask.notifyState(ConversionStatus.SELECT);
    }
}
