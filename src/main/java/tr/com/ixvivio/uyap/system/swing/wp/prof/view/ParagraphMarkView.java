/*
 * Marks each paragraph that ends in a newline with a pilcrow at the newline's position. It does
 * this only when the ProfViewFactory's formatting-marks flag is on and the page layout is not in
 * its painting state. Paragraphs carrying the spell-error attribute also get a red wavy underline.
 * The mark's slot is taken from the caret shape of the newline, made one pixel wide and as tall as
 * the allocation. If the editor's root view is a LayoutListener, the slot is handed to it through
 * blockView; otherwise the mark is drawn at once. blockView is built with this view as its second
 * argument, and this view implements ShapePainter through paintArea.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.template.text.ShapePainter;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.components.EditorComponent;
import tr.com.ixvivio.uyap.system.swing.wp.prof.model.ProfViewFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.BoundedRenderer;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutListener;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayoutStrategy;

public class ParagraphMarkView extends ParagraphTextView implements
        ShapePainter {

    /**
     * Static, so all instances share it; every initializeParagraph call sets it again.
     */
    protected static String marker;
    /**
     * Worked out once during initialization from the element text, and read on each paint.
     */
    protected boolean endsWithNewline;

    /**
     * One renderer per view, created in createChildView; its bounds are reset on each paint that
     * shows the mark.
     */
    protected BoundedRenderer blockView;


    public ParagraphMarkView(Element elem) {
        super(elem);

    }


    protected void initializeParagraph() {
        super.initializeParagraph();
        marker = "\u00B6";
        try {
            // If the text cannot be read, the paragraph is treated as having no newline, so no
            // mark is shown.
            endsWithNewline = getElementText().endsWith("\n");
        } catch (BadLocationException ex) {
            ex.printStackTrace();
            endsWithNewline = false;
        }
        ;
    }


    protected void createChildView() {
        super.createChildView();
        blockView = new BoundedRenderer(null, this);
        ;
    }


    public float getPreferredSpan(int axis) {
        float retVal = super.getPreferredSpan(axis);
        // A paragraph with no width gets an X span of 1 instead of 0; the Y span is unchanged.
        if ((retVal == 0) && (axis == X_AXIS)) {
            retVal = 1;
        }
        return retVal;
    }


    public void paint(Graphics g, Shape a) {
        super.paint(g, a);
        ViewFactory f = getViewFactory();
        if (f instanceof ProfViewFactory) {
            if (((ProfViewFactory) f).isShowFormattingMarks()) {
                PageLayoutStrategy mainPage = getPageLayout();
                if ((mainPage != null) && (!mainPage.isPainting())) {
                    Rectangle r = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
                    if (endsWithNewline) {
                        Shape r1 = null;
                        try {
                            // getEndOffset() - 1 is the offset of the trailing newline; if it
                            // fails, r1 stays null and no mark is drawn.
                            r1 = modelToView(getEndOffset() - 1, a, Position.Bias.Forward);
                        } catch (BadLocationException ble) {
                        }
                        ;
                        if (r1 != null) {
                            Rectangle2D.Float block = TextUtils.toFloatRect(r1);
                            block.width = 1;
                            block.height = r.height;
                            Container container = getContainer();
                            boolean handled = false;
                            if (container instanceof EditorComponent) {
                                View parent = ((EditorComponent) container).getRootView();
                                if (parent instanceof LayoutListener) {
                                    // The renderer is queued on the root view rather than painted
                                    // now, so its drawing is left to that listener.
                                    blockView.setBounds(block.getBounds());
                                    ((LayoutListener) parent).onLayoutChanged(blockView);
                                    handled = true;
                                }
                            }
                            // Draws the mark directly when no listener took it; the baseline is a
                            // quarter of the height below the centre, so a height of 16 gives a
                            // baseline 4 below the centre.
                            if (handled == false) {
                                g.setColor(ColorPalette.MARK_COLOR);
                                ((Graphics2D) g).drawString(marker, (float) block.getCenterX(), (float) (block.getCenterY() + (block.height / 4f)));
                            }
                        }
                    }
                }

            }

            // Reached whenever the factory is a ProfViewFactory, whether or not formatting marks
            // are shown.
            if (DocumentAttributes.isSpellError(getElement().getAttributes())) {
                drawSquiggle(g, a, Color.red);
            }
        }
    }


    public void paintArea(Graphics2D g, Rectangle block) {
        g.setColor(ColorPalette.MARK_COLOR);
        // height / 4 is integer division on the Rectangle's int height, so 18 gives 4, while paint
        // uses float division and gets 4.5.
        g.drawString(marker, (float) block.getCenterX(), (float) (block.getCenterY() + (block.height / 4)));
    }


    /**
     * Draws along the bottom edge of the whole shape: each 6-pixel step adds an upper half arc and
     * then a lower half arc, each 3 wide and 2 high. The caller's colour is restored afterwards. A
     * width of 12 starting at x=0 draws steps at 0, 6 and 12, because the bound is inclusive.
     */
    public void drawSquiggle(Graphics g, Shape r, Color col) {
        int y = (int) (r.getBounds().getY() + r.getBounds().getHeight());
        int startX = (int) r.getBounds().getX();
        int endX = (int) (r.getBounds().getX() + r.getBounds().getWidth());
        Color c = g.getColor();
        g.setColor(col);
        int diameter = 3;
        int height = 2;
        // draw squiggle line
        for (int i = startX; i <= endX; i += diameter * 2) {
            g.drawArc(i + 0, y - height, diameter, height, 0, 180);
            g.drawArc(i + diameter, y - height, diameter, height, 180, 181);
        }
        g.setColor(c);
    }

}
