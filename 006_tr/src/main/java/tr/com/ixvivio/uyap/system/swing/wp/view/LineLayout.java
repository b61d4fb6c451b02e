package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * The page number line of a header or footer: leading text, prefix, page number, suffix and
 * trailing text, in the band's page number font and colour. prepare brings the metrics up to the
 * graphics and page count of the current paint.
 */
public class LineLayout {

    protected final HFBoxView view;

    protected FontMetrics metrics;

    protected int pageCount;

    public LineLayout(HFBoxView view, Graphics2D graphics, int pageCount) {
        this.view = view;
        prepare(graphics, pageCount);
    }

    public void prepare(Graphics2D graphics, int pageCount) {
        this.pageCount = pageCount;
        this.metrics = graphics.getFontMetrics(view.font != null ? view.font : graphics.getFont());
    }

    /** The text shown on page. */
    public String getText(int page) {
        StringBuilder text = new StringBuilder();
        append(text, view.leadingText);
        append(text, view.prefix);
        text.append(page);
        append(text, view.suffix);
        append(text, view.trailingText);
        return text.toString();
    }

    private static void append(StringBuilder text, String part) {
        if (part != null) {
            text.append(part);
        }
    }

    public float getTextWidth(int page) {
        return metrics.stringWidth(getText(page));
    }

    public float getTextHeight(int page) {
        return metrics.getAscent();
    }

    /** Draws the text of page with its baseline at y. */
    public void draw(Graphics2D graphics, int x, int y, int page) {
        Color color = view.foregroundColor != null ? view.foregroundColor : view.defaultColor;
        graphics.setColor(color);
        graphics.setFont(metrics.getFont());
        graphics.drawString(getText(page), x, y);
    }
}
