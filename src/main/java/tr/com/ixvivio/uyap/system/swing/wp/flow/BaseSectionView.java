package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.font.TextLayout;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * A view of one element's text in one font: it measures the text, lays it out as a TextLayout and
 * paints it. The font, colours and flags come from the element's attributes; refresh reads them
 * again.
 */
public class BaseSectionView implements ViewConstants {
    /** Flag bit: the line gets extra room above and below the text. */
    public static final int PADDING = FLAG_1;

    protected static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    protected Element element;
    protected AttributeSet attributes;
    protected int flags;
    protected Font font;
    protected Color color;
    protected Color background;

    public BaseSectionView(Element elem) {
        element = elem;
        attributes = elem.getAttributes();
        initFont();
    }

    public Element getElement() {
        return element;
    }

    public void setElement(Element elem) {
        element = elem;
        refresh();
    }

    /** Font and colours from the element's attributes. */
    protected void initFont() {
        font = StyleContext.getDefaultStyleContext().getFont(attributes);
        color = StyleConstants.getForeground(attributes);
        background = attributes.isDefined(StyleConstants.Background) ? StyleConstants.getBackground(attributes) : null;
    }

    /** Reads the attributes, font and colours of the element again. */
    public void refresh() {
        attributes = element.getAttributes();
        initFont();
    }

    public Document getDocument() {
        return element.getDocument();
    }

    public int getStartOffset() {
        return element.getStartOffset();
    }

    public int getEndOffset() {
        return element.getEndOffset();
    }

    /** This view has no children: there is nothing to remove. */
    public void remove(int index) {
    }

    public void removeAll() {
    }

    public boolean hasPadding() {
        return (flags & PADDING) != 0;
    }

    protected String getText(int p0, int p1) {
        try {
            return getDocument().getText(p0, p1 - p0);
        } catch (BadLocationException e) {
            return "";
        }
    }

    /** Width of the text from p0 to p1 in the font of a (the view's own font when a is its own). */
    public float measureSpan(int p0, int p1, AttributeSet a, int flags) {
        Font f = (a == attributes && font != null) ? font : StyleContext.getDefaultStyleContext().getFont(a);
        String s = getText(p0, p1);
        if (s.length() == 0) {
            return 0f;
        }
        return (float) f.getStringBounds(s, FRC).getWidth();
    }

    public float getLineHeight() {
        LineMetrics lm = font.getLineMetrics("", FRC);
        return lm.getAscent() + lm.getDescent() + lm.getLeading();
    }

    /** The element's text laid out in the view's font; an empty element gives a single space. */
    public TextLayout getTextLayout() {
        String s = getText(getStartOffset(), getEndOffset());
        return new TextLayout(s.length() == 0 ? " " : s, font, FRC);
    }

    public void paint(Graphics g, Shape a) {
        Rectangle r = a.getBounds();
        if (background != null) {
            g.setColor(background);
            g.fillRect(r.x, r.y, r.width, r.height);
        }
        TextLayout layout = getTextLayout();
        g.setColor(color);
        layout.draw((Graphics2D) g, r.x, r.y + layout.getAscent());
    }
}
