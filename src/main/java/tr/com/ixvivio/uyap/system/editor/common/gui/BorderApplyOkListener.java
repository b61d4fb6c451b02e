package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Applies the border at the document and offset captured when the dialog was built, then hides
 * the dialog.
 */
class BorderApplyOkListener implements ActionListener {
    final BorderApplyDialog dialog;
    private final DocumentEx doc;
    private final int currentOffset;

    BorderApplyOkListener(BorderApplyDialog dialog, DocumentEx doc, int currentOffset) {
        this.dialog = dialog;
        this.doc = doc;
        this.currentOffset = currentOffset;
    }

    public void actionPerformed(ActionEvent ae) {
        dialog.applyBorder(doc, currentOffset);
        dialog.setVisible(false);
    }
}
