package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;

import sun.font.CoreMetrics;

/**
 * The decoration TextDecorationFactory.fromAttributes gives for colour, swap and strikethrough
 * attributes: the background is filled behind the glyphs' logical bounds, the glyphs are drawn in
 * the foreground paint (the two exchanged when swapping) and a strikethrough bar is drawn over
 * them. A missing foreground is the graphics' current paint; a swap with no background paints the
 * glyphs white.
 */
class PaintedTextDecoration extends TextDecorationFactory {
    private final Paint foreground;
    private final Paint background;
    private final boolean swapColors;
    private final boolean strikethrough;

    PaintedTextDecoration(Paint foreground, Paint background, boolean swapColors, boolean strikethrough) {
        this.foreground = foreground;
        this.background = background;
        this.swapColors = swapColors;
        this.strikethrough = strikethrough;
    }

    @Override
    public void paintGlyph(GlyphLayout glv, Graphics2D g2, float x, float y) {
        Paint saved = g2.getPaint();
        Paint fg = foreground != null ? foreground : saved;
        Paint bg = background;
        if (swapColors) {
            bg = fg;
            fg = background != null ? background : Color.white;
        }
        Rectangle2D bounds = glv.getLogicalBounds();
        if (bg != null) {
            g2.setPaint(bg);
            g2.fill(new Rectangle2D.Double(x + bounds.getX(), y + bounds.getY(), bounds.getWidth(), bounds.getHeight()));
        }
        g2.setPaint(fg);
        glv.draw(g2, x, y);
        if (strikethrough) {
            CoreMetrics metrics = glv.getMetrics();
            g2.fill(new Rectangle2D.Double(x + bounds.getX(), y + metrics.strikethroughOffset,
                    bounds.getWidth(), Math.max(metrics.strikethroughThickness, 1f)));
        }
        g2.setPaint(saved);
    }
}
