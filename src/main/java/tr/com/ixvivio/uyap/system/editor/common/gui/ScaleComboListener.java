/*
 * Changes the preview scale when an entry is picked in the zoom percent combo, then redraws the
 * current view at the new size, keeping the page index and the pages per view.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ScaleComboListener implements ActionListener {
    private LayoutPanel pagePanel;
    private ModalDialog dialog;
    private IconLabel pageLabel;
    private int pageTotal;

    public ScaleComboListener(LayoutPanel gapList, ModalDialog dialog, IconLabel pageLabel, int pageCount) {
        this.pagePanel = gapList;
        this.dialog = dialog;
        // Constructing this listener sets the shared page index to 0 as a side effect.
        PrintPreview.setPageIndex(0);
        this.pageLabel = pageLabel;
        this.pageTotal = pageCount;
    }

    public void actionPerformed(ActionEvent me) {
        // "%40" becomes ".40"
        PrintPreview.setPreviewScale(Double.parseDouble(((JComboBox)(me.getSource())).getSelectedItem().toString().replace('%', '.')));

        PrintPreview.updatePreview(pagePanel, dialog, pageLabel, pageTotal);

    }


}
