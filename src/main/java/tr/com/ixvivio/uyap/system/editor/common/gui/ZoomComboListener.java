/*
 * Changes how many pages the print preview shows at once when the pages-per-view combo changes. It
 * restarts the view at the first page, stores the new zoom mode, sets the navigation buttons and
 * redraws through updatePreview.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;

class ZoomComboListener implements ActionListener {
    private LayoutPanel pagePanel;
    private ModalDialog dialog;
    private JButton nextButton;
    private JButton previousButton;
    private IconLabel pageLabel;
    private int pageTotal;

    public ZoomComboListener(LayoutPanel gapList, ModalDialog dialog, JButton nextButton, JButton previousButton, IconLabel pageLabel, int pageCount) {
        this.pagePanel = gapList;
        this.dialog = dialog;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        // Construction also resets the shared page index to 0.
        PrintPreview.setPageIndex(0);
        this.pageLabel = pageLabel;
        this.pageTotal = pageCount;
    }

    public void actionPerformed(ActionEvent me) {
        PrintPreview.setPageIndex(0);
        // combo index 0, 1, 2 selects 1, 2 or 4 pages per view
        PrintPreview.setZoomMode((int)Math.pow(2, ((JComboBox)(me.getSource())).getSelectedIndex()));
        // The view restarts at page 0, so previous is off; next is on only when there are more
        // pages than one view holds, so with 3 pages next is on for 2 per view and off for 4.
        previousButton.setEnabled(false);

        if (PrintPreview.getPageable().getNumberOfPages() >
            PrintPreview.getZoomMode())
            nextButton.setEnabled(true);
        else
            nextButton.setEnabled(false);

        PrintPreview.updatePreview(pagePanel, dialog, pageLabel, pageTotal);

    }


}
