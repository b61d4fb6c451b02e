/*
 * Forwards every format-combo change to the row's model, which notifies observers with a SELECT
 * TaskEvent carrying the row's index without changing state.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectAction implements ActionListener {
    final DocumentRowPanel panel;

    SelectAction(DocumentRowPanel owner) {
        panel = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.model.selectTask();
    }
}
