/*
 * Prints and paints the pages of a PageLayout owner. For each printed page, print translates and
 * scales the graphics so the slice of the main view for that page falls on the paper, optionally
 * with the comment panel beside it. paintPage draws the on-screen page frame, the selection and
 * ruler child views, the footer text and the watermarks. Printing state is kept on the owner:
 * beginPrint and endPrint toggle its dragging flag, which makes getPageFormat return the print
 * format. Double buffering is off for the duration of each print call.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.RepaintManager;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.PrintSupport;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.editor.verification.QrWatermark;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.Painter;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 *
 * This class supports the printing operations for layouts. Pages are printed
 * one by one by rendering in correct portions. The issues like border and
 * highlight rendering are also considered.
 *
 */

public class PagePrinter2 implements Printable, Painter, tr.com.ixvivio.uyap.system.swing.wp.PrintablePages {

    final PageLayout owner;
    /**
     * When true, the imageable y is taken off the page stride for each page when the top gap is
     * computed.
     */
    boolean flipped;


    protected PagePrinter2(final PageLayout pf) {
        this.owner = pf;
        this.flipped = false;
        initialize();
    }

    protected void initialize() {
        afterInit();
    }

    protected void afterInit() {
    }

    protected void onFinish() {
    }

    public void beforePaint(final Graphics g, final Shape s) {
    }

    public void afterPaint(final Graphics g, final Shape s) {
    }

    public void paintOverlay(final Graphics g2d, final Shape shape) {
    }

    /* implements java.awt.print.Pageable interface method */
    @Override
    public int getNumberOfPages() {
        // Each call switches the main view to mode 1 and resizes it to its container's preferred
        // size before reading the page count. print calls it once or twice per page.
        this.owner.mainView.setViewMode(1);
        this.owner.mainView.setSize(this.owner.mainView.getContainer().getPreferredSize().width,this.owner.mainView.getContainer().getPreferredSize().height);
        return this.owner.mainView.getCurrentPage2();
    }

    /* implements java.awt.print.Pageable interface method */
    @Override
    public PageFormat getPageFormat(final int pageIndex) {
        // While previewing, the owner's print format is used; otherwise its page model is used.
        if (isPreviewing()) {
            return this.owner.printPageFormat;
        } else {
            return this.owner.pageModel;
        }
    }

    /* implements java.awt.print.Pageable interface method */
    @Override
    public Printable getPrintable(final int pageIndex) {
        return this;
    }

    private static final int DO_NOTHING = Printable.NO_SUCH_PAGE;

    /* implements java.awt.print.Printable interface method */
    @Override
    public int print(final Graphics g, final PageFormat pf, final int pi) {
        float xOffset=0;
        final float pw = (float)pf.getImageableWidth();
        final float ph = (float)pf.getImageableHeight();

        // The pages share the paper with the comment column only when its aligned view is there.
        final boolean printingContainerOnly = !this.owner.isShowMargins() || this.owner.getView() == null;

        // Pages past the main view's count go to the fallback view's printer, and only when
        // margins are shown and its listener is enabled. Otherwise NO_SUCH_PAGE ends the job.
        if (pi >= getNumberOfPages()) {
            if(!printingContainerOnly && this.owner.getFallbackView() != null) {
                final LayoutInfo pageListener = this.owner.fallbackView.getListener();
                if (pageListener != null && pageListener.isEnabled()) {
                    // The fallback printer receives the main view's page count and its zoomed
                    // preferred height along with the page index.
                    return pageListener.getPrinter().printPage(g, pf, pi, getNumberOfPages(), this.owner.mainView.getPreferredSpan(View.Y_AXIS) * this.owner.mainView.getZoom());
                }
            }

        return DO_NOTHING;
        }

        final PageFormat newpf = getPageFormat(pi);
        // For example, a left inset of 72 and an imageable x of 36 give a left gap of 35.
        final int leftGap = this.owner.mainView.getLeftInset() - (int) pf.getImageableX() - 1;

        int topGap;
        if(this.flipped) {
            // Rounding to four decimals and then integer-dividing truncates to whole pixels. For
            // example, page 2, stride 800, imageable y 36 and header 30 give 2 * 764 + 15 = 1543.
            topGap = (int)(Math.round((pi * (this.owner.getPageStride() - pf.getImageableY()) + this.owner.headerHeight / 2) * 10000.0) / 10000);
        } else {
            // For example, page 2, stride 800 and header 30 give 1615.
            topGap = (int)(Math.round((pi * this.owner.getPageStride() + this.owner.headerHeight / 2) * 10000.0) / 10000);
        }


        // The rectangle covers the whole view at the current zoom; the translation below selects
        // the page.
        final Rectangle2D.Float printRect = pageBounds(pf);
        EditorLogger.getLogger().info("Printing rect={}", printRect);
        try {
            // The nested finally blocks deactivate the view first and then restore double
            // buffering, even when painting throws.
            disableDoubleBuffer();
            try {
                this.owner.activateView(false);
                final Graphics2D g2d = (Graphics2D)g;

                // The fitted path runs when either print option is missing or selected, when the
                // comment panel is printed, or when header text or a thumbnail exists. The plain
                // path runs only when both options exist, are deselected and nothing extra is
                // present.
                if (PrintSupport.footerOption == null || PrintSupport.footerOption.isSelected() || PrintSupport.signatureOption == null || PrintSupport.signatureOption.isSelected()|| !printingContainerOnly || this.owner.getHeaderText() != null || this.owner.getThumbnail() !=  null) {
                    EditorLogger.getLogger().info("Fittins is selected. translate is preparing..");
                    float rx = 0.0F, ry = 0.0F;
                    int topGap_ = 0;
                    float scale;
                    if(printingContainerOnly){
                        scale=getScale();
                        // For example, scale 0.98 and an imageable width of 500 give rx = 10,
                        // which moves the page right to centre the shrunken content.
                        rx = pw - (scale * pw);
                        ry = ph - (scale * ph);
                        // A value of -1 makes the vertical translation one pixel larger.
                        topGap_ = -1;
                    } else {
                            final float pagewidth = (float) (pf.getWidth()+ PageSetup.COMMENT_PANEL_WIDTH);
                            // Page plus comment panel is shrunk to the page width, minus 0.02. For
                            // example, page 600 and panel 200 give 0.75 - 0.02 = 0.73.
                            scale = (float)(pf.getWidth()/pagewidth) - 0.02F;
                            rx = 0;
                            // Half the height freed by the shrink, less 0.9, is truncated. For
                            // example, ph 700 at scale 0.73 gives (700 - 511) / 2 - 0.9 = 93.6, so
                            // 93.
                            topGap_ = (int)(Math.round( ((ph - scale * ph)/2f -  0.9) * 10000) / 10000);
                    }
                    // x removes the left inset, less rx, imageable x and one pixel. y brings the
                    // scaled top of page pi, including half the header, to the origin, then adds
                    // topGap_.
                    g.translate(-1 * (int)(Math.round((this.owner.mainView.getLeftInset() - rx - newpf.getImageableX() - 1d) * 10000) / 10000),
                            -1 * ((int)(Math.round((pi * this.owner.getPageStride()* scale + (this.owner.headerHeight / 2) * scale) * 10000.0) / 10000) - topGap_));
                    final AffineTransform at = g2d.getTransform();
                    // The screen zoom is divided out so the printed size does not depend on zoom:
                    // scale 0.98 at zoom 1.5 gives about 0.653.
                    final float zoomScale = scale / this.owner.mainView.getZoom();
                    at.scale(zoomScale, zoomScale);
                    g2d.setTransform(at);
                    // The whole view is painted; the page translation and the printer clip limit
                    // what reaches the paper.
                    this.owner.mainView.paint(g, printRect);
                    if(this.owner.view != null && !printingContainerOnly)
                    {
                        // paint the comment highlights
                            final LayeredHighlightManager paintHighLighterGM = (LayeredHighlightManager)((EditorPane)this.owner.mainView.getContainer()).getHighlighter();
                            paintHighLighterGM.paintVisibleLayers(g);
                        g2d.setColor(Color.white);
                        // White bands of height topGap_ / scale just above page pi and from the
                        // next page's top, plus 50, hide neighbouring page content that the shrink
                        // brings onto the paper.
                        g2d.fillRect((int) printRect.x, (int) ((this.owner.getPageStride() * pi) - topGap_ / scale), (int)printRect.width, (int)(topGap_ / scale));
                        g2d.fillRect((int) printRect.x, this.owner.getPageStride() + (this.owner.getPageStride() * pi), (int)printRect.width, (int)(topGap_ / scale) + 50);


                        Rectangle2D.Float r2d = highlightBounds(pf, printRect);
                        // The panel starts to the right of the page at page width times zoom and
                        // is as tall as the whole view.
                        r2d.x = (float) (pf.getWidth() * this.owner.mainView.getZoom());
                        g2d.setColor(PageColors.SIDE_PANEL_COLOR);
                        g2d.fillRect((int) r2d.x, (int) r2d.y, (int)r2d.width, (int)r2d.height);
                        this.owner.view.paint(g, r2d);

                        g2d.setColor(PageColors.SIDE_PANEL_COLOR);
                        // The same bands are masked in the panel colour so the neighbouring pages'
                        // comments are hidden as well.
                        g2d.fillRect((int) r2d.x, (int) ((this.owner.getPageStride() * pi) - topGap_ / scale), (int)r2d.width, (int)(topGap_ / scale));
                        g2d.fillRect((int) r2d.x, this.owner.getPageStride() + (this.owner.getPageStride() * pi), (int)r2d.width, (int)(topGap_ / scale) + 50);
                    }
                } else {
                    // The plain path only shifts by the fixed gaps and undoes the zoom, with no
                    // shrink.
                    g.translate(-1 * leftGap, -1 * topGap);
                    final AffineTransform at = g2d.getTransform();
                    final float scale = 1.0F / this.owner.mainView.getZoom();
                    at.scale(scale, scale);
                    g2d.setTransform(at);
                    this.owner.mainView.paint(g, printRect);


                }
            } finally {
                this.owner.deactivateView(false);
            }
        } finally {
            enableDoubleBuffer();
        }
        // Every index below the page count reports PAGE_EXISTS.
        return PAGE_EXISTS;
    }

    /**
     * This method indicates if insets should be ignored during printing
     * operation
     *
     * @param printing true if ignoring is permitted, otherwise false
     * @see PageLayout
     */
    public void setPrinting(final boolean printing) {
        this.owner.setIgnoreInsets(printing);
    }

    /**
     * Returns the scale used when the page is fitted for printing.
     * @return scale value
     */
    private float getScale() {
        // 0.98 leaves a small border for the footer and signature lines.
        float scale = 0.98F;

        // && binds tighter than ||, so full size applies when header text exists without a footer
        // option, when there is no signature option, or when both options exist and are
        // deselected.
        if(this.owner.getHeaderText() != null && PrintSupport.footerOption == null
                || PrintSupport.signatureOption == null
                || PrintSupport.footerOption != null && !PrintSupport.footerOption.isSelected() && !PrintSupport.signatureOption.isSelected()) {
            scale = 1.0F;
        }

        return scale;
    }


    /**
     * Stops double buffering while printing
     */
    public void disableDoubleBuffer() {
        // The RepaintManager is shared by the Swing components it manages, so this affects them
        // all until enableDoubleBuffer runs.
        RepaintManager.currentManager(this.owner.mainView.getContainer()).setDoubleBufferingEnabled(false);
    }

    /* restores buffering as print completed */
    public void enableDoubleBuffer() {
        RepaintManager.currentManager(this.owner.mainView.getContainer()).setDoubleBufferingEnabled(true);
    }

    @Override
    public void beginPrint() {
        this.owner.beginDrag();
    }

    @Override
    public void endPrint() {
        this.owner.endDrag();
    }

    /** PrintablePages' name for beginPrint: the pages take the print format. */
    public void nextPage() {
        beginPrint();
    }

    /** PrintablePages' name for endPrint. */
    public void previousPage() {
        endPrint();
    }

    /** PrintablePages' name for isPreviewing. */
    public boolean isReady() {
        return isPreviewing();
    }

    @Override
    public boolean isPreviewing() {
        // Between beginPrint and endPrint the owner is dragging, so this reports previewing.
        return this.owner.dragging;
    }

    /**
     * Sets whether the page marks are skipped while painting pages
     * @param status true to skip them
     * @see PageLayout
     */
    public void setSkipBorder(final boolean status) {
        this.owner.dirty = status;
    }

    /**
     * Sets whether the document text is painted over the pages
     * @param status true to paint it
     * @see PageLayout
     */
    public void setHighlighted(final boolean status) {
        this.owner.visible = status;
    }


    //paint pages
    @Override
    public void paintPage(final Graphics g, final Rectangle pageAlloc, final int pageIndex) {

        if(!this.owner.isActive()) {
            // The gray fill extends PageLayout.defaultLayoutMode pixels past the right and bottom
            // edges and is then covered by the page background, which leaves a shadow edge.
            if(!this.owner.isShowMargins()) {
                g.setColor(Color.gray);
                g.fillRect(pageAlloc.x, pageAlloc.y, pageAlloc.width + PageLayout.defaultLayoutMode, pageAlloc.height + PageLayout.defaultLayoutMode);
                 g.drawRect(pageAlloc.x, pageAlloc.y, pageAlloc.width, pageAlloc.height);
                 g.setColor(this.owner.getBackgroundColor());
                 g.fillRect(pageAlloc.x, pageAlloc.y, pageAlloc.width, pageAlloc.height);
              }  else {
                  g.setColor(Color.gray);
                  // With margins shown, the shadow and outline also span the side panel. The panel
                  // is filled after the page, with a one-pixel backdrop line between them.
                  g.fillRect(pageAlloc.x, pageAlloc.y, pageAlloc.width + PageLayout.defaultLayoutMode + PageSetup.SIDE_PANEL_WIDTH, pageAlloc.height + PageLayout.defaultLayoutMode);
                   g.drawRect(pageAlloc.x, pageAlloc.y, pageAlloc.width + PageSetup.SIDE_PANEL_WIDTH, pageAlloc.height );
                   g.setColor(this.owner.getBackgroundColor());
                   g.fillRect(pageAlloc.x, pageAlloc.y, pageAlloc.width, pageAlloc.height);

                   g.setColor(PageColors.SIDE_PANEL_COLOR);
                   g.fillRect(pageAlloc.x + pageAlloc.width + 1, pageAlloc.y, PageSetup.SIDE_PANEL_WIDTH, pageAlloc.height);
                   g.setColor(PageLayout.BACKDROP_COLOR);
                   g.fillRect(pageAlloc.x + pageAlloc.width + 0, pageAlloc.y, 1, pageAlloc.height);
              }
        }
        if(this.owner.getPageImage() != null){
            // The page image is offset and shrunk by the owner's cell fields as they are used
            // here.
            g.drawImage(this.owner.getPageImage(), pageAlloc.x + 0  + this.owner.cellX, pageAlloc.y + this.owner.cellHeight,
                    pageAlloc.width - this.owner.cellY - this.owner.cellX, pageAlloc.height - this.owner.cellWidth - this.owner.cellHeight, null);
        }

        // The selection view is painted only on pages from its start page to its stop page; a stop
        // page of -1 means every page from the start page on. It is placed at the imageable x and
        // moved down by getMarginLeft.
        if(this.owner.selection!=null && (this.owner.selection.getStartPage()<=pageIndex &&(this.owner.selection.getStopPage() == -1 || pageIndex<=this.owner.selection.getStopPage())) ){
            int deltaX = (int)getPageFormat(pageIndex).getImageableX();
            final Rectangle childAllocation = new Rectangle(pageAlloc.x+deltaX, pageAlloc.y+this.owner.getMarginLeft(), this.owner.selection.getViewWidth(), this.owner.selection.getViewHeight());
            this.owner.selection.paintPage(g,(Shape) childAllocation,pageIndex);
        }
        if(this.owner.ruler!=null){
            int deltaX = (int)getPageFormat(pageIndex).getImageableX();
            // The ruler view sits at the page bottom, raised by getMarginTop plus its own height.
            final Rectangle childAllocation = new Rectangle(pageAlloc.x+deltaX, pageAlloc.y + pageAlloc.height - this.owner.getMarginTop() - this.owner.ruler.getViewHeight(), this.owner.ruler.getViewWidth(), this.owner.ruler.getViewHeight());
            this.owner.ruler.paintPage(g,(Shape) childAllocation,pageIndex);
        }

        // An active owner shows each footer only when its option is missing or selected. An
        // inactive owner always shows it. The signature footer takes precedence over the
        // document-text footer.
        if(this.owner.hasContainerOverlay()){
            if(this.owner.isActive()){
                if(PrintSupport.signatureOption == null || PrintSupport.signatureOption.isSelected()) {
                    paintSignatureFooter((Graphics2D)g, pageAlloc);
                }
            } else {
                paintSignatureFooter((Graphics2D)g, pageAlloc);
            }
        } else if(this.owner.getDocumentText() != null) {
            if(this.owner.isActive()){
                if(PrintSupport.footerOption == null || PrintSupport.footerOption.isSelected()) {
                    paintFooter((Graphics2D)g, pageAlloc);
                }
            } else {
                paintFooter((Graphics2D)g, pageAlloc);
            }
        }

        // The watermark is skipped between beginPrint and endPrint and when setSkipBorder set
        // dirty.
        if(!this.owner.dragging && !this.owner.dirty)
           QrWatermark.drawWatermark(this.owner.getDocumentStyle(), g, pageAlloc, pageIndex);


           if(this.owner.visible)
            QrWatermark.drawQrCode(this.owner.getDocumentStyle(), this.owner.getDocumentText(), g, pageAlloc);
    }


    private void paintFooter(final Graphics2D g2, final Rectangle pageAlloc){
        String front = null;
        String back = null;
        final Font fontSmall = new Font("Times New Roman", Font.PLAIN, 7);
        final Font fontLarge = new Font("Consolas", Font.PLAIN, 10);
        g2.setColor(Color.BLACK);

        String docID = this.owner.getDocumentText();
        // One left-to-right pass replaces each pair of spaces with one space, so four spaces
        // become two. The text is non-null here because paintPage checks it first.
        docID = docID.replaceAll("  ", " ");

        if(this.owner.getDocumentName()!= null){
            // The name must parse as an integer, or NumberFormatException is thrown. Codes other
            // than the three listed get empty prefix and suffix.
            if(Integer.parseInt(this.owner.getDocumentName()) == 101) {
                front = "Evrakın e-imzalı hali https://uyg.sgk.gov.tr/DYSEvrakDogrulamaWEB/ adresinden  ";
                back = "  kodu ile teyit edilebilir.";
            } else if (Integer.parseInt(this.owner.getDocumentName()) == 102){
                front = "Bu evrak güvenli elektronik imza ile imzalanmıştır. https://evraksorgu.meb.gov.tr adresinden  ";
                back = "  kodu ile teyit edilebilir.";
            } else if(Integer.parseInt(this.owner.getDocumentName()) == 103){
                front = "Evrakın e-imzalı hali https://evrakdogrulama.ysk.gov.tr/evrak adresinden  ";
                back = "  kodu ile teyit edilebilir.";
            } else {
                front = "";
                back = "";
            }
        } else {
            // Without a name, a text of exactly 24 characters selects one prefix and suffix pair,
            // and any other length selects the other.
            if(this.owner.getDocumentText().length() == 24){
				front = "Bu evrak güvenli elektronik imza ile imzalanmıştır. https://evraksorgu.meb.gov.tr adresinden  ";
				back = "  kodu ile teyit edilebilir.";
            } else {
            front = "UYAP Bilişim Sistemindeki bu dokümana http://vatandas.zenrozo.gov.tr adresinden  ";
            back = "  ile erişebilirsiniz.";
            }
        }

        final int frontLength = g2.getFontMetrics(fontSmall).stringWidth(front);
        final int backLength = g2.getFontMetrics(fontSmall).stringWidth(back);
        final int docLength = g2.getFontMetrics(fontLarge).stringWidth(docID);
        final int allLength = frontLength + docLength + backLength;
        // The prefix, document text and suffix are centred as one run: page width 600 and total
        // 400 give an x1 of page x plus 100. The baseline is 4 pixels above the page bottom.
        final int x1 = pageAlloc.x + (pageAlloc.width - allLength) / 2;
        final int y1 = pageAlloc.y + pageAlloc.height - 4;
        // A rule spanning the whole run is drawn 9 pixels above the baseline.
        g2.drawLine(x1, y1 - 9, x1 + frontLength +docLength+backLength, y1 - 9);
        g2.setFont(fontSmall);
        g2.drawString(front, x1, y1);

        g2.setFont(fontLarge);
        g2.drawString(docID, x1 + frontLength, y1);

        g2.setFont(fontSmall);
        g2.drawString(back, x1 + frontLength + docLength, y1);
    }

    private void paintSignatureFooter(final Graphics2D g2, final Rectangle pageAlloc){
        String front = "";
        String mid = "";
        String back = "";
        String name_ = null;
        String tit = "'na gönderilmiştir.";
        final Font fontSmall = new Font("Times New Roman", Font.PLAIN, 7);
        g2.setColor(Color.BLACK);

        final EditorPane pane = ((EditorPane)this.owner.mainView.getContainer());
        if(pane.getDispatchInfo().getSender()!= null) {
            front = pane.getDispatchInfo().getSender() + " tarafından";
        }
        if(pane.getDispatchInfo().getDate()!= null) {
            mid = pane.getDispatchInfo().getDate() + " 'de";

        }
        if(pane.getDispatchInfo().getRecipient()!= null) {
            back = pane.getDispatchInfo().getRecipient();
        }
        if(pane.getDispatchInfo().getRecipientDetail()!= null) {
            name_ = pane.getDispatchInfo().getRecipientDetail();
        } else {
            name_ = "";
        }
        // The parts are joined with single spaces in fixed order; a missing part stays empty.
        String text = front + " " + mid + " " + pane.getDispatchInfo().getSourceUnit() + "dan" + " " + back + " " +name_+ " " +tit;

        final int fullLength = g2.getFontMetrics(fontSmall).stringWidth(text);
        // The line is centred the same way as in paintFooter, with one font for the whole text.
        final int x1 = pageAlloc.x + (pageAlloc.width + (- fullLength)) / 2;
        final int y1 = pageAlloc.y + pageAlloc.height - 4;
        g2.drawLine(x1, y1 - 9, x1 + fullLength, y1 - 9);
        g2.setFont(fontSmall);
        g2.drawString(text, x1, y1);
    }

    /**
     * Bounds of the whole document view at the current zoom
     *
     * @param pf page format for document
     * @return bounds of the document view
     */
    protected Rectangle2D.Float pageBounds(final PageFormat pf) {
        final float zoom = this.owner.mainView.getZoom();
        // The rectangle spans the page width and the whole view height, both scaled by zoom.
        return new Rectangle2D.Float(0.0F, 0.0F,
                (float) (pf.getWidth() * zoom), this.owner.mainView
                .getPreferredSpan(View.Y_AXIS) * zoom);
    }

    /* bounds of the comment panel beside the page, as high as the given bounds */
    protected Rectangle2D.Float highlightBounds(final PageFormat pf,
            final Rectangle2D.Float bounds)
    {
        final float zoom = this.owner.mainView.getZoom();
        // x is left at 0 here; print sets it to the right edge of the page.
        return new Rectangle2D.Float(
                0.0F, 0.0F,
                PageSetup.COMMENT_PANEL_WIDTH * zoom,
                (float) bounds.getHeight());
    }

    public void setFlipped(final boolean flipped) {
        this.flipped = flipped;
    }
}
