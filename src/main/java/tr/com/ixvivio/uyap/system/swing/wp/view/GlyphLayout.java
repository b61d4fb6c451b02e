package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A run of text laid out once in one font: its metrics, the bounds of a character range, hit
 * testing and painting. Offsets are counted from the start of the run.
 */
public interface GlyphLayout {

    public float getAdvance();

    public float getLineHeight();

    public float getAscent();

    public float getDescent();

    /** Bounds of the characters start .. start + length; a zero length gives the caret bounds at start. */
    public Rectangle2D getBounds(int start, int length);

    public HitInfo hitTest(float x, float y);

    /** Paints the run with the top of its line at y. */
    public void render(Graphics2D g, float x, float y);
}
