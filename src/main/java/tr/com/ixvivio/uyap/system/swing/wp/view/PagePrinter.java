/*
 * Prints the pages held by the host's page container, using the host for the page count, page
 * format, spacing and margins. printPage moves the graphics to the page's position and removes the
 * container zoom. It then paints the container with preview mode off and Swing double buffering
 * disabled, restoring both afterwards. beginPrint and endPrint bracket the job by switching the
 * host into and out of its print layout.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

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

import tr.com.ixvivio.uyap.system.editor.template.text.ShapePainter;
import tr.com.ixvivio.uyap.system.swing.wp.Painter;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Abstraction of printer inside the layout manager.
 */
public class PagePrinter implements Printable, ShapePainter, Painter {
    /**
     * Shared layout state that every method reads: page container, page formats, margins and the
     * preview flag.
     */
    final LayoutInfo host;

    /**
     * initialize runs inside this constructor, so an onInitialize override executes before any
     * subclass constructor body.
     */
    protected PagePrinter(LayoutInfo host) {
        this.host = host;
        initialize();
    }

    protected void initialize() {
        onInitialize();
    }

    protected void onInitialize() {
    }

    protected void onPrintDone() {
    }

    @Override
    public void paintArea(Graphics2D g, Rectangle allocation) {

    }

    /**
     * Height is the container's whole preferred vertical span, not one page; e.g. page width 595
     * at zoom 2 gives a rect 1190 wide starting at x 0, y given.
     */
    protected Rectangle2D.Float pageRect(PageFormat pf, float y) {

        // paper dimensions
        float pw = (float) (pf.getWidth() * host.pageContainer.getZoom());
        float ph = host.pageContainer.getPreferredSpan(View.Y_AXIS) * host.pageContainer.getZoom();
        float px = 0;
        float py = y;

        // rectangle of paper
        return new Rectangle2D.Float(px, py, pw, ph);
    }

    @Override
    public int getNumberOfPages() {
        return host.pageContainer.pageCount();
    }

    /**
     * The page index is ignored; the preview format is chosen only while the host is previewing.
     */
    @Override
    public PageFormat getPageFormat(int pageIndex) {
        PageFormat pf;

        if (isPreviewing())
            pf = host.previewPageFormat;
        else
            pf = host.pageFormat;

        return pf;
    }

    @Override
    public Printable getPrintable(int pageIndex) {
        return this;
    }

    public int printPage(Graphics g, PageFormat pageFormat, int pageIndex, int firstPageIndex, float paintY) {

        // no more pages to print
        if (pageIndex - firstPageIndex >= getNumberOfPages()) {
            return Printable.NO_SUCH_PAGE;
        }

        // printable area, and media margins
        int px = (int) pageFormat.getImageableX() - 1; // minus one because paint rect is bigger than print area
        // Math.round gives a long that is divided by the int 10000, so the offset is a whole
        // number; e.g. index 2, spacing 500 and half margin 36 give 1036.
        int py = (int) ((Math.round(((pageIndex * host.getPageSpacing() + host.topMargin / 2)) * 10000.0) / 10000));

        Rectangle2D.Float rect = pageRect(pageFormat, paintY);
        EditorLogger.getLogger().info("Printing rect=" + rect);

        try {
            /* WARNING: Everything in this block is so risky that a
            * single error can ruin the operation.
            */
            disableDoubleBuffering();
            // Saved so the finally block restores preview mode even if painting throws.
            boolean wasPreviewing = host.previewing;
            try {
                host.setPreviewing(false);

                Graphics2D g2 = (Graphics2D) g;
                g.translate(-1 * px, -1 * py);

                // undo the zoom factor of the page container
                AffineTransform a = g2.getTransform();
                // Zoom 1.5 gives a scale of about 0.667, so container coordinates print at their
                // unzoomed size.
                float scalefactor = 1.0f / host.pageContainer.getZoom();
                a.scale(scalefactor, scalefactor);
                g2.setTransform(a);

                host.pageContainer.paint(g, rect);

            } finally {
                host.setPreviewing(wasPreviewing);
                host.setPrinting(false);
            }
        } finally {
            // Always sets double buffering back on, whatever its state was before printing.
            enableDoubleBuffering();
        }

        return Printable.PAGE_EXISTS;
    }

    public void disableDoubleBuffering() {
        RepaintManager.currentManager(host.pageContainer.getContainer()).setDoubleBufferingEnabled(false);
    }

    public void enableDoubleBuffering() {
        RepaintManager.currentManager(host.pageContainer.getContainer()).setDoubleBufferingEnabled(true);
    }

    @Override
    public void beginPrint() {
        host.beginPrintLayout();
    }

    @Override
    public void endPrint() {
        host.endPrintLayout();
    }

    @Override
    public boolean isPreviewing() {
        return host.previewing;
    }

    @Override
    public void paintPage(Graphics g, Rectangle clipRect, int pageIndex) {

    }

    @Override
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        return 0;
    }
}
