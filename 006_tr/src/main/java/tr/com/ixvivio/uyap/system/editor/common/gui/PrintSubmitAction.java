/*
 * Handles the print dialog's submit button. It checks the page margins and the header and footer
 * positions, turns the dialog's controls into javax.print attributes, and closes the dialog. All
 * state is static on PrintSupport: the form widgets, the requestAttributes and sessionAttributes
 * sets, and selectedService. selectedService is assigned only when the method reaches its end.
 * When a check fails, a MessageDialog is shown and the method returns early, so the dialog stays
 * open and any attributes added before that point stay in the sets. The page count is read when
 * the listener is built, so PrintSupport.printTarget must already be set by then.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PageRanges;
import javax.print.attribute.standard.SheetCollate;
import javax.print.attribute.standard.Sides;
import javax.swing.JFileChooser;

import sun.print.SunAlternateMedia;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.swing.wp.prof.state.ProfileState;

class PrintSubmitAction implements ActionListener {

    /**
     * pageRanges and pageRangeArray hold the ranges built by the last submit. They are set only
     * when "all pages" is not selected.
     */
    PageRanges pageRanges;
    int[][] pageRangeArray;
    /**
     * Used only to refill the "to page" field when its text is invalid.
     */
    int pageCount;
    PageSetup pageModel = null;
    boolean useModelLeftMargin = false, useModelTopMargin = false;


    /**
     * Each flag chooses where a margin comes from: true means pageModel, whose margins are in
     * points; false means the dialog's text field, which holds centimetres.
     */
    public PrintSubmitAction(PageSetup pageModel, boolean useModelLeftMargin, boolean useModelTopMargin) {
        this.pageModel = pageModel;
        this.useModelLeftMargin = useModelLeftMargin;
        this.useModelTopMargin = useModelTopMargin;

        // Read once at construction, so the value put back into the "to page" field is the count
        // as it was when this listener was created.
        pageCount = PrintSupport.printTarget.getPageable().getNumberOfPages();
    }

    public void actionPerformed(ActionEvent aE) {

        Paper paper = pageModel.getPaper();
        // Runs before any check, so it happens even when the submit is rejected.
        ProfileState.setActive(false);

        // If the margins are invalid, the method returns before any attribute is added.
        if (!PrintSupport.isPaperMarginValid(paper)) {
            MessageDialog.showDialog((Window) PrintSupport.printDialog, 3, 2, "Sayfa sınır hatası\nSayfa kenar ayar değerleri hatalı!", (Exception) null, false);
            return;
        }

        // paperSizeNames runs in parallel with the items of paperSizeCombo, so the combo's
        // selected index is used directly as an index into the list.
        MediaSizeName selectedMediaSizeName = PrintSupport.paperSizeNames.get(PrintSupport.paperSizeCombo.getSelectedIndex());
        MediaSize selectedMediaSize = MediaSize.getMediaSizeForName(selectedMediaSizeName);
        // The printable area is queried from the default PrinterJob's service. The service finally
        // stored comes from printerCombo instead.
        PrintService service = PrinterJob.getPrinterJob().getPrintService();
        PrintRequestAttributeSet attribs = new HashPrintRequestAttributeSet();
        attribs.add(selectedMediaSizeName);

        // The printable areas supported for the chosen paper size, queried with the media name as
        // context. Only the first entry is used below.
        MediaPrintableArea[] mediaPrintableArea = (MediaPrintableArea[]) service.getSupportedAttributeValues(MediaPrintableArea.class, null, attribs);


        String altrefs = "";
        boolean mESAlarmi = false;


        // The header field holds centimetres and accepts a comma as the decimal separator. The
        // area's top offset in inches becomes centimetres through ×25.4/10. Example: Y = 0.25 in
        // gives 0.635 cm, so a header of 0.5 cm raises the warning.
        if (PrintSupport.headerField.isEnabled()) {
            double userLeft = Double.parseDouble(PrintSupport.headerField.getText().trim().replace(',', '.'));
            double inch1 = mediaPrintableArea[0].getY(MediaPrintableArea.INCH);
            double prinLeft = ((inch1 * 25.4) / 10);
            if (userLeft < prinLeft) {
                altrefs = altrefs + "Üst Yazı ";
                mESAlarmi = true;
            }
        }

        // The unprintable band at the bottom is the page height minus (printable height + top
        // offset), all in centimetres. Example: page 11 in (27.94 cm), height 10.5 in (26.67 cm),
        // Y 0.25 in (0.635 cm). The limit is 27.94 − 27.305 = 0.635 cm, so a footer below that
        // raises the warning.
        if (PrintSupport.footerField.isEnabled()) {
            double userLeft = Double.parseDouble(PrintSupport.footerField.getText().trim().replace(',', '.'));
            double inch1 = MediaSize.getMediaSizeForName(selectedMediaSizeName).getY(MediaPrintableArea.INCH);
            double inch2 = mediaPrintableArea[0].getHeight(MediaPrintableArea.INCH);
            double inch3 = mediaPrintableArea[0].getY(MediaPrintableArea.INCH);
            double prinLeft = (((inch2 * 25.4) / 10) + ((inch3 * 25.4) / 10));
            if (userLeft < inch1 * 25.4 / 10 - prinLeft) {
                // When both positions fail, " ve " joins the two names into one message.
                if (mESAlarmi) {
                    altrefs = altrefs + " ve ";
                }
                altrefs = altrefs + "Alt Yazı ";
                mESAlarmi = true;
            }
        }

        altrefs = altrefs + " pozisyonu sayfa formatının sınırlarını aşmaktadır.\nSayfa sınırlarındaki hata yazıcı çıktılarının hatalı\nalınmasına sebep olur.";
        // A reply code of 4 cancels the submit. Any other reply goes on printing despite the
        // warning.
        if (mESAlarmi) {
            int mdlgCevap = MessageDialog.showDialog((Window) PrintSupport.printDialog, 3, 3, altrefs, (String) null, false);
            if (mdlgCevap == 4) {
                return;
            }
        }

        MediaPrintableArea area;
        float appliedLeft = 0f;
        float appliedTop = 0f;
        double regionWidth;
        double regionHeight;
        double regionWidth2;
        double regionHeight2;
        float insetLeft;
        float insetTop;
        float insetRight;
        float insetBottom;


        // If the print target carries its own margins, the matching checkboxes are forced on. That
        // sends the flow to the full-page branch below.
        if (PrintSupport.topMarginFromModelBox != null) {
            if (PrintSupport.printTarget.getModelTopMargin() != null)
                PrintSupport.topMarginFromModelBox.setSelected(true);
        }

        if (PrintSupport.leftMarginFromModelBox != null) {
            if (PrintSupport.printTarget.hasModelLeftMargin())
                PrintSupport.leftMarginFromModelBox.setSelected(true);
        }

        // A custom printable area is built only when both checkboxes exist, neither is selected,
        // and the target has no page setup of its own. In every other case the whole page is used.
        if (PrintSupport.topMarginFromModelBox != null && !PrintSupport.topMarginFromModelBox.isSelected()
                && PrintSupport.leftMarginFromModelBox != null && !PrintSupport.leftMarginFromModelBox.isSelected()
                && PrintSupport.printTarget.getModelPageSetup() == null) {
            float leftMargin;
            if (!useModelLeftMargin) {
                // The field is in centimetres; ×10 gives millimetres, the unit of every
                // MediaPrintableArea below.
                leftMargin = Float.parseFloat(PrintSupport.leftMarginField.getText().trim().replace(',', '.')) * 10f;
            } else {
                // points to centimetres, then to millimetres
                leftMargin = (float) pageModel.getLeftMargin() / 28.346457F;
                leftMargin = leftMargin * 10;
            }
            float topMargin;
            if (!useModelTopMargin) {
                topMargin = Float.parseFloat(PrintSupport.topMarginField.getText().trim().replace(',', '.')) * 10f;
            } else {
                // 28.346457 points make one centimetre. Example: 72 pt / 28.346457 = 2.54 cm,
                // which becomes 25.4 mm.
                topMargin = (float) pageModel.getTopMargin() / 28.346457F;

                topMargin = topMargin * 10;
            }
            // Page size in inches ×25.4 gives millimetres. Example: A4 is 210 mm wide, so right
            // and bottom margins of 2 cm give 210 − 40 = 170 mm.
            regionWidth = (double) selectedMediaSize.getX(MediaPrintableArea.INCH) * 25.4 -
                    (float) (Float.parseFloat(PrintSupport.rightMarginField.getText().trim().replace(',', '.')) * 10f + Float.parseFloat(PrintSupport.bottomMarginField.getText().trim().replace(',', '.')) * 10f);
            regionHeight = (double) selectedMediaSize.getY(MediaPrintableArea.INCH) * 25.4 -
                    (leftMargin + topMargin);
            regionWidth2 = (double) selectedMediaSize.getX(MediaPrintableArea.INCH) * 25.4 -
                    (leftMargin + topMargin);
            regionHeight2 = (double) selectedMediaSize.getY(MediaPrintableArea.INCH) * 25.4 -
                    (float) (Float.parseFloat(PrintSupport.bottomMarginField.getText().trim().replace(',', '.')) * 10f + Float.parseFloat(PrintSupport.rightMarginField.getText().trim().replace(',', '.')) * 10f);
            // MediaPrintableArea takes x, y, width and height. Portrait puts the right-margin
            // field at x and the left margin at y; landscape uses the left margin as x and the
            // bottom field as y. The constructor throws IllegalArgumentException for a negative x
            // or y, or for a width or height that is not positive.
            if (PrintSupport.portraitRadio.isSelected()) {
                insetLeft = Float.parseFloat(PrintSupport.rightMarginField.getText().trim().replace(',', '.')) * 10f;
                insetTop = leftMargin;
                insetRight = (float) regionWidth;
                insetBottom = (float) regionHeight;
                area = new MediaPrintableArea(insetLeft, insetTop, insetRight, insetBottom, MediaPrintableArea.MM);
            } else {
                insetLeft = (float) leftMargin;
                insetTop = Float.parseFloat(PrintSupport.bottomMarginField.getText().trim().replace(',', '.')) * 10f;
                insetRight = (float) regionWidth2;
                insetBottom = (float) regionHeight2;
                area = new MediaPrintableArea(insetLeft, insetTop, insetRight, insetBottom, MediaPrintableArea.MM);
            }
        } else {
            // Both orientations get the same area: the full page, starting at the origin.
            regionWidth = (double) selectedMediaSize.getX(MediaPrintableArea.INCH) * 25.4;
            regionHeight = (double) selectedMediaSize.getY(MediaPrintableArea.INCH) * 25.4;
            if (PrintSupport.portraitRadio.isSelected()) {
                insetLeft = 0;
                insetTop = 0;
                insetRight = (float) regionWidth;
                insetBottom = (float) regionHeight;
                area = new MediaPrintableArea(insetLeft, insetTop, insetRight, insetBottom, MediaPrintableArea.MM);
            } else {
                insetLeft = 0;
                insetTop = 0;
                insetRight = (float) regionWidth;
                insetBottom = (float) regionHeight;
                area = new MediaPrintableArea(insetLeft, insetTop, insetRight, insetBottom, MediaPrintableArea.MM);
            }
        }

        // AttributeSet.add replaces any value already in the same category, so a repeated submit
        // overwrites the area instead of piling values up.
        PrintSupport.requestAttributes.add(area);
        PrintSupport.sessionAttributes.add(area);

        // If no orientation radio is selected, nothing is added and any earlier orientation in the
        // sets stays.
        if (PrintSupport.landscapeRadio.isSelected()) {
            PrintSupport.requestAttributes.add(OrientationRequested.LANDSCAPE);
            PrintSupport.sessionAttributes.add(OrientationRequested.LANDSCAPE);
        } else
            if (PrintSupport.portraitRadio.isSelected()) {
                PrintSupport.sessionAttributes.add(OrientationRequested.PORTRAIT);
                PrintSupport.requestAttributes.add(OrientationRequested.PORTRAIT);
            } else if (PrintSupport.reversePortraitRadio.isSelected()) {
                PrintSupport.sessionAttributes.add(OrientationRequested.REVERSE_PORTRAIT);
                PrintSupport.requestAttributes.add(OrientationRequested.REVERSE_PORTRAIT);
            } else if (PrintSupport.reverseLandscapeRadio.isSelected()) {
                PrintSupport.sessionAttributes.add(OrientationRequested.REVERSE_LANDSCAPE);
                PrintSupport.requestAttributes.add(OrientationRequested.REVERSE_LANDSCAPE);
            }

        // PrintFlagToggleListener sets paperSizeSelected from whichever of the paper or tray
        // combos fired last. Tray combo index 0 is not a tray; index i ≥ 1 maps to trayList.get(i
        // − 1).
        if (!PrintSupport.paperSizeSelected) {
            int indis = PrintSupport.trayCombo.getSelectedIndex();


            // indis tepsi indisi ve paperSizeNames dizisinin indisi gitmemeli !!!!!!!!
            if (indis >= 1 && indis < PrintSupport.trayList.size() + 1) {
                // MediaTray and MediaSizeName share the Media category, so adding the tray
                // replaces the paper size. The alternate-media wrapper is removed so that only the
                // tray remains.
                PrintSupport.sessionAttributes.remove(SunAlternateMedia.class);
                PrintSupport.requestAttributes.remove(SunAlternateMedia.class);
                MediaTray enAltTray = PrintSupport.trayList.get(indis - 1);
                PrintSupport.requestAttributes.add(enAltTray);
                PrintSupport.sessionAttributes.add(enAltTray);
            } else if (indis == 0) {
                PrintSupport.sessionAttributes.remove(SunAlternateMedia.class);
                PrintSupport.requestAttributes.remove(SunAlternateMedia.class);
                if (PrintSupport.paperSizeCombo.getItemCount() > 0) {

                    int indisSayfaDegeri = PrintSupport.paperSizeCombo.getSelectedIndex();
                    PrintSupport.requestAttributes.add(PrintSupport.paperSizeNames.get(indisSayfaDegeri));
                    PrintSupport.sessionAttributes.add(PrintSupport.paperSizeNames.get(indisSayfaDegeri));
                }
            }
        } else {
            // The chosen tray is wrapped in SunAlternateMedia so it can sit alongside the paper
            // size added below, instead of replacing it.
            if (PrintSupport.trayCombo.getItemCount() > 1) {
                if (PrintSupport.trayCombo.getSelectedIndex() >= 1) {
                    int indis = PrintSupport.trayCombo.getSelectedIndex();
                    MediaTray yeniTray = PrintSupport.trayList.get(indis - 1);
                    PrintSupport.sessionAttributes.add(new SunAlternateMedia(yeniTray));
                    PrintSupport.requestAttributes.add(new SunAlternateMedia(yeniTray));
                }
            }

            int indisSayfaDegeri = PrintSupport.paperSizeCombo.getSelectedIndex();
            PrintSupport.requestAttributes.add(PrintSupport.paperSizeNames.get(indisSayfaDegeri));
            PrintSupport.sessionAttributes.add(PrintSupport.paperSizeNames.get(indisSayfaDegeri));
        }

        // Copies requires a value of 1 or more. Only requestAttributes receives it, so the number
        // of copies is not kept in sessionAttributes.
        Copies copies = new Copies(Integer.parseInt(PrintSupport.copiesField.getText().trim()));
        PrintSupport.requestAttributes.add(copies);

        int sayfaBaslangic = 0;
        int sayfaBitis = 0;
        String sbaslangic;
        String sbitis;

        if (!PrintSupport.allPagesRadio.isSelected()) {
            sbaslangic = PrintSupport.fromPageField.getText().trim();
            sbitis = PrintSupport.toPageField.getText().trim();
            // The pattern is checked against the untrimmed text and needs at least one non-zero
            // digit. So "0", "00", an empty field or a leading space all count as invalid, and the
            // field is reset to 1.
            if (!PrintSupport.fromPageField.getText().matches("0*[1-9]\\d*")) {
                MessageDialog.showDialog((Window) PrintSupport.printDialog, 3, 2, "Sayfa başlangıç değeri 1 den küçük olamaz!", (Exception) null, false);
                PrintSupport.fromPageField.setText("1");
                return;
            }

            // Any run of digits passes here, including 0. Anything else resets the field to the
            // page count.
            if (!PrintSupport.toPageField.getText().matches("\\d+")) {
                MessageDialog.showDialog((Window) PrintSupport.printDialog, 3,
                        2, "Sayfa bitiş değeri boş olamaz!", (Exception) null, false);
                PrintSupport.toPageField.setText(Integer.toString(pageCount));
                return;
            }

            int sb = Integer.parseInt(sbaslangic);
            int sb2 = Integer.parseInt(sbitis);

            // Example: from 5 to 3 is rejected, and the "from" field is reset to 1.
            if (sb > sb2) {
                MessageDialog.showDialog((Window) PrintSupport.printDialog, 3, 2, "Sayfa başlangıç değeri bitişten küçük olamaz!", (Exception) null, false);
                PrintSupport.fromPageField.setText("1");
                return;
            }


            // Range type 0 keeps every page, 1 keeps odd pages and 2 keeps even pages. Example: 2
            // to 7 with type 1 gives pages 3, 5 and 7.
            ArrayList<Integer> pageList = new ArrayList<Integer>();
            if (PrintSupport.rangeTypeCombo.getSelectedIndex() == 0) {
                for (int i = sb; i <= sb2; i++) {
                    pageList.add(i);
                }
            }
            if (PrintSupport.rangeTypeCombo.getSelectedIndex() == 1) {
                for (int i = sb; i <= sb2; i++) {
                    if (i % 2 == 1)
                        pageList.add(i);
                }
            }
            if (PrintSupport.rangeTypeCombo.getSelectedIndex() == 2) {
                for (int i = sb; i <= sb2; i++) {
                    if (i % 2 == 0)
                        pageList.add(i);
                }
            }
            // Each kept page becomes its own single-page range. Example: pages 3, 5 and 7 give
            // {{3,3},{5,5},{7,7}}.
            pageRangeArray = new int[pageList.size()][2];
            for (int i = 0; i < pageList.size(); i++) {
                pageRangeArray[i][0] = pageList.get(i);
                pageRangeArray[i][1] = pageList.get(i);
            }
            pageRanges = new PageRanges(pageRangeArray);
            PrintSupport.requestAttributes.add(pageRanges);
            PrintSupport.sessionAttributes.add(pageRanges);
        }


        // Output goes to the chosen file through a Destination URI. If the user cancels the
        // chooser, the method returns with the dialog still open and the attributes above already
        // in the sets.
        if (PrintSupport.fileOutputCheck.isSelected()) {
            ProxyFileChooser fileChooser = new ProxyFileChooser();
            String userDir = "out.prn";
            File defaultFile = new File(userDir);
            int option = fileChooser.showSaveDialog(PrintSupport.printDialog);
            File requestedFile;
            if (option == JFileChooser.APPROVE_OPTION) {
                requestedFile = fileChooser.getSelectedFile();
            } else {
                return;
            }
            Destination custDest = new Destination(requestedFile.toURI());
            PrintSupport.requestAttributes.add(custDest);
        }

        // Both duplex values are in the Sides category, so if both radios were selected the
        // short-edge value would win. Duplex goes only into requestAttributes.
        if (PrintSupport.duplexCheck.isSelected()) {
            if (PrintSupport.duplexLongEdgeRadio.isSelected()) {
                PrintSupport.requestAttributes.add(Sides.TWO_SIDED_LONG_EDGE);
            }
            if (PrintSupport.duplexShortEdgeRadio.isSelected()) {
                PrintSupport.requestAttributes.add(Sides.TWO_SIDED_SHORT_EDGE);
            }
        }

        // One collation value is always written, so the sets never keep a stale choice.
        if (PrintSupport.collateCheck.isSelected()) {
            PrintSupport.requestAttributes.add(SheetCollate.COLLATED);
            PrintSupport.sessionAttributes.add(SheetCollate.COLLATED);
        } else {
            PrintSupport.requestAttributes.add(SheetCollate.UNCOLLATED);
            PrintSupport.sessionAttributes.add(SheetCollate.UNCOLLATED);
        }

        // This assumes printerCombo lists the services in the same order that lookupPrintServices
        // returns them. selectedService is assigned before the dialog is disposed.
        PrintSupport.selectedService = PrinterJob.lookupPrintServices()[PrintSupport.printerCombo.getSelectedIndex()];
        PrintSupport.printDialog.dispose();

    }
}
