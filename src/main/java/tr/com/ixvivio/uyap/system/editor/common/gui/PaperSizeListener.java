/*
 * Reacts to a new selection in the paper-size combo box. On a real change it records the index in
 * the shared static PageSettings.paperIndex and resizes the preview panel to the paper in pixels
 * for the current orientation. It then redraws the preview from the static margins, sets the
 * paper's imageable area and media name, and hands the paper to the dialog's PageFormat.
 * MarginFieldListener2 and PageMarginApplyListener read the same paperIndex, so their checks
 * follow this selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * ActionListener für das Auswählen eines Elements im Kontrollfeld Papierformat.
 * In der Methode actionPerformed( ActionEvent ) wird das ausgewählte Element
 * ermittelt und anschließend die entsprechenden Maße im Vorschaubereich gesetzt.
 */
class PaperSizeListener implements ActionListener {
    private ImagePanel pageView;
    /**
     * Index last acted on. It starts at PageSettings.paperIndex, so choosing the initial paper
     * again does nothing.
     */
    private int lastSelectedIndex;
    private ImageConverter boundsCalculator;
    private PaperSizeTable paperProvider;
    private PageFormat pageFormat;

    final PageSettings owner;

    /**
     * Standard Konstruktor für die Instanz eines Listener-Objekt für Auswählen
     * eines Elements im Kontrollfeld, welches das Papierformat repräsentiert.
     *
     * @param pageView View des darzustellenden Blatts
     */
    public PaperSizeListener(PageSettings owner, ImagePanel pageView, ImageConverter boundsCalculator, JTextField leftField ,JTextField rightField ,JTextField bottomField ,JTextField topField, PaperSizeTable paperProvider, PageFormat pageFormat) {
        this.owner = owner;
        this.pageView = null;
        this.pageView = pageView;
        this.boundsCalculator = boundsCalculator;
        this.paperProvider = paperProvider;
        this.pageFormat = pageFormat;
        lastSelectedIndex = PageSettings.paperIndex;
    }

    /*
     Ausgewähltes Element (Papierformat) wird ermittelt, die Vorschau mit
     den neuen Maßen und mit Rand angepasst. Danach wird das Papier an das
     PageFormat übertragen.
    */
    @Override
    public void actionPerformed(ActionEvent ae) {
        JComboBox comboBox = (JComboBox) ae.getSource();
        int selectedIndex = comboBox.getSelectedIndex();

        // Only selection changes are handled: events with another command, such as
        // "comboBoxEdited", and repeats of the same index are ignored. For example, with index 0
        // stored, choosing index 2 proceeds and choosing 2 again does nothing.
        if ((lastSelectedIndex != selectedIndex) &&
                ("comboBoxChanged".equals(ae.getActionCommand()))) {
            lastSelectedIndex = selectedIndex;
            // Writing the static index makes later margin checks and the apply step use this
            // paper.
            PageSettings.paperIndex = selectedIndex;

            Paper paper = paperProvider.getPaper(selectedIndex);

            // The panel takes the paper size divided by pixelScale, with width and height swapped
            // in landscape.
            if (PageSettings.orientation == PageSettings.portraitOrientation) {
                pageView.setSize((int) paper.getWidth() / PageSettings.pixelScale,
                                (int) paper.getHeight() / PageSettings.pixelScale);
            } else {
                   pageView.setSize((int) paper.getHeight() / PageSettings.pixelScale,
                                  (int) paper.getWidth() / PageSettings.pixelScale);
            }

            if (PageSettings.orientation  == PageSettings.portraitOrientation) {

                pageView.setImage(boundsCalculator.toBufferedImage(
                    (int)((PageSettings.leftMargin *
                            28.34645652770996) / PageSettings.pixelScale),
                            (int)((PageSettings.topMargin *
                            28.34645652770996) / PageSettings.pixelScale),
                            (int)(((int) paper.getWidth() / PageSettings.pixelScale) -
                                    ((PageSettings.rightMargin *
                                    28.34645652770996) / PageSettings.pixelScale)),
                                    (int)(((int) paper.getHeight() / PageSettings.pixelScale) -
                                            ((PageSettings.bottomMargin *
                                            28.34645652770996) / PageSettings.pixelScale))));

            } else {

               // In landscape the preview rotates the margins. Top gives the x offset and left the
               // y offset. Bottom is subtracted from the paper height and right from the paper
               // width, which act as the preview's width and height.
               pageView.setImage(boundsCalculator.toBufferedImage(
                    (int)((PageSettings.topMargin *
                            28.34645652770996) / PageSettings.pixelScale),
                            (int)((PageSettings.leftMargin *
                            28.34645652770996) / PageSettings.pixelScale),
                            (int)(((int) (paper.getHeight() / PageSettings.pixelScale)) -
                                    ((PageSettings.bottomMargin *
                                    28.34645652770996) / PageSettings.pixelScale)),
                                    (int)(((int) paper.getWidth() / PageSettings.pixelScale) -
                                            ((PageSettings.rightMargin *
                                            28.34645652770996) / PageSettings.pixelScale))));
                }

            // The imageable area is always set in portrait terms from the stored margins, whatever
            // the orientation. PageMarginApplyListener sets it again, rotated for landscape, when
            // the dialog is applied.
            paper.setImageableArea(PageSettings.leftMargin *
                28.34645652770996,
                PageSettings.topMargin * 28.34645652770996,
                paper.getWidth() -
                (PageSettings.leftMargin * 28.34645652770996) -
                (PageSettings.rightMargin * 28.34645652770996),
                paper.getHeight() -
                (PageSettings.topMargin * 28.34645652770996) -
                (PageSettings.bottomMargin * 28.34645652770996));
            // The media name is kept in the static PageSettings.paperSizeName, which
            // PageMarginApplyListener stores in the final setup.
            PageSettings.paperSizeName = paperProvider.getMediaName(comboBox.getSelectedIndex());

            // The updated paper goes into the PageFormat given to the constructor, so that format
            // reflects the choice before the dialog is applied.
            pageFormat.setPaper(paper);
        }
    }

}
