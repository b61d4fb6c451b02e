/*
 * Measures a text run once, storing the width of each prefix of the text as the font's string
 * bounds give it, then answers advance, range bounds and hit tests from that table. Line metrics
 * come from the font for the whole text, and painting uses drawString.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

/**
 * Glyph layout measured character by character with the font's string bounds, for runtimes on which
 * TextLayout is not used (Java 1.4).
 */
public class FallbackGlyphRun implements GlyphLayout {

    private final Font font;
    private final FontRenderContext frc;
    private final String text;
    private final LineMetrics metrics;
    /** x of the start of each character and, last, the advance of the whole run. */
    private final float[] positions;

    public FallbackGlyphRun(Font font, FontRenderContext frc, String text) {
        this.font = font;
        this.frc = frc;
        this.text = text;
        this.metrics = font.getLineMetrics(text, frc);
        // positions[0] stays 0 and positions[i] is the width of the first i characters; for
        // example, "ab" measuring 5 and then 11 gives {0, 5, 11}.
        positions = new float[text.length() + 1];
        for (int i = 1; i <= text.length(); i++) {
            positions[i] = (float) font.getStringBounds(text, 0, i, frc).getWidth();
        }
    }

    public float getAdvance() {
        return positions[text.length()];
    }

    public float getLineHeight() {
        return metrics.getHeight();
    }

    public float getAscent() {
        return metrics.getAscent();
    }

    public float getDescent() {
        return metrics.getDescent();
    }

    public Rectangle2D getBounds(int start, int length) {
        // A zero length gives width 0 at start; start + length must not pass the text length.
        return new Rectangle2D.Float(positions[start], 0, positions[start + length] - positions[start], getLineHeight());
    }

    public HitInfo hitTest(float x, float y) {
        for (int i = 0; i < text.length(); i++) {
            if (x < positions[i + 1]) {
                // With positions {0, 5, 11} and x = 9, index 1 is hit, and 9 is past the midpoint
                // 8, so the hit is trailing.
                return new HitInfo(i, x >= (positions[i] + positions[i + 1]) / 2);
            }
        }
        // A point past the end hits the last character's trailing half; an empty run gives index
        // 0, leading.
        return text.length() == 0 ? new HitInfo(0, false) : new HitInfo(text.length() - 1, true);
    }

    public void render(Graphics2D g, float x, float y) {
        g.setFont(font);
        // y is the top of the line, so the baseline lies one ascent below it.
        g.drawString(text, x, y + getAscent());
    }
}
