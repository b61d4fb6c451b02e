/*
 * Shows a print preview dialog for a Pageable, renders each visible page into a scaled image, and
 * sends the document to a chosen print service. All preview state lives in static fields: the
 * document, the first shown page, the pages per view and the scale. PageNavListener,
 * ZoomComboListener and ScaleComboListener change that state through the package setters and then
 * call updatePreview to rebuild the page panel. showPrintPreview must run first, since it sets the
 * pageable and resets scale and zoom before any listener fires.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.PrintablePages;

/**
 * Holds only static members, so opening a second preview replaces the state of the first, and the
 * first one's listeners then read the new values.
 */
public class PrintPreview {
    /**
     * The document being previewed; each showPrintPreview call sets it, and updatePreview and the
     * print listener read it.
     */
    private static Pageable pageable;

    /**
     * Zero-based index of the first page in the current view; in two- and four-page views the
     * other slots show the pages that follow it.
     */
    private static int pageIndex;

    /**
     * Page count of the current pageable, set inside showPrintPreview from getNumberOfPages.
     */
    private static int pageCount;

    private static BufferedImage previewImage;

    /**
     * Pages per view, 1, 2 or 4; updatePreview switches on it, and PageNavListener moves the index
     * by this many pages.
     */
    private static int zoomMode;

    /**
     * Initial dialog size in pixels, set to 450 by 550 each time a preview opens.
     */
    private static Dimension windowSize;

    public static String printLabel = "Print";

    public static String closeLabel = "Close";

    /**
     * PageNavListener identifies the clicked button by comparing its text with nextLabel and
     * previousLabel at click time, so the trailing space is part of the match.
     */
    public static String nextLabel = "Next ";

    public static String previousLabel = "Previous ";

    /**
     * Fraction of the page's size in points that becomes its size in pixels; 0.4 by default, which
     * matches the "%40" entry the scale combo starts on.
     */
    private static double previewScale = .4;

    /**
     * Builds the dialog, wires every listener, draws the first view and shows the dialog; the
     * pageable and zoom state are set first because the listener constructors and the first
     * updatePreview read them.
     */
    public static void showPrintPreview(JFrame frame, String dialogTitle, boolean isModal, Pageable pageable, EditorPane editorPane) {
        PrintPreview.pageable = pageable;

        // Scale and zoom are reset on every call because they are static and would otherwise carry
        // over from the previous preview.
        previewScale = 0.4;

        zoomMode = 1;
        windowSize = new Dimension();
        windowSize.width = 450;
        windowSize.height = 550;

        final ModalDialog modalDialog = new ModalDialog(frame, dialogTitle, isModal);
        LayoutPanel floatingPanel = new LayoutPanel();
        final LayoutPanel controlPanel = new LayoutPanel();
        final LayoutPanel pagePanel = new LayoutPanel();
        final LayoutPanel navigationPanel = new LayoutPanel();
        final ImagePanel centerPanel = new ImagePanel();

        floatingPanel.setLayout(new FlowLayout());

        floatingPanel.setBorder(BorderFactory.createLoweredBevelBorder());

        final IconLabel pageNumberLabel = new IconLabel();

        floatingPanel.add(pageNumberLabel);
        floatingPanel.validate();

        ////////////////////////
        //////Zoom Oranlarý/////
        ////////////////////////

        IconLabel zoomRatioLabel = new IconLabel("          Zoom Ratio");

        // Pages-per-view choices; ZoomComboListener maps indices 0, 1 and 2 to 1, 2 and 4 as a
        // power of two, so the item order must stay as it is.
        final ProxyComboBox continuous = new ProxyComboBox();
        continuous.addItem("1");
        continuous.addItem("2");
        continuous.addItem("4");

        ///////////////////////
        ////zoom oranlarý//////
        ///////////////////////

        final ProxyComboBox zoomPercent = new ProxyComboBox();
        // Scale choices; ScaleComboListener replaces the percent sign with a decimal point,
        // turning "%10" into 0.1 and "%75" into 0.75, so each entry needs two digits.
        zoomPercent.addItem("%10");
        zoomPercent.addItem("%20");
        zoomPercent.addItem("%40");
        zoomPercent.addItem("%50");
        zoomPercent.addItem("%75");

        zoomPercent.setPreferredSize(new Dimension(75, 25));
        // Index 2 is "%40", matching previewScale 0.4; because no listener is attached yet, this
        // selection triggers no redraw.
        zoomPercent.setSelectedIndex(2);

        // At this point pageCount still holds the value from any earlier preview (0 on the first),
        // since it is refreshed from the pageable only further down; the ZoomComboListener and
        // ScaleComboListener constructors set the index back to 0 before the first redraw.
        pageIndex = (pageCount == 0) ? -1 : 0;

        continuous.setPreferredSize(new Dimension(50, 25));
        // Index 0 means one page per view, matching zoomMode 1.
        continuous.setSelectedIndex(0);

        final AbstractButton printButton = new ProxyButton(printLabel);

        final ProxyButton closePrintPreviewButton = new ProxyButton(closeLabel);

        final ProxyButton previousPageButton = new ProxyButton(previousLabel);

        final ProxyButton nextPageButton = new ProxyButton(nextLabel);

        printButton.setMnemonic('y');
        previousPageButton.setMnemonic('n');
        nextPageButton.setMnemonic('r');
        closePrintPreviewButton.setMnemonic('k');

        closePrintPreviewButton.addActionListener(
            new ActionListener() {
            private ModalDialog dialog =
            modalDialog;

            public void actionPerformed(ActionEvent d) {
                dialog.dispose();
            }
        });

        // The first view starts at page 0, so there is nothing to go back to.
        previousPageButton.setEnabled(false);

        pageCount = pageable.getNumberOfPages();

        // Next is offered only when a second page exists, because the view starts with a single
        // page.
        if (pageCount < 2)
            nextPageButton.setEnabled(false);
        else
            nextPageButton.setEnabled(true);

        FlowLayout flow2 = new FlowLayout();
        GridBagLayout grid1 = new GridBagLayout();
        // The content pane stacks its children top to bottom in the order they are added:
        // controls, scroll pane, navigation buttons, then the page number panel.
        BoxLayout boxLayout1 = new BoxLayout(modalDialog.getContentPane(), javax.swing.BoxLayout.PAGE_AXIS);
        BorderLayout flow1 = new BorderLayout();
        FlowLayout flow3 = new FlowLayout();
        
        modalDialog.getContentPane().setLayout(boxLayout1);

        controlPanel.setLayout(flow2);

        centerPanel.setLayout(flow1);

        pagePanel.setLayout(grid1);

        navigationPanel.setLayout(flow3);

        // Scroll
        final ProxyScrollPane sapma = new ProxyScrollPane(pagePanel);

        navigationPanel.add(previousPageButton);
        navigationPanel.add(nextPageButton);
        navigationPanel.add(closePrintPreviewButton);

        controlPanel.add(printButton);
        controlPanel.add(zoomRatioLabel);
        controlPanel.add(zoomPercent);
        controlPanel.add(new IconLabel("               Total Page"));
        controlPanel.add(continuous);

        modalDialog.getContentPane().add(controlPanel);

        pagePanel.addMouseMotionListener(
            new PageHoverListener(pagePanel, pageNumberLabel, pageable.getNumberOfPages()));

        ///////////////////

        ActionListener zoomAction = new ZoomComboListener(pagePanel, modalDialog, nextPageButton, previousPageButton, pageNumberLabel, pageable.getNumberOfPages());
        // Both combo listeners are attached after the initial selections above, so those
        // selections do not trigger a redraw.
        continuous.addActionListener(zoomAction);

        ActionListener scaleAction = new ScaleComboListener(pagePanel, modalDialog, pageNumberLabel, pageable.getNumberOfPages()); 
        zoomPercent.addActionListener(scaleAction);

        ActionListener nextPageAction =
            new PageNavListener(pagePanel, modalDialog, nextPageButton, previousPageButton, pageNumberLabel, pageable.getNumberOfPages());
        // Next and previous get separate listener objects; each one works out the direction from
        // the clicked button's text.
        nextPageButton.addActionListener(nextPageAction);
        
        ActionListener previousPageAction =
            new PageNavListener(pagePanel, modalDialog, nextPageButton, previousPageButton, pageNumberLabel, pageable.getNumberOfPages());
        previousPageButton.addActionListener(previousPageAction);
        
        // Print handler; its initializer captures the pageable set above, through getPageable,
        // along with the editor and the dialog.
        ActionListener print = new ActionListener() {
            private Pageable pageable;
            private EditorPane editor;
            private ModalDialog dialog;

            {
                this.pageable = PrintPreview.getPageable();
                this.editor = editorPane;
                this.dialog = modalDialog;
            }

            public synchronized void actionPerformed(ActionEvent a) {
                PrinterJob printerJob = PrinterJob.getPrinterJob();
                HashPrintRequestAttributeSet requestAttSet = new HashPrintRequestAttributeSet();
                
                printerJob.setPageable(pageable);

                // The first page's format, which must be a PageSetup, seeds the print dialog; the
                // header and footer flags come from the editor's document, which must be a
                // DocumentEx.
                PageSetup pageFormat = (PageSetup) pageable.getPageFormat(0);
                PrintService printService;
                Object paperSlot = null;
                HashDocAttributeSet docAttSet = new HashDocAttributeSet();

                DocumentEx document = (DocumentEx) editor.getDocument();

                // Printing goes ahead only when the dialog returns a service; the dialog fills
                // both attribute sets that are used below.
                if ((printService = PrintDialog.showPrintDialog(dialog, "Print Setup", pageFormat,requestAttSet,docAttSet, document.hasHeader(), document.hasFooter(), true)) != null) {

                    try {
                        ((PrintablePages)pageable).nextPage();
                        
                        DocFlavor docFlavor;
                        // For the PRINTABLE flavor, SimpleDoc requires the print data to implement
                        // Printable, so the pageable object must also be a Printable.
                        docFlavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
                        DocPrintJob docPrintJob = printService.createPrintJob();
                        
                        Doc myDoc = new SimpleDoc(pageable, docFlavor, docAttSet);
                        docPrintJob.print(myDoc,requestAttSet);
                        
                    } catch (PrintException x) {
                        // A failed print job is only logged; the finally block still calls
                        // previousPage, pairing it with the nextPage call made before printing.
                        x.printStackTrace();
                    }finally{
                        ((PrintablePages)pageable).previousPage();                
                    }

                }

            }
        };
        printButton.addActionListener(print);

        // With no pages, the preview, navigation and page number panels are left out, and both
        // printing and the pages-per-view choice are disabled.
        if (pageable.getNumberOfPages() > 0) {

            updatePreview(pagePanel, modalDialog, pageNumberLabel, pageable.getNumberOfPages());
            modalDialog.getContentPane().add(sapma, BorderLayout.CENTER);

            modalDialog.getContentPane().add(navigationPanel);
            modalDialog.getContentPane().add(floatingPanel, BorderLayout.PAGE_END);
        } else {
            printButton.setEnabled(false);
            continuous.setEnabled(false);
        }

        // Places the dialog 100 pixels right of and 20 pixels below the owner frame's corner.
        modalDialog.setLocation(frame.getLocation().x + 100, frame.getLocation().y + 20);

        modalDialog.setSize(windowSize.width, windowSize.height);
        // Pressing Enter triggers the close button.
        modalDialog.getRootPane().setDefaultButton(closePrintPreviewButton);
        modalDialog.pack();
        modalDialog.validate();
        modalDialog.setVisible(true);

    }

    /**
     * Uses the size of the page at the static pageIndex, the first page of the view, rather than
     * the page being drawn, so every slot in a view gets that page's size; a 595 by 842 point page
     * at scale 0.4 gives 238 by 336 pixels, since each value is truncated before and after
     * scaling.
     */
    private static Dimension getPageDimension(final Pageable pageable, final double scale) {
        final PageFormat pageFormat = pageable.getPageFormat(pageIndex);
        final int width = (int) pageFormat.getWidth();
        final int height = (int) pageFormat.getHeight();

        return new Dimension((int) (width * scale), (int) (height * scale));
    }

    /**
     * Returns an RGB image of the scaled page size, 2 pixels wider and taller when border is set,
     * with the page painted in; an index past the last page yields a blank white image of the same
     * size.
     */
    static BufferedImage renderPage(final Pageable pageable, final int pageIndex, final double scale, final boolean border) {

        final Dimension dim = getPageDimension(pageable, scale);
        final int borderWidth = border ? 1 : 0;
        final int imageWidth = dim.width + (2 * borderWidth);
        final int imageHeight = dim.height + (2 * borderWidth);
        BufferedImage bufferedImage =
            new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);

        paintPage(bufferedImage, imageWidth, imageHeight, pageable, pageIndex, scale, borderWidth);

        return bufferedImage;
    }

    /**
     * Fills the whole image white first, so an index past the end, or a page whose printing fails,
     * still leaves a usable blank image.
     */
    private static void paintPage(final BufferedImage bufferedImage, final int imageWidth,
                                  final int imageHeight, final Pageable pageable, final int pageIndex, final double scale,
                                  final int borderWidth) {
        Graphics2D g = bufferedImage.createGraphics();

        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setClip(0, 0, imageWidth, imageHeight);
        g.setColor(Color.white);
        g.fillRect(0, 0, imageWidth, imageHeight);
        if (pageIndex >= pageable.getNumberOfPages()) {
            g.dispose();
            return;
        }
        // Scaling is applied before the translation, so the border offset is measured in page
        // units.
        g.scale(scale, scale);
        g.translate(borderWidth, borderWidth);

        final PageFormat pageFormat = pageable.getPageFormat(pageIndex);

        final Paper paper = pageFormat.getPaper();

        paper.setSize(paper.getWidth(), paper.getHeight());
        pageFormat.setPaper(paper);

        // Any exception from the page's Printable is printed to standard output, and whatever was
        // drawn before it is kept.
        try {
            pageable.getPrintable(pageIndex).print(g, pageFormat, pageIndex);
        } catch (Exception e) {
            System.out.println("printPreview: " + e);
        }

        if (borderWidth == 1) {
            g.drawRect(0, 0, imageWidth, imageHeight);
        }

        paper.setSize(paper.getWidth(), paper.getHeight());
        pageFormat.setPaper(paper);
        bufferedImage.flush();
        g.dispose();

    }

    /**
     * Clears the page panel and adds one image per slot for the current zoom mode, starting at
     * pageIndex, then updates the page label and repacks the dialog to fit; a zoom mode other than
     * 1, 2 or 4 leaves the panel empty.
     */
    public static void updatePreview(final LayoutPanel gapList, final ModalDialog dialog,
                                     final IconLabel pageField, final int pageCount) {

        GridBagConstraints constraints = new GridBagConstraints();

        gapList.removeAll();

        switch (zoomMode) {
        case 1: {

            constraints.gridheight = 32;
            constraints.gridwidth = 32;

            constraints.gridx = 14;
            constraints.gridy = 10;

            constraints.anchor = GridBagConstraints.CENTER;

            // One page per view shows a single bordered image; for the first of five pages the
            // label reads "Page1 / 5".
            final BufferedImage bufferedImage = renderPage(pageable, pageIndex, previewScale, false);

            final ImagePanel pageImage = new ImagePanel();

            pageImage.setImage(bufferedImage);
            pageImage.setPreferredSize(new Dimension(bufferedImage.getWidth(), bufferedImage.getHeight()));

            // Each shown page's panel is named with its 0-based page index.
            pageImage.setName(String.valueOf(pageIndex));
            pageImage.setBorder(BorderFactory.createLineBorder(Color.BLACK));

            gapList.add(pageImage, constraints);
            pageField.setText("Page" + String.valueOf(pageIndex + 1) + " / " + pageCount);
            break;
        }
        case 2: {

            String pageNo1 = String.valueOf(pageIndex + 1);

            constraints.gridwidth = 16;
            constraints.gridheight = 16;
            constraints.gridx = 1;
            constraints.gridy = 1;
            constraints.anchor = GridBagConstraints.LINE_START;
            constraints.insets = new Insets(10, 10, 10, 5);

            final BufferedImage bufferedImage = renderPage(pageable, pageIndex, previewScale, false);

            final ImagePanel pageImage = new ImagePanel();

            pageImage.setImage(bufferedImage);
            pageImage.setName(String.valueOf(pageIndex));
            pageImage.setPreferredSize(new Dimension(bufferedImage.getWidth(), bufferedImage.getHeight()));
            pageImage.setBorder(BorderFactory.createLineBorder(Color.BLACK));

            gapList.add(pageImage, constraints);

            constraints.gridx = 22;
            // 22.5 / 3 is 7.5, which truncates to row 7.
            constraints.gridy = (int) (22.5 / 3);
            constraints.insets = new Insets(10, 5, 10, 10);
            constraints.anchor = GridBagConstraints.LINE_END;

            // The second slot is rendered even past the last page, as a blank image, so both slots
            // keep the same size.
            final BufferedImage bufferedImageNext = renderPage(pageable, pageIndex + 1, previewScale, false);

            final ImagePanel pageImageNext = new ImagePanel();

            // the second slot only shows an image when that page exists
            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
                // Example: index 2 of 5 pages gives "3 - 4", so the label reads "Page3 - 4 / 5".
                pageNo1 = pageNo1.concat(" - ").concat(String.valueOf(pageIndex + 2));
                pageImageNext.setImage(bufferedImageNext);
            }

            pageImageNext.setPreferredSize(new Dimension(bufferedImageNext.getWidth(),
                                                         bufferedImageNext.getHeight()));

            // A slot past the last page gets neither a name nor a border.
            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
                pageImageNext.setName(String.valueOf(pageIndex + 1));
                pageImageNext.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }

            gapList.add(pageImageNext, constraints);

            pageField.setText("Page" + pageNo1 + " / " + pageCount);

            break;
        }
        case 4: {

            String pageNo2 = "";
            String pageNo1 = String.valueOf(pageIndex + 1);

            // Four pages per view form a 2 by 2 grid in columns 0 and 20 and rows 7 and 15.
            constraints.gridwidth = 8;
            constraints.gridheight = 8;
            constraints.gridx = 0;
            constraints.gridy = 7;
            constraints.anchor = GridBagConstraints.FIRST_LINE_START;
            constraints.insets = new Insets(10, 10, 5, 5);

            final BufferedImage bufferedImage = renderPage(pageable, pageIndex, previewScale, false);

            final ImagePanel pageImage = new ImagePanel();
            pageImage.setImage(bufferedImage);
            pageImage.setName(String.valueOf(pageIndex));
            pageImage.setPreferredSize(new Dimension(bufferedImage.getWidth(), bufferedImage.getHeight()));
            pageImage.setBorder(BorderFactory.createLineBorder(Color.BLACK));

            gapList.add(pageImage, constraints);

            constraints.insets = new Insets(10, 5, 5, 10);

            constraints.gridx = 20;
            constraints.gridy = 7;
            constraints.anchor = GridBagConstraints.FIRST_LINE_END;
            final BufferedImage bufferedImageNext = renderPage(pageable, pageIndex + 1, previewScale, false);

            final ImagePanel pageImageNext = new ImagePanel();

            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
                pageNo1 = pageNo1.concat(" - ").concat(String.valueOf(pageIndex + 2));
                pageImageNext.setImage(bufferedImageNext);
            }

            pageImageNext.setPreferredSize(new Dimension(bufferedImageNext.getWidth(),
                                                         bufferedImageNext.getHeight()));

            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
                pageImageNext.setName(String.valueOf(pageIndex + 1));
                pageImageNext.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }

            gapList.add(pageImageNext, constraints);

            constraints.insets = new Insets(5, 10, 10, 5);
            constraints.gridx = 0;
            constraints.gridy = 15;
            constraints.anchor = GridBagConstraints.LAST_LINE_START;
            final BufferedImage bufferedImageThird = renderPage(pageable, pageIndex + 2, previewScale, false);

            final ImagePanel pageImageThird = new ImagePanel();

            if (pageable.getNumberOfPages() > (pageIndex + 2)) {
                // Each later page that exists appends its number, so index 4 of 6 pages gives "5 -
                // 6", and the last two slots stay blank.
                pageNo1 = pageNo1.concat(" - ").concat(String.valueOf(pageIndex + 3));
                pageImageThird.setImage(bufferedImageThird);
            }

            pageImageThird.setPreferredSize(new Dimension(bufferedImageThird.getWidth(),
                                                          bufferedImageThird.getHeight()));
            if (pageable.getNumberOfPages() > (pageIndex + 2)) {
                pageImageThird.setName(String.valueOf(pageIndex + 2));
                pageImageThird.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }
            gapList.add(pageImageThird, constraints);

            constraints.gridx = 20;
            constraints.gridy = 15;
            constraints.insets = new Insets(5, 5, 10, 10);
            constraints.anchor = GridBagConstraints.LAST_LINE_START;

            final BufferedImage bufferedImageFourth = renderPage(pageable, pageIndex + 3, previewScale, false);

            final ImagePanel pageImageFourth = new ImagePanel();

            if (pageable.getNumberOfPages() > (pageIndex + 3)) {
                pageNo1 = pageNo1.concat(" - ").concat(String.valueOf(pageIndex + 4));
                pageImageFourth.setImage(bufferedImageFourth);
            }

            pageImageFourth.setPreferredSize(new Dimension(bufferedImageFourth.getWidth(),
                                                           bufferedImageFourth.getHeight()));
            if (pageable.getNumberOfPages() > (pageIndex + 3)) {
                pageImageFourth.setName(String.valueOf(pageIndex + 3));
                pageImageFourth.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }
            gapList.add(pageImageFourth, constraints);

            pageField.setText("Page" + pageNo1 + " / " + pageCount);

            break;
        }

        }

        // The panel must be validated and repainted after removeAll and add so the new images
        // appear; pack then resizes the dialog to the new panel size.
        gapList.validate();
        gapList.repaint();

        dialog.pack();
        dialog.validate();
    }

    /**
     * Stores the value as given, with no range check; indices past the last page render as blank
     * slots.
     */
    static void setPageIndex(int pageIndex) {
        PrintPreview.pageIndex = pageIndex;
    }

    static double getPreviewScale() {
        return previewScale;
    }

    /**
     * The new scale takes effect at the next updatePreview call.
     */
    static void setPreviewScale(double previewScale) {
        PrintPreview.previewScale = previewScale;
    }

    /**
     * updatePreview draws only for 1, 2 or 4; it reads the value at its next call.
     */
    static void setZoomMode(int zoomMode) {
        PrintPreview.zoomMode = zoomMode;
    }


    static Pageable getPageable() {
        return pageable;
    }

    static int getZoomMode() {
        return zoomMode;
    }

    static int getPageIndex() {
        return pageIndex;
    }

}
