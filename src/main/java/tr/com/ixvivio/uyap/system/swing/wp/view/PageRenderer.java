package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.DocumentRenderer;

/**
 * Paints the pages of a PageFormatter stacked vertically, each page a paper-coloured rectangle with
 * a border and half a gap above it.
 */
public class PageRenderer implements DocumentRenderer {

    protected final PageFormatter formatter;
    protected int pageWidth;
    protected int pageHeight;
    protected int pageStep;

    public PageRenderer(PageFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Reads the page size again; the formatter calls it after every recalculation.
     */
    public void update() {
        this.pageWidth = this.formatter.getPageWidth();
        this.pageHeight = this.formatter.getPageHeight();
        this.pageStep = this.formatter.getPageHeightWithGap();
    }

    public void paint(Graphics g, Shape a) {
        if (this.pageStep <= 0) {
            return;
        }
        Rectangle alloc = a.getBounds();
        Rectangle clip = g.getClipBounds();
        if (clip == null) {
            clip = alloc;
        }
        int first = Math.max(0, (clip.y - alloc.y) / this.pageStep);
        int last = Math.min(alloc.height, clip.y + clip.height - alloc.y) / this.pageStep;
        for (int i = first; i <= last; i++) {
            int y = alloc.y + i * this.pageStep + this.formatter.getHalfGap();
            g.setColor(this.formatter.getDisplayPaperColor());
            g.fillRect(alloc.x, y, this.pageWidth, this.pageHeight);
            g.setColor(this.formatter.getBorderColor());
            g.drawRect(alloc.x, y, this.pageWidth - 1, this.pageHeight - 1);
        }
    }
}
