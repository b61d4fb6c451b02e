/*
 * Paints a named field's container: a blue tint when its border style is "plain", green otherwise,
 * then an optional fill overlay, then the inherited content. loadAttributes sets name and plain
 * from the element's attributes, and reset clears them and builds the ClipBounds that wraps this
 * view. When the pane is an EditorPane2 whose root view is a PaintHookHolder, paint only registers
 * that ClipBounds with the root view, and the drawing happens later through paintRect. Otherwise
 * paint draws at once.
 */
package tr.com.ixvivio.uyap.system.editor.marker;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.BaseContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.state.ClipBounds;
import tr.com.ixvivio.uyap.system.swing.wp.state.RectPainter;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHookHolder;

/**
 * Container view of a named field. When the top view of its pane takes paint hooks, painting is
 * handed over to that view through the clip bounds.
 */
public class FieldContainerView extends BaseContainerView implements RectPainter {

    /**
     * Field format read from the attributes; null means no name tint is drawn.
     */
    protected String name;
    /**
     * True only when a name is present and the border style equals "plain".
     */
    protected boolean plain;
    /**
     * Carries this view as its painter and the bounds from the latest paint call.
     */
    protected ClipBounds clipper;

    public FieldContainerView(Element elem) {
        super(elem);

        // Runs reset so that clipper exists before the first paint.
        reset();
    }

    @Override
    protected void reset() {
        super.reset();

        name = null;
        plain = false;
        clipper = new ClipBounds(null, this);
    }

    @Override
    protected void loadAttributes() {
        super.loadAttributes();
        AttributeSet attrs = getAttributes();

        // Cleared first so that a style which lost its field format stops showing the tint.
        name = null;
        plain = false;
        if (attrs != null) {
            name = StyleAttributes.getFieldFormat(attrs);
            if (name != null) {
                String styleName = StyleAttributes.getBorderStyle(attrs);
                if (styleName != null && styleName.equals("plain")) {
                    plain = true;
                }
            }
        }
    }

    protected void paintBackground(Graphics g, Shape alloc) {
        Graphics2D g2 = (Graphics2D) g;

        Rectangle bounds = (alloc instanceof Rectangle) ? (Rectangle) alloc : alloc.getBounds();

        // Fill order matters: the tint goes first, the overlay covers it, and the content is drawn
        // on top.
        if (name != null) {
            if (plain) {
                g2.setColor(EditorColors.SELECTION_BLUE);
            } else {
                g2.setColor(EditorColors.HIGHLIGHT_GREEN);
            }
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        if (fillMarker != null) {
            g2.setColor(fillColor);
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        // Content is painted last so that text stays above both fills.
        super.paint(g, alloc);
    }

    /**
     * In a pane whose top view takes paint hooks, this view paints nothing itself. It hands its
     * bounds and itself as painter to that view instead.
     */
    @Override
    public void paint(Graphics g, Shape alloc) {
        boolean painted = false;
        Rectangle bounds = (alloc instanceof Rectangle) ? (Rectangle) alloc : alloc.getBounds();

        Container c = getContainer();

        if (c instanceof EditorPane2) {
            View innerView = ((EditorPane2) c).getRootView();

            if (innerView instanceof PaintHookHolder) {
                // A copy is stored, so the hook's area does not share the allocation rectangle
                // passed in.
                Rectangle newBounds = new Rectangle(bounds);

                clipper.setBounds(newBounds);

                ((PaintHookHolder) innerView).addPaintHook(clipper);
                painted = true;
            }
        }

        // Direct path for panes without paint hooks.
        if (!painted) {
            paintBackground(g, bounds);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * RectPainter callback; it draws the same tint, overlay and content as the direct path, into
     * r.
     */
    @Override
    public void paintRect(Graphics2D g2, Rectangle r) {
        paintBackground(g2, r);
    }

}
