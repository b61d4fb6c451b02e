/*
 * Builds one page label by joining the owner's prefix, the page number, optionally a separator and
 * the page total, and the suffix. The text is laid out once with the owner's font and render
 * context. The layout's advance and height are cached for placement, and draw paints it in the
 * owner's color.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;

public class TextSegment {
    protected int number;
    protected TextLayout layout;
    protected float advance;
    protected float height;
    final TextSegments owner;

    public TextSegment(TextSegments textSegments, int number) {
        this.owner = textSegments;
        this.number = -1;
        this.layout = null;
        this.advance = 0.0f;
        this.height = 0.0f;
        this.number = number;
        // The layout is built only when the owner's format has a bit set; otherwise it stays null
        // until createLayout is called.
        if (!(textSegments.format == null || !textSegments.format.isAnySet())) {
            this.createLayout();
        }
    }

    public void createLayout() {
        String withSeparator;
        this.owner.owner.getFormat();
        String text = "";
        if (this.owner.prefix != null) {
            text = this.owner.prefix + text;
        }
        // The number is always appended, so the text passed to TextLayout is never empty.
        text = text + this.number;
        // Example: prefix "Page ", number 3, OPTION_11 set, separator "/", 10 segments and no
        // suffix give "Page 3/10"; with no separator the result is "Page 3 10".
        if (this.owner.format.isSet(BoxView2.OPTION_11)) {
            withSeparator = this.owner.labelSeparator != null ? text + this.owner.labelSeparator : text + " ";
            text = withSeparator + this.owner.segmentCount;
        }
        if (this.owner.suffix != null) {
            text = text + this.owner.suffix;
        }
        this.layout = new TextLayout(text, this.owner.font, this.owner.fontRenderContext);
        this.advance = this.layout.getAdvance();
        // The height is that of the drawn glyph bounds, not the font's full line height.
        this.height = (float)this.layout.getBounds().getHeight();
    }

    public void draw(Graphics2D graphics2D, float x, float y) {
        if (this.owner.color != null) {
            graphics2D.setColor(this.owner.color);
        } else {
            graphics2D.setColor(Color.BLACK);
        }
        this.layout.draw(graphics2D, x, y);
    }

    public float getAdvance() {
        return this.advance;
    }

    public float getHeight2() {
        return this.height;
    }
}
