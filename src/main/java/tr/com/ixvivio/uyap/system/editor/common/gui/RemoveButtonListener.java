package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the row out of the save list: the panel leaves its container and its handler tells QUIT.
 */
class RemoveButtonListener implements ActionListener {

    final DocumentSavePanel panel;

    RemoveButtonListener(DocumentSavePanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.documentTask.setStatus(ConversionStatus.QUIT);
        Container parent = panel.getParent();
        parent.remove(panel);
        parent.revalidate();
        parent.repaint();
        panel.documentTask.notifyState(ConversionStatus.QUIT);
    }
}
