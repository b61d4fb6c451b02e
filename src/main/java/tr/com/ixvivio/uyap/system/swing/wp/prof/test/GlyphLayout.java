/*
 * Declares the glyph operations that TextDecorationFactory delegates to for painting, glyph and
 * caret bounds, and outlines at a given origin.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import sun.font.CoreMetrics;

/**
 * Glyph layout operations used by text decorations.
 */
public interface GlyphLayout {

    CoreMetrics getMetrics();

    Rectangle2D getLogicalBounds();

    void draw(Graphics2D g2, float x, float y);

    Rectangle2D getCharBounds(int idx);

    Rectangle2D getBounds();

    Shape getOutline(float x, float y);

}
