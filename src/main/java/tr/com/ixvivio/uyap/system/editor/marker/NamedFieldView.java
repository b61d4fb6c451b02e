/*
 * Paints a named field view in the same way as the span view: a blue tint for the "plain" border
 * style, green otherwise, an optional fill overlay, and then the inherited content. Red bracket
 * edges mark each side where the neighboring view's name differs. loadAttributes fills name and
 * plain, which paint reads. The neighbor comparison uses findNeighbor, which falls back from
 * siblings to the parent's adjacent sibling, so one field spanning two parent views gets edges
 * only at its outer ends.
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
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.BaseFieldView;
import tr.com.ixvivio.uyap.system.swing.wp.state.NamedView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * View of a named field; fills its background and marks where the field starts
 * and ends.
 */
public class NamedFieldView extends BaseFieldView implements NamedView {

    /**
     * Field format from the attributes, compared with neighbors' names. Null disables both the
     * tint and the edges.
     */
    protected String name;
    protected boolean plain;

    public NamedFieldView(Element elem) {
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

        // Both are cleared before reading, so attributes without a field format leave the view
        // unnamed.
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

        // The overlay goes over the name tint; the tint stays visible only when fillMarker is
        // null.
        if (fillMarker != null) {
            g2.setColor(fillColor);
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        // Content is painted before the edges so that the edges are not hidden by it.
        super.paint(g, alloc);

        if (differsFromPrevious()) {
            drawLeftEdge(g2, bounds, EditorColors.RED_COLOR);
        }

        if (differsFromNext()) {
            drawRightEdge(g2, bounds, EditorColors.RED_COLOR);
        }
    }

    /**
     * Vertical line at bounds.x + 1 spanning the height minus 1 pixel at the top and bottom, with
     * 5-pixel arms pointing right. Example: x = 0, y = 0, height 20 gives a line at x = 1 from y =
     * 1 to 19, with arms to x = 6.
     */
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
     * Same shape mirrored, 1 pixel inside the right edge with arms pointing left; for x = 0 and
     * width 30 the line is at x = 29 and the arms reach 24.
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
     * False for an unnamed view. Otherwise true unless the neighbor is a NamedView with an equal
     * name, so a missing neighbor counts as a boundary.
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
     * Picks the sibling before or after this view. At the start or end of the parent, it picks the
     * closest child of the parent's sibling in that direction under the grandparent. Null when
     * both lookups fall outside their ranges or there is no grandparent.
     */
    protected View findNeighbor(boolean before) {
        View neighbor = null;

        // The casts require CompositeView parents and throw otherwise.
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
     * Linear search by reference; -1 when child is not among parent's views.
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
