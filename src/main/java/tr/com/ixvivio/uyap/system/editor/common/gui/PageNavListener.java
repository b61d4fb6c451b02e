/*
 * Handles both the next and previous buttons of the print preview, telling them apart by button
 * text. It moves PrintPreview's shared static page index by the zoom mode, which is the number of
 * pages per view, and redraws through updatePreview. It then sets the enabled state of the two
 * buttons from the new index.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;

class PageNavListener implements ActionListener {

    private ModalDialog dialog;
    private LayoutPanel pagePanel;
    private JButton nextButton;
    private JButton previousButton;
    private IconLabel pageLabel;
    private int pageTotal;


    public PageNavListener(LayoutPanel gapList, ModalDialog dialog, JButton nextButton, JButton previousButton, IconLabel pageLabel, int pageCount) {
        this.pagePanel = gapList;
        this.dialog = dialog;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pageLabel = pageLabel;
        this.pageTotal = pageCount;
    }

    public void actionPerformed(ActionEvent me) {
        // The source must be a JButton whose text equals one of PrintPreview's labels exactly,
        // trailing space included; any other text is ignored.
        AbstractButton ab = (JButton)me.getSource();

        if (ab.getText().equals(PrintPreview.nextLabel)) {
            PrintPreview.setPageIndex(PrintPreview.getPageIndex() + PrintPreview.getZoomMode());
            PrintPreview.updatePreview(pagePanel, dialog, pageLabel, pageTotal);

            // Example: 5 pages, two per view, index 2 moves to 4; 4 + 2 >= 5, so next turns off.
            if ((PrintPreview.getPageIndex() + PrintPreview.getZoomMode()) >= pageTotal){
                nextButton.setEnabled(false);
            }
            previousButton.setEnabled(true);

        } else if (ab.getText().equals(PrintPreview.previousLabel)) {
            PrintPreview.setPageIndex(PrintPreview.getPageIndex() - PrintPreview.getZoomMode());
            PrintPreview.updatePreview(pagePanel, dialog, pageLabel, pageTotal);

            // Previous turns off when no full step back is left, and the index is pinned at 0
            // after the redraw.
            if ((PrintPreview.getPageIndex() - PrintPreview.getZoomMode()) < 0){

                previousButton.setEnabled(false);
                PrintPreview.setPageIndex(0);
            }
            nextButton.setEnabled(true);
        }
    }
}
