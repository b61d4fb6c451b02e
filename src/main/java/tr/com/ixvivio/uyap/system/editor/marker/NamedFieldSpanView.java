/*
 * Paints one span of a named field: a blue tint for the "plain" border style, green otherwise, an
 * optional fill overlay, and the inherited content. It then adds a red bracket edge on each side
 * where the neighboring view has a different name. loadAttributes reads name and plain from the
 * element's attributes. differsFromPrevious and differsFromNext get the neighbor from
 * findNeighbor, which looks among siblings first and then inside the parent's adjacent sibling, so
 * a field that continues into the next parent view is still treated as one field.
 */
package tr.com.ixvivio.uyap.system.editor.marker;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.AttributeSet;
import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.BaseFieldSpanView;
import tr.com.ixvivio.uyap.system.swing.wp.state.NamedView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * Span view of a named field; fills its background and marks where the field
 * starts and ends.
 */
public class NamedFieldSpanView extends BaseFieldSpanView implements NamedView {

    /**
     * Field format from the attributes, also used as the name compared with neighbors. Null means
     * no tint and no edges.
     */
    protected String name;
    protected boolean plain;

    public NamedFieldSpanView(Element elem) {
        super(elem);
    }

    @Override
    protected void reset() {
        super.reset();
        name = null;
        plain = false;
    }

    @Override
    protected void loadAttributes() {
        super.loadAttributes();
        AttributeSet attrs = getAttributes();

        // Reset before reading so that a changed style leaves no stale name.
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

    @Override
    public void paint(Graphics g, Shape alloc) {
        Graphics2D g2 = (Graphics2D) g;

        Rectangle bounds = (alloc instanceof Rectangle) ? (Rectangle) alloc : alloc.getBounds();

        if (name != null) {
            if (plain) {
                g2.setColor(EditorColors.SELECTION_BLUE);
            } else {
                g2.setColor(EditorColors.HIGHLIGHT_GREEN);
            }
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        // The overlay is drawn after the name tint so that it covers it.
        if (fillMarker != null) {
            g2.setColor(fillColor);
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        // Edges are drawn after the content so that they stay visible on top.
        super.paint(g, alloc);

        if (differsFromPrevious()) {
            drawLeftEdge(g2, bounds, EditorColors.RED_COLOR);
        }

        if (differsFromNext()) {
            drawRightEdge(g2, bounds, EditorColors.RED_COLOR);
        }
    }

    protected void drawLeftEdge(Graphics2D g, Rectangle bounds, Color color) {
        g.setColor(color);

        int y = bounds.y + 1;
        int y1 = bounds.y + bounds.height - 1;

        int x = bounds.x + 1;

        g.drawLine(x, y, x, y1);
        g.drawLine(x, y, x + 5, y);
        g.drawLine(x, y1, x + 5, y1);
    }

    /**
     * Mirror of drawLeftEdge; for x = 10 and width 40, the line is at x = 49 and the arms reach
     * 44.
     */
    protected void drawRightEdge(Graphics2D g, Rectangle bounds, Color color) {
        g.setColor(color);

        int y = bounds.y + 1;
        int y1 = bounds.y + bounds.height - 1;

        int x = bounds.x + bounds.width - 1;

        g.drawLine(x, y, x, y1);
        g.drawLine(x, y, x - 5, y);
        g.drawLine(x, y1, x - 5, y1);
    }

    /**
     * Unnamed views never get an edge. A named view gets one when the neighbor is missing, is not
     * a NamedView, or has a different name.
     */
    protected boolean differsFromPrevious() {
        String myName = getName();
        if (myName != null) {
            View neighbor = findNeighbor(true);
            if ((neighbor instanceof NamedView)) {
                String otherName = ((NamedView) neighbor).getName();
                return !TextUtils.equalsNullSafe(myName, otherName);
            }
            return true;
        }
        return false;
    }

    protected boolean differsFromNext() {
        String myName = getName();
        if (myName != null) {
            View neighbor = findNeighbor(false);
            if ((neighbor instanceof NamedView)) {
                String otherName = ((NamedView) neighbor).getName();
                return !TextUtils.equalsNullSafe(myName, otherName);
            }
            return true;
        }
        return false;
    }

    /**
     * Looks at the adjacent sibling in the parent. At the first or last position it moves up to
     * the grandparent and takes the last child of the previous parent sibling, or the first child
     * of the next one. Example: the first span of one parent, looking back, gets the last span of
     * the preceding parent. Returns null when there is no such view.
     */
    protected View findNeighbor(boolean before) {
        View neighbor = null;

        // Parent and grandparent must be CompositeView instances, or the casts throw.
        CompositeView parent = (CompositeView) getParent();
        int index = indexOfChild(parent, this) + (before ? -1 : 1);

        if (index >= 0 && index < parent.getViewCount()) {
            neighbor = parent.getView(index);

        } else {
            CompositeView grandParent = (CompositeView) parent.getParent();
            if (grandParent != null) {
                index = indexOfChild(grandParent, parent) + (before ? -1 : 1);

                if (index >= 0 && index < grandParent.getViewCount()) {
                    CompositeView parentNeighbor = (CompositeView) grandParent.getView(index);
                    neighbor = parentNeighbor.getView(before ? parentNeighbor.getViewCount() - 1 : 0);
                }
            }
        }

        return neighbor;
    }

    /**
     * Matches by identity and returns -1 when child is not found.
     */
    public int indexOfChild(View parent, View child) {
        for (int i = 0, iSize = parent.getViewCount(); i < iSize; i++) {
            if (child == parent.getView(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getName() {
        return name;
    }

}
