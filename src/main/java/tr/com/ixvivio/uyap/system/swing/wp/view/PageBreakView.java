/*
 * Draws a page-break marker: a dashed horizontal line near the top of the allocation and a centred
 * label on a white patch. Both appear only when document settings can be read and markers are not
 * hidden. The label's font, layout and size are measured once when the view is built. The view
 * holds no editable content: replace is ignored, every point maps to -1, and only the start offset
 * maps back to a shape. Its available width comes from a ParagraphHolder parent minus the insets,
 * and any other parent raises a LayoutException.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

public class PageBreakView extends BoxView {

    /**
     * A 3-pixel-wide stroke with dashes of 4 pixels on and 2 pixels off.
     */
    protected final static Stroke dashedStroke = new BasicStroke(3.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, new float[] { 4.0f, 2.0f }, 0.0f);
    protected final static Color lineColor = PageColors.MARK_COLOR;
    /**
     * The line sits this many pixels below the top of the allocation, and the white patch is
     * extended by the same amount so it covers the line.
     */
    protected final static int lineOffset = 5;
    protected TextLayout textLayout;
    /**
     * labelWidth and labelHeight are the text bounds padded by 2 and 1 pixels.
     */
    protected int labelWidth;
    protected int labelHeight;
    /**
     * Antialiased with fractional metrics, as the page views render text.
     */
    private static final FontRenderContext fontRenderContext = new FontRenderContext(new AffineTransform(), true, true);

    private FontMetrics fontMetrics;
    private Font font;

    public PageBreakView(Element elem, int axis) {
        super(elem, axis);
        initMetrics();
    }

    protected void initMetrics() {
        font = Font.decode("Dialog-PLAIN-9");
        Component c = getContainer();
        // Before the view is placed in a hierarchy there is no container, as when this is called
        // from the constructor, so the default toolkit is used.
        Toolkit tk = c != null ? c.getToolkit() : Toolkit.getDefaultToolkit();
        fontMetrics = tk.getFontMetrics(font);
        textLayout = new TextLayout("Sayfa Sonu", font, fontRenderContext);
        Shape shape = textLayout.getBounds();
        // TextLayout bounds are floating-point, so they are rounded out to an integer Rectangle.
        Rectangle rect = (shape instanceof Rectangle) ? (Rectangle) shape : shape.getBounds();
        labelWidth = rect.width + 2;
        labelHeight = rect.height + 1;
    }

    protected int getAvailableWidth(int axis) {
        int w = 0;
        View p = getParent();
        if (p != null) {
            if (p instanceof ParagraphHolder) {
                // the horizontal span of the holder is always used, whatever axis is asked for
                w = ((ParagraphHolder) p).getWidth(View.X_AXIS);
            } else {
                throw new LayoutException("Page-Break does not have an IParagraphHolder parent!");
            }
            // Without a parent the result is 0 and no exception is thrown.
            w -= (getLeftInset() + getRightInset());
        }
        return w;
    }

    public void paint(Graphics graphics, Shape allocation) {
        DocumentSettings settings = null;
        // Any failure to get the settings is swallowed; with null settings the line and text are
        // skipped, but the white patch is still filled.
        try {
            settings = TextHelper.getDocumentModel((JEditorPane) getContainer());
        } catch (Exception e) {
        }
        Graphics2D g2 = (Graphics2D) graphics;
        Rectangle rect = (allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds();
        Stroke stroke = g2.getStroke();
        g2.setStroke(dashedStroke);
        g2.setColor(lineColor);

        // For example, rect.y = 100 puts the line at y = 105.
        int line_y = rect.y + lineOffset;

        if (settings != null && !settings.isMarkerHidden()) {
            g2.drawLine(rect.x, line_y, rect.x + rect.width, line_y);
        }

        // The caller's stroke is restored so later painting is not dashed.
        g2.setStroke(stroke);

        // This centres the label; with rect.x = 0, a width of 400 and labelWidth = 50, x = 175.
        int x = rect.x + (rect.width - labelWidth) / 2;
        // The baseline is the font height minus the descent, measured from the top of the
        // allocation.
        int y = rect.y + fontMetrics.getHeight() - fontMetrics.getDescent();

        graphics.setColor(Color.WHITE);
        // The patch runs from rect.y down past the line, which blanks the dashes behind the label.
        g2.fillRect(x, rect.y, labelWidth, labelHeight + lineOffset);
        graphics.setColor(lineColor);
        if (settings != null && !settings.isMarkerHidden()) {
            textLayout.draw((Graphics2D) graphics, x, y);
        }
    }

    public Shape modelToView(int position, Shape allocation, Position.Bias bias) throws BadLocationException {
        // The start offset maps to a copy of the whole allocation, and every other position
        // throws.
        if (position == getStartOffset()) {
            return new Rectangle((allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds());
        }
        throw new BadLocationException("Position is out of range", position);
    }

    /**
     * Ignoring replace keeps this view without children.
     */
    @Override
    public void replace(int offset, int length, View[] views) {
    }

    public int viewToModel(float x, float y, Shape shape, Position.Bias[] biasReturn) {
        return -1;
    }

}
