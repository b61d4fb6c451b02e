/*
 * Refreshes the FontDialog preview on every list selection change, including events where
 * getValueIsAdjusting() is true, since it does not check that flag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener implements ListSelectionListener {
    final FontDialog dialog;

    SelectionChangeListener(FontDialog fontDialog1) {
        dialog = fontDialog1;
    }

    public void valueChanged(ListSelectionEvent event) {
        dialog.updatePreview();
    }
}
