/*
 * Keeps the page-setup preview in step with typing in the four margin fields. Each insertion or
 * removal in a field's document calls updateMargin. It picks the edited margin from the document's
 * "name" property and parses the text, accepting a comma as decimal point. It writes the result to
 * the matching static margin in PageSettings and redraws the preview image from all four margins.
 * The margins, orientation, paper index and pixel scale are static PageSettings state shared with
 * the other page-setup listeners, so PageSettings.paperIndex must already name the selected paper.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.print.Paper;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * DocumentListener für die Eingabe in den Kontrollfeldern der Ränder.
 * In der Methode updateMargin() wird der geänderte Rand
 * ermittelt und anschließend die entsprechenden Maße in der Seitensdarstellung gesetzt.
 */
class MarginFieldListener2 implements DocumentListener {
    private ImagePanel pageView;
    private ImageConverter boundsCalculator;
    private JTextField leftField;
    private JTextField rightField;
    private JTextField bottomField;
    private JTextField topField;
    /**
     * Supplies the Paper for PageSettings.paperIndex; its width and height bound each pair of
     * margins.
     */
    private PaperSizeTable paperProvider;

    final PageSettings owner;

    /**
     * Standard Konstruktor für die Instanz eines Listener-Objekt für Anzeige
     * der Änderungen in den Textfelder.
     *
     * @param pageView View des darzustellenden Blatts
     */
    public MarginFieldListener2(PageSettings owner, ImagePanel pageView, ImageConverter boundsCalculator, JTextField topField, JTextField bottomField, JTextField leftField, JTextField rightField, PaperSizeTable paperProvider) {
        this.owner = owner;
        this.pageView = pageView;
        this.boundsCalculator = boundsCalculator;
        this.topField = topField;
        this.bottomField = bottomField;
        this.leftField = leftField;
        this.rightField = rightField;
        this.paperProvider = paperProvider;
    }

    /**
     * Attribute changes leave the text as it was, so only insertions and removals update a margin.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {

    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        // Insertions and removals both call the same routine, so deleting digits also recomputes
        // the margin.
        updateMargin(e.getDocument(), topField, bottomField, leftField, rightField);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        updateMargin(e.getDocument(), topField, bottomField, leftField, rightField);
    }

    /**
     * The field parameters shadow the fields of the same names. Each field's document must carry a
     * "name" property of "left", "right", "top" or "bottom"; a document with any other name
     * changes no margin but still redraws the preview.
     */
    private void updateMargin(Document document, JTextField topField, JTextField bottomField, JTextField leftField, JTextField rightField) {
        Paper paper = paperProvider.getPaper(PageSettings.paperIndex);
        JTextField field1 = null;

        try {

            // A left margin is kept only if it, plus the stored right margin, both scaled by
            // 28.34645652770996, fits in the paper width; otherwise it is forced to 0. For
            // example, with a right margin of 2 and "25" typed, (2 + 25) × 28.346 ≈ 765.4, which
            // exceeds a paper 595 wide, so leftMargin becomes 0.0.
            if (document.getProperty("name").equals("left")) {
                field1 = leftField;

                if ((PageSettings.rightMargin *
                        28.34645652770996) +
                        (Double.parseDouble(field1.getText().replace(',', '.')) *
                        28.34645652770996) > paper.getWidth()) {
                    PageSettings.leftMargin = 0.0;
                } else {
                    PageSettings.leftMargin = Double.parseDouble(field1.getText().trim().replace(',', '.'));
                }
            } else if (document.getProperty("name").equals("right")) {
                // Mirrors the left case: the right margin is checked with the stored left margin
                // against the paper width.
                field1 = rightField;

                if ((PageSettings.leftMargin *
                        28.34645652770996) +
                        (Double.parseDouble(field1.getText().replace(',', '.')) *
                        28.34645652770996) > paper.getWidth()) {
                    PageSettings.rightMargin = 0.0;
                } else {
                    PageSettings.rightMargin = Double.parseDouble(field1.getText().trim().replace(',', '.'));
                }

            } else if (document.getProperty("name").equals("top")) {
                // Top and bottom are always checked against the paper height, whatever the
                // orientation.
                field1 = topField;

                if ((PageSettings.bottomMargin *
                        28.34645652770996) +
                        (Double.parseDouble(field1.getText().replace(',', '.')) *
                        28.34645652770996) > paper.getHeight()) {
                    PageSettings.topMargin = 0.0;
                } else {
                    PageSettings.topMargin = Double.parseDouble(field1.getText().trim().replace(',', '.'));
                }
            } else if (document.getProperty("name").equals("bottom")) {
                // Bottom pairs with the stored top margin; its text is parsed as a float before
                // being stored.
                field1 = bottomField;

                if ((PageSettings.topMargin *
                        28.34645652770996) +
                        (Double.parseDouble(field1.getText().replace(',', '.')) *
                        28.34645652770996) > paper.getHeight()) {
                    PageSettings.bottomMargin = 0.0;
                } else {
                    PageSettings.bottomMargin = Float.parseFloat(field1.getText().trim().replace(',', '.'));
                }
            }
        } catch (NumberFormatException nfe) {
            // An empty or non-numeric entry, such as "" after deleting every digit or "1,2,3",
            // resets only the edited margin to 0 instead of keeping its previous value.
            if (document.getProperty("name").equals("left")) {
                PageSettings.leftMargin = 0.0;
            } else if (document.getProperty("name").equals("right")) {
                PageSettings.rightMargin = 0.0;
            } else if (document.getProperty("name").equals("top")) {
                PageSettings.topMargin = 0.0;
            } else if (document.getProperty("name").equals("bottom")) {
                PageSettings.bottomMargin = 0.0;
            }
        }

        // The preview rectangle is in pixels. The left and top offsets are the scaled margins
        // divided by pixelScale. The third and fourth values are the page's pixel width and height
        // minus the right and bottom margins.
        if (PageSettings.orientation == PageSettings.portraitOrientation) {
            pageView.setImage(boundsCalculator.toBufferedImage(
                (int)((PageSettings.leftMargin * 28.34645652770996) /
                        PageSettings.pixelScale),
                        (int)((PageSettings.topMargin * 28.34645652770996) /
                                PageSettings.pixelScale),
                                (int)(((int) (paper.getWidth() / PageSettings.pixelScale)) -
                                        ((PageSettings.rightMargin *
                                        28.34645652770996) / PageSettings.pixelScale)),
                                        (int)(((int) paper.getHeight() / PageSettings.pixelScale) -
                                                ((PageSettings.bottomMargin *
                                                28.34645652770996) / PageSettings.pixelScale))));
        } else {
            // In landscape the paper height serves as the preview width and the paper width as its
            // height, while the margins keep their portrait roles.
            pageView.setImage(boundsCalculator.toBufferedImage(
                (int)((PageSettings.leftMargin * 28.34645652770996) /
                        PageSettings.pixelScale),
                        (int)((PageSettings.topMargin * 28.34645652770996) /
                                PageSettings.pixelScale),
                                (int)(((int) (paper.getHeight() / PageSettings.pixelScale)) -
                                        ((PageSettings.rightMargin *
                                        28.34645652770996) / PageSettings.pixelScale)),
                                        (int)(((int) paper.getWidth() / PageSettings.pixelScale) -
                                                ((PageSettings.bottomMargin *
                                                28.34645652770996) / PageSettings.pixelScale))));
        }

        pageView.repaint();
    }
}
