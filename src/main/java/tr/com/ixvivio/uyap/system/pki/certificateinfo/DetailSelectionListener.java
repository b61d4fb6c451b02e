/*
 * Fills the detail tab's text area with the full value of the selected table row, formatting
 * String arrays and String matrices with CertificateInfoPanel's join helpers.
 */
package tr.com.ixvivio.uyap.system.pki.certificateinfo;

import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

class DetailSelectionListener implements ListSelectionListener {

    final CertificateInfoPanel owner;
    private final DefaultTableModel tableModel;
    private final JTextArea textArea;

    DetailSelectionListener(CertificateInfoPanel owner, DefaultTableModel tablemodel, JTextArea textComponent) {
        this.owner = owner;
        this.tableModel = tablemodel;
        this.textArea = textComponent;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Skips events fired while the selection is still changing, so the text updates once per
        // selection.
        if (e.getValueIsAdjusting()) {
            return;
        }
        ListSelectionModel lsm = (ListSelectionModel) e.getSource();
        if (!lsm.isSelectionEmpty()) {
            // Reads column 1, the value column. The selection index is used directly as a model
            // index, which holds while the table has no sorter or filter. A null value shows as
            // [BOŞ].
            int row = lsm.getMinSelectionIndex();
            Object obj = tableModel.getValueAt(row, 1);
            String content = "[BOŞ]";
            if (obj != null) {
                if (obj instanceof String[][]) {
                    content = owner.joinRows((String[][]) obj, "\n");
                } else if (obj instanceof String[]) {
                    content = owner.join((String[]) obj, "\n");
                } else {
                    content = obj.toString();
                }
            }
            textArea.setText(content);
        }
    }
}
