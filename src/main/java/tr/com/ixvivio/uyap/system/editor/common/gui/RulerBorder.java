/*
 * Paints a ruler's frame as top, left and right lines plus a bottom line with a gap around the
 * left-indent marker, and reports fixed insets of 2 above and 4 below.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.border.Border;

public class RulerBorder implements Border {

    protected final Insets  padding;
    final PageRuler         ruler;

    protected RulerBorder(final PageRuler ruler) {
        super();
        this.ruler = ruler;

        padding = new Insets(2, 0, 4, 0);
    }

    @Override
    public void paintBorder(final Component c, final Graphics g, final int x, final int y,
        final int width, final int height) {
        final Graphics2D g2d = (Graphics2D) g;
        final int paint_start_y = y + height - 2;
        // Marker x is the caret's left edge plus the left indent scaled by zoom; e.g. caretLeft
        // 40, leftIndent 10 and zoom 1.5 give 55.
        final int paint_start_x = (int) (this.ruler.caretLeft + this.ruler.leftIndent * this.ruler.getZoom());

        g2d.setStroke(this.ruler.getStroke_border());
        g.setColor(this.ruler.getColor_border());

        // topline
        g.drawLine(x, y, x + width, y);
        // left frameline
        g.drawLine(x, y, x, y + height);
        // right frameline
        g.drawLine((int) ((x + width - PageRuler.BORDER_WIDTH)), y, (int) (x + width - PageRuler.BORDER_WIDTH), y
            + height);
        // bottomline
        g.drawLine(x, paint_start_y, x + paint_start_x - 5 - 2, paint_start_y);
        // The bottom line stops 7 pixels left of the marker and resumes 6 pixels right of it,
        // leaving room for the marker glyph.
        g.drawLine(x + paint_start_x + 5 + 1, paint_start_y, x + width, paint_start_y);

    }

    @Override
    public Insets getBorderInsets(final Component c) {
        // A clone is returned, so a caller that changes the returned Insets does not alter this
        // border's padding.
        return (Insets) padding.clone();
    }

    @Override
    public boolean isBorderOpaque() {
        return false;
    }
}
