package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * A measured run of text on one line: it draws itself with its top at y, gives its metrics, the
 * shape of a range of its glyphs and the glyph under a point.
 */
public abstract class TextRun {

    public abstract void draw(Graphics2D g, float x, float y);

    public abstract float getAscent();

    public abstract float getDescent();

    public abstract float getLeading();

    public abstract float getHeight();

    /** Shape of length glyphs from start, or null when the range lies outside the run. */
    public abstract Shape getRangeShape(int start, int length);

    public abstract HitTestResult hitTest(float x, float y);

    public abstract int getGlyphCount();
}
