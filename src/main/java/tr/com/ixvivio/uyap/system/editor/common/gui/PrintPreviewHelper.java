/*
 * Builds a page preview dialog for a Pageable and redraws its pages, keeping the current page,
 * page count, pages per sheet and scale in static fields that showPreview sets and updatePages
 * reads. showPreview assembles a toolbar with print, zoom and pages-per-sheet controls, a
 * scrollable center panel, previous, next and close buttons, and a page counter. It then attaches
 * listeners that receive the same panel, dialog, label and page count. updatePages clears the
 * center panel and lays out one, two or four page images starting at pageIndex; renderPage sizes
 * each buffer via scaledPageSize and paintPage draws the page through its Printable. Because the
 * state is static, opening a second preview overwrites the values the first one reads.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Yazdırma Önyüzü Yardımcı Sınıfı
 * 
 *
 */
public class PrintPreviewHelper {
    static Pageable pageable;                                     // pageable for which we're doing preview
    static int pageIndex;                                         // page index to render
    private static int pageCount;                                // number of pages in pageable
    private static BufferedImage cachedImage;        // drawing buffer
    /**
     * Number of pages per refresh; updatePages handles 1, 2 and 4, and any other value leaves the
     * center panel empty.
     */
    static int pagesPerSheet;
    private static Dimension previewSize;               // size of the preview window
    /**
     * The four labels are read only when showPreview creates the buttons, so changing them affects
     * the next preview.
     */
    public static String printLabel = "Yazdır";     // label to use for the print button.
    public static String closeLabel = "Kapat";     // label to use for the close button.
    public static String nextLabel = "Sonraki ";       // label to use for the next button.
    public static String previousLabel = "önceki ";// label to use for the previous button.
    /**
     * Multiplier from page points to preview pixels; at 0.4 a page 612 points wide becomes 244
     * pixels, with the fraction truncated.
     */
    static double previewScale = 0.4;               // scaling factor for preview

    /**
    * Pops up a a dialog containing a preview of the print
    *
    * @param f           <code>frame</code> over which to pop up preview dialog
    * @param title       <code>String</code> to use as the dialog's title
    * @param modal       make this a modal dialog if <code>true</code>
    * @param pageable    <code>Pageable</code> object to preview
    * @param editor <code>EditorPane</code> that contains this document to preview
    */
    public static void showPreview(JFrame f, String title, boolean modal, Pageable pageable, EditorPane editor) {
        // Each call resets the shared state to one page per sheet at 40%, so settings from an
        // earlier preview do not carry over.
        PrintPreviewHelper.pageable = pageable;
        PrintPreviewHelper.previewScale = .4;
        pagesPerSheet = 1;
        previewSize = new Dimension();
        previewSize.width = 450;
        previewSize.height = 550;
        final SimpleDialog dialog = new SimpleDialog(f, title, modal);
        final BasePanel p1 = new BasePanel();
        final BasePanel pNorth = new BasePanel();
        final BasePanel pSouth = new BasePanel();
        final LayoutPanel pCenter = new LayoutPanel();
        final ImagePanel pageView = new ImagePanel();
        p1.setLayout(new FlowLayout());
        p1.setBorder(BorderFactory.createLoweredBevelBorder());
        // updatePages writes the "Sayfa… / n" page counter into this label.
        final IconLabel pageCounterLabel = new IconLabel();
        p1.add(pageCounterLabel);
        p1.validate();
        final ProxyLabel label1 = new ProxyLabel("          Büyütme Oranı");
        final JComboBox pagesPerSheetBox = new ProxyComboBox();
        pagesPerSheetBox.addItem("1");
        pagesPerSheetBox.addItem("2");
        pagesPerSheetBox.addItem("4");
        final JComboBox pageFactorBox = new ProxyComboBox();
        pageFactorBox.addItem("%10");
        pageFactorBox.addItem("%20");
        pageFactorBox.addItem("%40");
        pageFactorBox.addItem("%50");
        pageFactorBox.addItem("%75");
        pageFactorBox.setPreferredSize(new Dimension(75, 25));
        // Index 2 is "%40", which matches the previewScale of .4 set above.
        pageFactorBox.setSelectedIndex(2);
        // With no pages the index is -1; updatePages is not called in that case, so no page format
        // is requested for index -1.
        pageIndex = (pageable.getNumberOfPages() == 0) ? -1 : 0;
        pagesPerSheetBox.setPreferredSize(new Dimension(50, 25));
        // Index 0 is "1", which matches pagesPerSheet = 1.
        pagesPerSheetBox.setSelectedIndex(0);
        final JButton printButton = new ProxyButton(PrintPreviewHelper.printLabel);
        final JButton closeButton = new ProxyButton(PrintPreviewHelper.closeLabel);
        final JButton previousButton = new ProxyButton(PrintPreviewHelper.previousLabel);
        final JButton nextButton = new ProxyButton(PrintPreviewHelper.nextLabel);
        printButton.setMnemonic('y');
        previousButton.setMnemonic('n');
        nextButton.setMnemonic('r');
        closeButton.setMnemonic('k');
        closeButton.addActionListener(new CloseDialogListener2(dialog));
        // The preview opens on the first page, so there is nothing to go back to.
        previousButton.setEnabled(false);
        PrintPreviewHelper.pageCount = pageable.getNumberOfPages();

        // Next is enabled only when a second page exists; with exactly one page it stays off.
        if (PrintPreviewHelper.pageCount >= 2) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }

        final FlowLayout topLayout = new FlowLayout();
        final GridBagLayout centerLayout = new GridBagLayout();
        final BoxLayout boxLayout = new BoxLayout(dialog.getContentPane(), BoxLayout.PAGE_AXIS);
        final BorderLayout borderLayout = new BorderLayout();
        final FlowLayout bottomLayout = new FlowLayout();
        // The content pane stacks its children top to bottom in the order they are added: toolbar,
        // then the scroll pane, navigation bar and counter bar.
        dialog.getContentPane().setLayout(boxLayout);
        pNorth.setLayout(topLayout);
        pageView.setLayout(borderLayout);
        pCenter.setLayout(centerLayout);
        pSouth.setLayout(bottomLayout);
        // pCenter is the panel updatePages fills; the scroll pane wraps it.
        final ProxyScrollPane previewView = new ProxyScrollPane(pCenter);
        pSouth.add(previousButton);
        pSouth.add(nextButton);
        pSouth.add(closeButton);
        pNorth.add(printButton);
        pNorth.add(label1);
        pNorth.add(pageFactorBox);
        pNorth.add(new ProxyLabel("               Sayfa Sayısı"));
        pNorth.add(pagesPerSheetBox);
        dialog.getContentPane().add(pNorth);
        // Each listener gets the same center panel, counter label and total page count that
        // updatePages takes.
        pCenter.addMouseMotionListener(new PageHoverListener(pCenter, pageCounterLabel, pageable.getNumberOfPages()));
        pagesPerSheetBox.addActionListener(new ZoomComboListener(pCenter, dialog, nextButton, previousButton, pageCounterLabel, pageable.getNumberOfPages()));
        pageFactorBox.addActionListener(new ScaleComboListener(pCenter, dialog, pageCounterLabel, pageable.getNumberOfPages()));
        // Next and previous use separate instances of the same listener class.
        nextButton.addActionListener(new PageNavListener(pCenter, dialog, nextButton, previousButton, pageCounterLabel, pageable.getNumberOfPages()));
        previousButton.addActionListener(new PageNavListener(pCenter, dialog, nextButton, previousButton, pageCounterLabel, pageable.getNumberOfPages()));
        printButton.addActionListener(new PrintJobListener(pageable, editor, dialog));

        // With no pages, only the toolbar is added and the print and sheet-count controls are
        // disabled; the zoom box stays enabled.
        if (pageable.getNumberOfPages() > 0) {
        	// The first sheet is rendered into pCenter before the panels are added; the pack
        	// further down then sizes the dialog around it.
        	updatePages(pCenter, dialog, pageCounterLabel, pageable.getNumberOfPages());
            dialog.getContentPane().add(previewView, BorderLayout.CENTER);
            dialog.getContentPane().add(pSouth);
            dialog.getContentPane().add(p1, BorderLayout.PAGE_END);
        } else {
            printButton.setEnabled(false);
            pagesPerSheetBox.setEnabled(false);
        }

        // Places the dialog 100 pixels right of and 20 pixels below the frame's corner, so f must
        // not be null.
        dialog.setLocation(f.getLocation().x + 100, f.getLocation().y + 20);
        // pack runs after this, so the final size comes from the contents' preferred sizes rather
        // than from 450 by 550.
        dialog.setSize(previewSize.width, previewSize.height);
        // Pressing Enter triggers Close.
        dialog.getRootPane().setDefaultButton(closeButton);
        dialog.pack();
        dialog.validate();
        // For a modal dialog this call blocks until the dialog is closed.
        dialog.setVisible(true);
    }

    /**
    * calculates scaled page size.
    */
    private static Dimension scaledPageSize(Pageable pageable, double scale)  {
        // The size comes from the page at the static pageIndex, not from the page being drawn, so
        // every slot on a sheet takes the current page's format; a 612 by 792 point page at 0.4
        // gives 244 by 316.
        PageFormat pageFormat = pageable.getPageFormat(PrintPreviewHelper.pageIndex);
        int pageWidth = (int) pageFormat.getWidth();
        int pageHeight = (int) pageFormat.getHeight();

       int scaledWidth, scaledHeight;
        scaledWidth = (int) ((pageWidth * scale) );
        scaledHeight = (int) ((pageHeight * scale));
        return new Dimension(scaledWidth, scaledHeight);
    }

    /**
    * Makes an image to preview the selected page
    *
    * @param scale       amount to scale this page
    * @param drawOutline whether or not to draw an outline indicating the extents of the page.
    *
    * @return a <code>BufferedImage</code> representation of the page.
    */
    static BufferedImage renderPage(Pageable pageable, int pageIndex, double scale, boolean drawOutline) {
        Dimension size = scaledPageSize(pageable, scale);
        int border = drawOutline ? 1 : 0;
        // With drawOutline a one-pixel margin is added on each side, so 244 by 316 becomes 246 by
        // 318.
        int width = size.width + 2 * border;
        int height = size.height + 2 * border;
        // A TYPE_INT_RGB buffer starts all black; only the white fill in paintPage lightens it.
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // A page past the last one only sizes its slot, so there is nothing to paint.
        if (pageIndex < pageable.getNumberOfPages()) {
            paintPage(result, width, height, pageable, pageIndex, scale, border);
        }
        return result;
    }

    /**
    * Draws a page into a Graphics2D object.
    */
    private static void paintPage(BufferedImage img, int width, int height, Pageable pageable, int pageIndex, double scale, int border) {
        Graphics2D g = img.createGraphics();
        // Antialiasing and fractional metrics are set before drawing so that shapes and text keep
        // their proportions when scaled down.
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setClip(0, 0, width, height);
        // The white background is filled before scaling, so it covers the whole buffer in pixel
        // units.
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        // Scaling comes before translation, so the translation is in page units: a border of 1
        // moves the drawing by scale pixels, which is 0.4 at the default.
        g.scale(scale, scale);
        g.translate(border, border);
        PageFormat pf = pageable.getPageFormat(pageIndex);
        Paper paper = pf.getPaper();
        paper.setSize(paper.getWidth(), paper.getHeight());
        pf.setPaper(paper);

        // An exception from the Printable is only printed to standard output, leaving a white or
        // partly drawn page instead of ending the preview.
        try {
            pageable.getPrintable(pageIndex).print(g, pf, pageIndex);
        } catch (Exception e) {
            System.out.println("printPreview: " + e);
        }

        if (border == 1) {
            g.drawRect(0, 0, width, height);
        }

        paper.setSize(paper.getWidth(), paper.getHeight());
        pf.setPaper(paper);
        img.flush();
        // Releases the Graphics created from the image above.
        g.dispose();
    }


    /**
    * Updates the page view panel when currrent page changes
    */
    public static void updatePages(BasePanel pageView, ProxyDialog dialog1, ProxyLabel label, int pageCount) {
        // One constraints object is reused for every slot; GridBagLayout stores a copy on each
        // add, so its fields can be changed for the next slot.
        final GridBagConstraints c = new GridBagConstraints();
        // Old page images are removed first so that a refresh replaces the sheet instead of adding
        // to it.
        pageView.removeAll();

        switch (pagesPerSheet) {
        // An unhandled sheet size leaves the panel empty, but the revalidate and pack below still
        // run.
        default:
            break;

        case 1:
            c.gridheight = 32;
            c.gridwidth = 32;
            c.gridx = 14;
            c.gridy = 10;
            c.anchor = GridBagConstraints.CENTER;

            final BufferedImage img = renderPage(pageable, pageIndex, previewScale, false);
            final ImagePanel iv = new ImagePanel();
            iv.setImage(img);
            iv.setPreferredSize(new Dimension(img.getWidth(), img.getHeight()));
            // The component name holds the zero-based index of the page shown.
            iv.setName(String.valueOf(pageIndex));
            iv.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            pageView.add(iv, c);
            // The counter is one-based: pageIndex 0 of 5 pages reads "Sayfa1 / 5".
            label.setText("Sayfa" + String.valueOf(pageIndex + 1) + " / " + pageCount);

            break;

        case 2:
            // The left slot always shows pageIndex and the right slot shows pageIndex + 1 when it
            // exists. For example, pageIndex 2 of 5 pages reads "Sayfa3 - 4 / 5", while pageIndex
            // 4 reads "Sayfa5 / 5".
            String pageIndexText = String.valueOf(pageIndex + 1);

            c.gridwidth = 16;
            c.gridheight = 16;
            c.gridx = 1;
            c.gridy = 1;
            c.anchor = GridBagConstraints.LINE_START;
            c.insets = new Insets(10, 10, 10, 5);

            final BufferedImage leftPageImg = renderPage(pageable, pageIndex, previewScale, false);
            final ImagePanel leftPageImgView = new ImagePanel();
            leftPageImgView.setImage(leftPageImg);
            leftPageImgView.setName(String.valueOf(pageIndex));
            leftPageImgView.setPreferredSize(new Dimension(leftPageImg.getWidth(), leftPageImg.getHeight()));
            leftPageImgView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            pageView.add(leftPageImgView, c);

            c.gridx = 22;
            c.gridy = 7;
            c.insets = new Insets(10, 5, 10, 10);
            c.anchor = GridBagConstraints.LINE_END;

            // The right image is rendered even past the last page so that its size can reserve the
            // slot; only a real page gets the image, name and border.
            final BufferedImage rightPageImg = renderPage(pageable, pageIndex + 1, previewScale, false);
            final ImagePanel rightPageImgView = new ImagePanel();

            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
                pageIndexText = pageIndexText.concat(" - ").concat(String.valueOf(pageIndex + 2));
                rightPageImgView.setImage(rightPageImg);
            }

            rightPageImgView.setPreferredSize(new Dimension(rightPageImg.getWidth(), rightPageImg.getHeight()));

            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
            	rightPageImgView.setName(String.valueOf(pageIndex + 1));
            	rightPageImgView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }

            pageView.add(rightPageImgView, c);
            label.setText("Sayfa" + pageIndexText + " / " + pageCount);

            break;

        case 4:
            // Four slots in a two by two grid (x 0 and 20, y 7 and 15) cover pageIndex through
            // pageIndex + 3. Each page that exists adds " - n" to the counter, so pageIndex 0 of 3
            // pages reads "Sayfa1 - 2 - 3 / 3".
            String pageIndeffffxText = "";
            pageIndeffffxText = String.valueOf(pageIndex + 1);
            c.gridwidth = 8;
            c.gridheight = 8;
            c.gridx = 0;
            c.gridy = 7;
            c.anchor = GridBagConstraints.FIRST_LINE_START;
            c.insets = new Insets(10, 10, 5, 5);

            final BufferedImage pageImg1 = renderPage(pageable, pageIndex, previewScale, false);
            final ImagePanel pageImgView1 = new ImagePanel();
            pageImgView1.setImage(pageImg1);
            pageImgView1.setName(String.valueOf(pageIndex));
            pageImgView1.setPreferredSize(new Dimension(pageImg1.getWidth(), pageImg1.getHeight()));
            pageImgView1.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            pageView.add(pageImgView1, c);

            c.insets = new Insets(10, 5, 5, 10);
            c.gridx = 20;
            c.gridy = 7;
            c.anchor = GridBagConstraints.FIRST_LINE_END;

            final BufferedImage pageImg2 = renderPage(pageable, pageIndex + 1, previewScale, false);
            final ImagePanel pageImgView2 = new ImagePanel();

            // Slots past the last page keep their size but stay blank and unnamed, so the grid
            // keeps its shape on the final sheet.
            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
                pageIndeffffxText = pageIndeffffxText.concat(" - ").concat(String.valueOf(pageIndex + 2));
                pageImgView2.setImage(pageImg2);
            }

            pageImgView2.setPreferredSize(new Dimension(pageImg2.getWidth(), pageImg2.getHeight()));

            if (pageable.getNumberOfPages() > (pageIndex + 1)) {
            	pageImgView2.setName(String.valueOf(pageIndex + 1));
            	pageImgView2.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }

            pageView.add(pageImgView2, c);

            c.insets = new Insets(5, 10, 10, 5);
            c.gridx = 0;
            c.gridy = 15;
            c.anchor = GridBagConstraints.LAST_LINE_START;

            final BufferedImage pageImg3 = renderPage(pageable, pageIndex + 2, previewScale, false);
            final ImagePanel pageImgView3 = new ImagePanel();

            if (pageable.getNumberOfPages() > (pageIndex + 2)) {
                pageIndeffffxText = pageIndeffffxText.concat(" - ").concat(String.valueOf(pageIndex + 3));
                pageImgView3.setImage(pageImg3);
            }

            pageImgView3.setPreferredSize(new Dimension(pageImg3.getWidth(), pageImg3.getHeight()));

            if (pageable.getNumberOfPages() > (pageIndex + 2)) {
            	pageImgView3.setName(String.valueOf(pageIndex + 2));
            	pageImgView3.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }

            pageView.add(pageImgView3, c);

            c.gridx = 20;
            c.gridy = 15;
            c.insets = new Insets(5, 5, 10, 10);
            c.anchor = GridBagConstraints.LAST_LINE_START;

            final BufferedImage pageImg4 = renderPage(pageable, pageIndex + 3, previewScale, false);
            final ImagePanel pageImgView4 = new ImagePanel();

            if (pageable.getNumberOfPages() > (pageIndex + 3)) {
                pageIndeffffxText = pageIndeffffxText.concat(" - ").concat(String.valueOf(pageIndex + 4));
                pageImgView4.setImage(pageImg4);
            }

            pageImgView4.setPreferredSize(new Dimension(pageImg4.getWidth(), pageImg4.getHeight()));

            if (pageable.getNumberOfPages() > (pageIndex + 3)) {
            	pageImgView4.setName(String.valueOf(pageIndex + 3));
            	pageImgView4.setBorder(BorderFactory.createLineBorder(Color.BLACK));
            }

            pageView.add(pageImgView4, c);
            label.setText("Sayfa" + pageIndeffffxText + " / " + pageCount);

            break;
        }

        // The panel is revalidated and repainted to show its new children, then the dialog is
        // packed so it resizes to fit the new image sizes, which change with scale and pages per
        // sheet.
        pageView.validate();
        pageView.repaint();
        dialog1.pack();
        dialog1.validate();
    }
}
