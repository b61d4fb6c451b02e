package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.util.HashMap;
import java.util.Map;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * The page number line of a header or footer. It keeps the band's number style, texts, font and
 * colour, and one NumberLabel per page, laid out for the graphics of the current paint. prepare
 * drops the labels when the page count or the rendering context changed.
 */
public class LineLayout {

    protected final HFBoxView view;

    Flags32 paragraphStyle;
    String prefix;
    String suffix;
    String leadingText;
    String trailingText;
    Font font;
    Color textColor;
    FontRenderContext fontRenderContext;

    protected int pageCount;

    protected final Map labels = new HashMap();

    public LineLayout(HFBoxView view, Graphics2D graphics, int pageCount) {
        this.view = view;
        this.pageCount = pageCount;
        this.fontRenderContext = graphics.getFontRenderContext();
        refresh();
    }

    /** Takes the band's current style, texts, font and colour. */
    public void refresh() {
        paragraphStyle = view.paragraphStyle;
        prefix = view.prefix;
        suffix = view.suffix;
        leadingText = view.leadingText;
        trailingText = view.trailingText;
        font = view.font;
        textColor = view.foregroundColor != null ? view.foregroundColor : view.defaultColor;
    }

    public void prepare(Graphics2D graphics, int pageCount) {
        FontRenderContext context = graphics.getFontRenderContext();
        if (pageCount != this.pageCount || !context.equals(fontRenderContext)) {
            labels.clear();
        }
        this.pageCount = pageCount;
        this.fontRenderContext = context;
    }

    protected NumberLabel getLabel(int page) {
        Integer key = Integer.valueOf(page);
        NumberLabel label = (NumberLabel) labels.get(key);
        if (label == null) {
            label = new NumberLabel(this, page);
            labels.put(key, label);
        }
        return label;
    }

    public float getTextWidth(int page) {
        return getLabel(page).getAdvance();
    }

    public float getTextHeight(int page) {
        return getLabel(page).getHeight2();
    }

    /** Draws the number of page with its baseline at y. */
    public void draw(Graphics2D graphics, int x, int y, int page) {
        getLabel(page).draw(graphics, x, y);
    }
}
