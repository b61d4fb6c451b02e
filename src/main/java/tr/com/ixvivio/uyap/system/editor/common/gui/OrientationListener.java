/*
 * Switches the page-setup orientation when a radio button fires. The button labelled
 * PageSettings.portraitLabel selects portrait, and any other button selects landscape. Work is
 * done only if the static PageSettings.orientation actually changes. A change updates that shared
 * field, swaps the preview panel's width and height, and redraws the preview from the static
 * margins. MarginFieldListener2 and PageMarginApplyListener later read the same orientation.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Yönlendirme seçeneklerinden herhangi birisi seçildiğinde
 * yönlendirmeyi sayfa ölçülerine ve margin değerlerine göre
 * düzeltir.Sayfa sınırlamaları çerçevesinde genişlik ve yükseklik değiştirilir.
 */
class OrientationListener implements ActionListener {
    private ImagePanel pageView;
    private ImageConverter boundsCalculator;

    final PageSettings owner;

    public OrientationListener(PageSettings owner, ImagePanel pageView, ImageConverter boundsCalculator, JTextField leftField, JTextField rightField, JTextField bottomField, JTextField topField, PaperSizeTable paperProvider) {
        this.owner = owner;
        this.pageView = pageView;
        this.boundsCalculator = boundsCalculator;
    }


    @Override
    public void actionPerformed(ActionEvent ae) {
            // The event source must be a JRadioButton, or the cast throws ClassCastException.
            JRadioButton radioButton = (JRadioButton) ae.getSource();

            if (radioButton.getText().equals(PageSettings.portraitLabel)) {
                // Checking the stored orientation keeps a repeated click on the selected button
                // from swapping the preview size a second time. For example, a 200 × 280 portrait
                // preview becomes 280 × 200 when landscape is chosen, and stays so if landscape is
                // clicked again.
                if (PageSettings.orientation != PageSettings.portraitOrientation) {
                    PageSettings.orientation = PageSettings.portraitOrientation;
                    pageView.setSize(pageView.getHeight(), pageView.getWidth());
                    // The rectangle uses the panel's size after the swap, so the right and bottom
                    // edges follow the new orientation.
                    pageView.setImage(boundsCalculator.toBufferedImage(
                        (int)((PageSettings.leftMargin * 28.34645652770996) /
                                PageSettings.pixelScale),
                                (int)((PageSettings.topMargin * 28.34645652770996) /
                                        PageSettings.pixelScale),
                                (int)(pageView.getWidth() -
                                        ((PageSettings.rightMargin * 28.34645652770996) /
                                        PageSettings.pixelScale)),
                                (int)(pageView.getHeight() -
                                        ((PageSettings.bottomMargin * 28.34645652770996) /
                                        PageSettings.pixelScale))));

                    }
                } else if (PageSettings.orientation != PageSettings.landscapeOrientation) {
                    // Reached for any button whose text is not the portrait label, and only when
                    // the orientation is not already landscape.
                    PageSettings.orientation = PageSettings.landscapeOrientation;

                    pageView.setSize(pageView.getHeight(), pageView.getWidth());
                    pageView.setImage(boundsCalculator.toBufferedImage(
                        (int)((PageSettings.leftMargin * 28.34645652770996) /
                                PageSettings.pixelScale),
                                (int)((PageSettings.topMargin * 28.34645652770996) /
                                        PageSettings.pixelScale),
                                (int)(pageView.getWidth() -
                                        ((PageSettings.rightMargin * 28.34645652770996) /
                                        PageSettings.pixelScale)),
                                (int)(pageView.getHeight() -
                                        ((PageSettings.bottomMargin * 28.34645652770996) /
                                        PageSettings.pixelScale))));

                }
    }
}
