/*
 * Checks the page-setup dialog's values and applies them when its apply action fires.
 * actionPerformed takes the paper from PaperSizeTable at the static PageSettings.paperIndex. It
 * rejects header or footer values over half the paper height, margin pairs larger than the paper
 * and a bottom margin under 0.5, each time showing a message and leaving the dialog open. Accepted
 * values, scaled by 28.34645652770996, go into the paper's imageable area and the PageSetup clone.
 * That setup is stored as the document's page format before the editor pane refreshes and the
 * dialog closes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Paper;

import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class PageMarginApplyListener implements ActionListener {
    private SimpleDialog dialog;
    private PageSetup pageSettings;
    private PaperSizeTable paperProvider;
    private JTextField leftField;
    private JTextField rightField;
    private JTextField bottomField;
    private JTextField topField;
    private JTextField footerField;
    private JTextField headerField;
    private EditorPane editorPane;

    final PageSettings owner;

    public PageMarginApplyListener(PageSettings owner, SimpleDialog dialog,
                                    ImageConverter calc,
                                    PageSetup pageSettings,
                                    PaperSizeTable paperProvider,
                                    JTextField leftField, JTextField rightField,
                                    JTextField bottomField, JTextField topField,
                                    JTextField footerField, JTextField headerField,
                                    EditorPane editorPane) {
        this.owner = owner;
        this.dialog = dialog;
        // Keeps the result of clone() rather than the PageSetup passed in; every later setter acts
        // on that clone.
        this.pageSettings = (PageSetup) pageSettings.clone();
        this.paperProvider = paperProvider;
        this.headerField = headerField;
        this.footerField = footerField;
        this.topField = topField;
        this.bottomField = bottomField;
        this.rightField = rightField;
        this.leftField = leftField;
        this.editorPane = editorPane;
    }

    /**
     * Header and footer values, once scaled, may each be at most half the paper height, and only
     * enabled fields are checked. Both texts are parsed before the enabled test, so a non-numeric
     * entry throws NumberFormatException even in a disabled field. For example, a header of 12
     * scales to about 340.2 and fails on a paper 680 high, where half is 340.
     */
    private boolean checkVerticalMargins(Paper aPaper) {
        double headerlen = Double.parseDouble(
            headerField.getText().replace(',', '.')) * 28.34645652770996;
        double footerlen = Double.parseDouble(
            footerField.getText().replace(',', '.')) * 28.34645652770996;
        if (headerField.isEnabled() && aPaper.getHeight() / 2 < headerlen) {
            return false;
        }
        if (footerField.isEnabled() && aPaper.getHeight() / 2 < footerlen) {
            return false;
        }
        return true;
    }

    /**
     * Checks both axes: top plus bottom must not exceed the paper height, and left plus right must
     * not exceed the width. A sum exactly equal to the size passes because the comparison is
     * strict.
     */
    private boolean checkHorizontalMargins(Paper aPaper) {
            double topMargin = Double.parseDouble(topField.getText().replace(',', '.')) *
                28.34645652770996;
            double bottomMargin = Double.parseDouble(bottomField.getText().replace(',', '.')) *
                28.34645652770996;
            double leftMargin = Double.parseDouble(leftField.getText().replace(',', '.')) *
                28.34645652770996;
            double rightMargin = Double.parseDouble(rightField.getText().replace(',', '.')) *
                28.34645652770996;

            if (aPaper.getHeight() < topMargin + bottomMargin) {
                return false;
            }

            if (aPaper.getWidth() < leftMargin + rightMargin) {
                return false;
            }

            return true;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        // The paper comes from the shared paperIndex that PaperSizeListener updates, so the checks
        // use the size chosen in the dialog.
        Paper paper = paperProvider.getPaper(PageSettings.paperIndex);

        // Each failed check shows its message on the dialog and returns before anything is
        // written, so the user can correct the fields and apply again.
        if (!checkVerticalMargins(paper)) {
            String message = "Sayfa sınır hatası\nSayfa alt yazı/üst yazı değeri hatalı!";

            MessageDialogs.showMessage((Window)dialog,
                    3,
                    2,
                    message, (String) null, false);
            return;
        }

        if (!checkHorizontalMargins(paper)) {
            String message = "Sayfa sınır hatası\nSayfa kenar ayar değerleri hatalı!";
            MessageDialogs.showMessage((Window)dialog,
                    3,
                    2,
                    message, (String) null, false);
            return;
        }
        // alt sınır ,0.5 den az olmaz
        if (0.49f > Double.parseDouble(bottomField.getText().replace(',', '.'))) {
            MessageDialogs.showMessage((Window)dialog,
                3,
                2,
                "Sayfa kenar alt sınırı 0.5 den az olmaz!", (String) null, false);

            bottomField.setText("0,5");
            return;
        }
        // Orientation comes from the static PageSettings field that OrientationListener maintains.
        pageSettings.setOrientation(PageSettings.orientation);
        double leftMargin = Double.parseDouble(leftField.getText().replace(',', '.')) *
            28.34645652770996;
        double topMargin = Double.parseDouble(topField.getText().replace(',', '.')) *
            28.34645652770996;
        double rightMargin = Double.parseDouble(rightField.getText().replace(',', '.')) *
            28.34645652770996;
        double bottomMargin = Double.parseDouble(bottomField.getText().replace(',', '.')) *
            28.34645652770996;

        // A disabled header or footer field leaves the clone's existing value in place.
        if (headerField.isEnabled()) {
            pageSettings.setHeaderMargin(Double.parseDouble(
                headerField.getText().replace(',', '.')) * 28.34645652770996);
        }

        if (footerField.isEnabled()) {
            pageSettings.setFooterMargin(Double.parseDouble(
                footerField.getText().replace(',', '.')) * 28.34645652770996);
        }

        // In portrait the imageable area starts at the left and top margins and spans what remains
        // after each pair is subtracted.
        if (PageSettings.orientation == PageSettings.portraitOrientation) {
            paper.setImageableArea(leftMargin,
                topMargin, paper.getWidth() - (leftMargin + rightMargin),
                (paper.getHeight() - (topMargin + bottomMargin)));
        } else {
            // In landscape the margins are rotated onto the paper's own axes. The top margin
            // becomes the x offset and the right margin the y offset; top plus bottom comes off
            // the width and left plus right off the height.
            paper.setImageableArea(topMargin,
                rightMargin, paper.getWidth() - (topMargin + bottomMargin),
                (paper.getHeight() - (rightMargin + leftMargin)));
        }

        // The paper now carries the new imageable area. It and the media name set by
        // PaperSizeListener complete the setup, which is stored as a further clone under
        // DocumentEx.PAGE_FORMAT.
        pageSettings.setPaper(paper);
        pageSettings.setMediaSizeName(PageSettings.paperSizeName);

        ((DocumentEx)editorPane.
            getDocument()).setProperty(DocumentEx.PAGE_FORMAT,
            pageSettings.clone());

        editorPane.refresh();
        editorPane.revalidate();
        dialog.dispose();

    }
}
