package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;

/**
 * @brief Text holder for LineLayout objects.
 */
public class TextRun {

    /**
     * Parent line for the TextRun.
     */
    final LineLayout line;
    /**
     * The TextRun's page index 
     */
    protected int index;

    /**
     * The TextRun's TextLayout encapsulates the line's drawing
     */
    protected TextLayout textLayout;

    /**
     * Advance (width) of the laid out text.
     */
    protected float advance;

    /**
     * Height of the laid out text's bounds.
     */
    protected float height;

    /**
     * Build a TextRun for the line. When the line's style enables page numbers,
     * the newly created TextRun object calls createLayout() to create its text.
     */
    public TextRun(LineLayout l, int pageIndex) {
        this.line = l;
        this.index = -1;
        this.textLayout = null;
        this.advance = 0.0f;
        this.height = 0.0f;
        this.index = pageIndex;
        // Without page numbers no layout is created, so draw must not be called on such a run.
        if (this.line.paragraphStyle != null && this.line.paragraphStyle.hasBits()) {
            this.createLayout();
        }
    }

    /**
     * Creates the TextLayout for this TextRun.
     */
    public void createLayout() {
        this.line.refresh();
        String text = "";
        String r;
        if (this.line.prefix != null) {
            text = new StringBuilder(String.valueOf(this.line.prefix)).append(text).toString();
        }
        // Text is prefix, index, then with FLAG_11 the separator (or a space) and total, then
        // suffix; prefix "Page ", index 3, separator "/", total 7 gives "Page 3/7".
        text = new StringBuilder(String.valueOf(text)).append(this.index).toString();

        if (this.line.paragraphStyle.isSet(HFBoxView.KEY_SHOW_SEPARATOR))
        {
            if (this.line.trailingText != null) {
                r = new StringBuilder(String.valueOf(text)).append(this.line.trailingText).toString();
            } else {
                r = new StringBuilder(String.valueOf(text)).append(" ").toString();
            }
            text = new StringBuilder(String.valueOf(r)).append(this.line.suffix).toString();
        }
        if (this.line.leadingText != null) {
            text = new StringBuilder(String.valueOf(text)).append(this.line.leadingText).toString();
        }
        // The text always holds the index, so it is never empty.
        this.textLayout = new TextLayout(text, this.line.font, this.line.fontRenderContext);
        this.advance = this.textLayout.getAdvance();
        // Height of the glyph bounds, not ascent plus descent.
        this.height = (float) this.textLayout.getBounds().getHeight();
    }

    /**
     * Draw the TextLayout encapsulated in this TextRun at the given x and y
     * using the parent line's settings.
     */
    public void draw(Graphics2D g, float x, float y) {
        if (this.line.textColor != null) {
            g.setColor(this.line.textColor);
        } else {
            // Black is used when the line has no colour.
            g.setColor(Color.BLACK);
        }

        this.textLayout.draw(g, x, y);
    }

    /**
     * Return the TextRun's advance - width.
     */
    public float getAdvance() {
        return this.advance;
    }

    /**
     * Return the TextRun's height; obtained when the layout was created.
     */
    public float getHeight2() {
        return this.height;
    }
}
