/*
 * Whenever the list selection changes, shows the selected shortcut's text in the read-only preview
 * area, read from the data's texts list at the same index. When nothing is selected, the preview
 * is cleared.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionPreviewListener implements ListSelectionListener {

    final AutoTextPanel2 panel;

    SelectionPreviewListener(AutoTextPanel2 autotextpanel) {

        //Creates the SelectionPreviewListener
        panel = autotextpanel;
    }

    public void valueChanged(ListSelectionEvent e) {
        //Set the preview text when selection changes

        if (panel.wordList.getSelectedIndex() != -1) {


            panel.previewArea.setText(panel.autoTextData.getTexts().get(panel.wordList.getSelectedIndex()).toString());
        } else {

            panel.previewArea.setText("");
        }

    }
}
