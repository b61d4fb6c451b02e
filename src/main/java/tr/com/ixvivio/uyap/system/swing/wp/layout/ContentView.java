/*
 * Reports as its preferred span the widest run of child spans between forced breaks. It paints
 * nothing, and maps no point or allocation to a child, so the rows built from its views do that
 * work.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * Holds the views of a paragraph's content for a ChildContainerView, which breaks them into
 * rows; it is never painted itself.
 */
public class ContentView extends CompositeView {

    public ContentView(Element elem) {
        super(elem);
    }

    /** The longest run between forced breaks. */
    @Override
    public float getPreferredSpan(int axis) {
        // Runs sum child spans and end after each child whose break weight reaches
        // ForcedBreakWeight, with that child counted in the run it ends; spans 30, 50 (forced), 40
        // give runs 80 and 40, so 80.
        float max = 0;
        float pref = 0;
        for (int i = 0; i < getViewCount(); i++) {
            View v = getView(i);
            pref += v.getPreferredSpan(axis);
            if (v.getBreakWeight(axis, 0, Integer.MAX_VALUE) >= ForcedBreakWeight) {
                max = Math.max(max, pref);
                pref = 0;
            }
        }
        // Also counts the run after the last forced break; no children gives 0.
        return Math.max(max, pref);
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
    }

    @Override
    protected boolean isBefore(int x, int y, Rectangle alloc) {
        return false;
    }

    @Override
    protected boolean isAfter(int x, int y, Rectangle alloc) {
        return false;
    }

    @Override
    protected View getViewAtPoint(int x, int y, Rectangle alloc) {
        return null;
    }

    @Override
    protected void childAllocation(int index, Rectangle a) {
    }
}
