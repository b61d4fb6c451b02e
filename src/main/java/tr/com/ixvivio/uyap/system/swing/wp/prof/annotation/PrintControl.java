package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.LabelView;
import javax.swing.text.Position;
import javax.swing.text.TabExpander;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.LabelView2;

/**
 * Text run of a content or field element. It also keeps the shared print state: print mode is
 * switched on when a document is sent to the printer or to the preview, and printed records that
 * a print job has finished.
 */
public class PrintControl extends LabelView implements StyledView, ProfSpanView {

    private static boolean printMode;

    private static boolean printed;

    public PrintControl(Element elem) {
        super(elem);
    }

    public static boolean isPrintMode() {
        return printMode;
    }

    public static void setPrintMode(boolean mode) {
        printMode = mode;
    }

    public static boolean isPrinted() {
        return printed;
    }

    public static void setPrinted(boolean done) {
        printed = done;
    }

    /** A word the spell check marked gets a red wave under it on the screen, not on a printer's page. */
    @Override
    public void paint(Graphics g, Shape a) {
        super.paint(g, a);
        if (!(g instanceof java.awt.print.PrinterGraphics) && StyleAttributes.isMarked(getAttributes()))
            new LabelView2(getElement()).drawSquiggle(g, a, Color.red);
    }

    /** Asks the parent to measure this run again. */
    @Override
    public void markLayoutDirty() {
        preferenceChanged(null, true, true);
    }

    @Override
    public Font getViewFont() {
        return getFont();
    }

    /** A text run flows with its row. */
    @Override
    public boolean isFloating() {
        return false;
    }

    /** A row may end after a run that ends in white space (a space, a tab or the paragraph end). */
    @Override
    public boolean isBreakable() {
        int end = getEndOffset();
        if (end <= getStartOffset()) {
            return false;
        }
        return Character.isWhitespace(getText(end - 1, end).first());
    }

    @Override
    public float getSpan() {
        return getPreferredSpan(X_AXIS);
    }

    /** The run keeps the plain glyph painter's measure, and paints with MeasuredPainter. */
    @Override
    protected void checkPainter() {
        if (getGlyphPainter() == null) {
            super.checkPainter();
            setGlyphPainter(new MeasuredPainter(getGlyphPainter()));
        }
    }

    /**
     * Measures as the given painter does (the pane's font metrics). Where the graphics lays text out
     * otherwise (the page view paints zoomed, with fractional metrics), the text is scaled along
     * the line to the width it was measured with, so a run fills its place in the row: no space is
     * lost or doubled between runs (marks, bold, typed insertions), at any zoom.
     */
    static class MeasuredPainter extends GlyphView.GlyphPainter {
        final GlyphView.GlyphPainter base;

        MeasuredPainter(GlyphView.GlyphPainter base) {
            this.base = base;
        }

        public float getSpan(GlyphView v, int p0, int p1, TabExpander e, float x) {
            return base.getSpan(v, p0, p1, e, x);
        }

        public float getHeight(GlyphView v) {
            return base.getHeight(v);
        }

        public float getAscent(GlyphView v) {
            return base.getAscent(v);
        }

        public float getDescent(GlyphView v) {
            return base.getDescent(v);
        }

        public Shape modelToView(GlyphView v, int pos, Position.Bias bias, Shape a) throws BadLocationException {
            return base.modelToView(v, pos, bias, a);
        }

        public int viewToModel(GlyphView v, float x, float y, Shape a, Position.Bias[] biasReturn) {
            return base.viewToModel(v, x, y, a, biasReturn);
        }

        public int getBoundedPosition(GlyphView v, int p0, float x, float len) {
            return base.getBoundedPosition(v, p0, x, len);
        }

        public void paint(GlyphView v, Graphics g, Shape a, int p0, int p1) {
            Graphics2D g2 = (Graphics2D) g;
            Font font = v.getFont();
            String text = v.getText(p0, p1).toString().replace("\n", "");
            float width = (float) font.getStringBounds(text, g2.getFontRenderContext()).getWidth();
            if (width <= 0 || text.indexOf('\t') >= 0
                    || g2.getFontRenderContext().equals(v.getContainer().getFontMetrics(font).getFontRenderContext())) {
                base.paint(v, g, a, p0, p1);
                return;
            }
            Rectangle r = a.getBounds();
            TabExpander e = v.getTabExpander();
            float x = r.x + base.getSpan(v, v.getStartOffset(), p0, e, r.x);
            float y = r.y + base.getHeight(v) - base.getDescent(v);
            AffineTransform saved = g2.getTransform();
            g2.translate(x, y);
            g2.scale(base.getSpan(v, p0, p1, e, x) / width, 1);
            g2.setFont(font);
            g2.drawString(text, 0, 0);
            g2.setTransform(saved);
        }
    }
}
