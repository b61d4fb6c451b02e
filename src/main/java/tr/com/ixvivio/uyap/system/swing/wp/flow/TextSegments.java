/*
 * Keeps one TextSegment per page for a BoxView2 and rebuilds them all when the page count or any
 * label setting held by the view changes. update copies the view's settings, derives the first
 * number from sizeValue and lays out every label. drawSegment, getWidth and getHeight then look up
 * a page by its 1-based number. The array starts with 100 slots and grows when more pages are
 * needed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public class TextSegments {
    protected int segmentCount;
    protected Font font;
    protected FontRenderContext fontRenderContext;
    protected Color color;
    protected String prefix;
    protected String sizeText;
    protected String suffix;
    protected String labelSeparator;
    protected BitSet32 format;
    protected TextSegment[] segments;
    protected static final int INITIAL_CAPACITY = 100;
    final BoxView2 owner;

    public TextSegments(BoxView2 view, Graphics2D graphics2D, int pageCount) {
        this.owner = view;
        this.segmentCount = 0;
        this.font = null;
        this.segments = new TextSegment[100];
        // Labels are built right away only when given a graphics context and a format with some
        // bit set.
        if (!(graphics2D == null || view.format == null || !view.format.isAnySet())) {
            this.update(graphics2D, pageCount);
        }
    }

    public void update(Graphics2D graphics2D, int pageCount) {
        // Settings are compared by reference, so a different object with equal content still
        // causes a full rebuild; the color is copied but not compared, so a new color alone is
        // picked up only when something else changes.
        if (this.fontRenderContext == null || this.font != this.owner.font || this.labelSeparator != this.owner.tabValue || this.prefix != this.owner.textValue || this.sizeText != this.owner.sizeValue || this.suffix != this.owner.spacingValue || this.format != this.owner.format || this.segmentCount != pageCount) {
            this.fontRenderContext = graphics2D.getFontRenderContext();
            this.font = this.owner.font;
            this.format = this.owner.format;
            this.color = this.owner.backgroundColor;
            this.prefix = this.owner.textValue;
            this.sizeText = this.owner.sizeValue;
            this.suffix = this.owner.spacingValue;
            this.labelSeparator = this.owner.tabValue;
            // The array grows to exactly pageCount: with 150 pages, 100 slots become 150, with the
            // old entries copied over.
            if (pageCount >= this.segments.length) {
                TextSegment[] grown = new TextSegment[pageCount];
                System.arraycopy(this.segments, 0, grown, 0, this.segments.length);
                this.segments = grown;
            }
            try {
                // A null or non-numeric sizeText makes numbering start at 1; "5" makes page 1 show
                // 5 and page 2 show 6.
                this.owner.setNumberStart(Integer.parseInt(this.sizeText));
            }
            catch (Exception e) {
                this.owner.setNumberStart(1);
            }
            // Each TextSegment constructor lays out its label with the old segmentCount, so the
            // second loop runs after segmentCount is set and redoes every layout with the new
            // total. With OPTION_11 set, going from 3 to 4 pages turns "1 3" into "1 4".
            for (int i = 0; i < pageCount; ++i) {
                this.segments[i] = new TextSegment(this, i + this.owner.getNumberStart());
            }
            this.segmentCount = pageCount;
            for (int i = 0; i < pageCount; ++i) {
                this.segments[i].createLayout();
            }
            return;
        }
    }

    /**
     * page must lie between 1 and the number of segments last built.
     */
    public void drawSegment(Graphics2D graphics2D, float x, float y, int page) {
        this.segments[page - 1].draw(graphics2D, x, y);
    }

    public float getWidth(int page) {
        return this.segments[page - 1].advance;
    }

    public float getHeight(int page) {
        return this.segments[page - 1].height;
    }
}
