package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Composite that forwards document updates to its children but paints nothing, hit-tests nothing
 * and leaves child allocation and layout updates empty. A leaf element is shown by one LabelView
 * child.
 */
class LeafParagraphView extends CompositeView {
    @Override
    protected void forwardUpdate(DocumentEvent.ElementChange ec, DocumentEvent de, Shape a, ViewFactory vf) {
        Element elem = getElement();

        // Determine how the event may effect the children.
        int startOffset = de.getOffset();
        // This is -1 when no child covers the offset.
        int childIndex = getViewIndex(startOffset, Position.Bias.Forward);

        // A remove past the end of the view is forwarded to the last child.
        if (childIndex == -1 && de.getType() == DocumentEvent.EventType.REMOVE &&
            startOffset >= getEndOffset()) {
            // With no children this is still -1, and the loop below then visits nothing.
            childIndex = getViewCount() - 1;
        }

        // determine the old end of the children being modified.
        int oldEndIndex = childIndex;
        View child = (childIndex >= 0) ? getView(childIndex) : null;
        if (child != null && child.getStartOffset() == startOffset  &&
            startOffset > 0) {
            // An edit exactly at a child's start can also change the end of the previous child, so
            // forwarding begins one child earlier. Offset 0 has no previous child.
            childIndex = Math.max(childIndex - 1, 0);
        }

        // Determine the end of the children being modified.
        int endIndex;
        if (de.getType() == DocumentEvent.EventType.REMOVE) {
            // A remove reaches only up to the child that held the start offset, before the step
            // back above.
            endIndex = oldEndIndex;
        }
        else {
            endIndex = getViewIndex(startOffset + de.getLength(),
                                    Position.Bias.Forward);
            if (endIndex < 0) {
                // An insert that ends past the last child is forwarded up to the last child.
                endIndex = getViewCount() - 1;
            }
        }

        // Get the change records for all the elements
        // that have changed.
        int index0 = endIndex + 1;
        // By default index0 lies past endIndex, so no visited child is skipped.
        int index1 = index0;
        Element[] addedElems   = (ec != null) ?
            ec.getChildrenAdded() : null;
        if (addedElems != null && addedElems.length > 0) {
            // Children created for added elements get setParent directly and are left out of
            // forwarding.
            index0 = ec.getIndex();
            index1 = index0 + addedElems.length - 1;
        }

        // Iterate over the Views that have been impacted by
        // the change.
        for (int i = Math.max(childIndex, 0); i <= endIndex; i++) {
            // If this child has changed, make sure it's not
            // forwarded to, we'll directly get a setParent.
            if (i < index0 || i > index1) {
                View child2 = getView(i);
                if (child2 != null) {
                    Shape parentAlloc = getChildAllocation(i, a);
                    forwardUpdateToView(child2, de, parentAlloc, vf);
                }
            }
        }
    }

    LeafParagraphView(Element elem) {
        super(elem);
    }
    /**
     * Gets the child view index representing the given position in
     * the model.  A leaf element is always represented by the first child.
     * @param pos the position >= 0
     * @return  index of the view representing the given position, or
     *   -1 if no view represents that position.
     */
    @Override
    protected int getViewIndexAtPosition(int pos) {
        Element elem = getElement();
        if (elem.isLeaf()) {
            // A leaf element has exactly one child, the LabelView made in loadChildren.
            return 0;
        }
        return super.getViewIndexAtPosition(pos);
    }

    /**
     * Loads all of the children to initialize the view.
     * A leaf element gets a single <code>LabelView</code>; otherwise
     * the superclass behavior is used.
     *
     * @param f the view factory
     */
    @Override
    protected void loadChildren(ViewFactory f) {
        Element elem = getElement();
        if (elem.isLeaf()) {
            View v = new LabelView(elem);
            append(v);
        } else {
            super.loadChildren(f);
        }
    }

    // Fetches the attributes to use when rendering.
    @Override
    public AttributeSet getAttributes() {
        View p = getParent();
        // Attributes come from the parent, so this returns null while the view is detached.
        return (p != null) ? p.getAttributes() : null;
    }

    @Override
    public float getPreferredSpan(int axis) {
        float maxpref = 0;
        float pref = 0;
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
                View v = getView(i);
                pref += v.getPreferredSpan(axis);
                // A forced break ends a line, so the preferred span is the widest run between
                // forced breaks. Example: spans 10, 20 (forced) and 15 give max(30, 15) = 30.
                if (v.getBreakWeight(axis, 0, 32767)
                        >= ForcedBreakWeight) {
                        maxpref = Math.max(maxpref, pref);
                        pref = 0;
                }
        }
        maxpref = Math.max(maxpref, pref);
        return maxpref;
    }

    @Override
    public float getMinimumSpan(int axis) {
        float maxmin = 0;
        float min = 0;
        boolean nowrap = false;
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
                View v = getView(i);
            // The minimum is the longest run of adjacent unbreakable children, summed by preferred
            // span. Example: 5 and 7 unbreakable, then a breakable child, then 4 unbreakable gives
            // max(12, 4) = 12.
            if (v.getBreakWeight(axis, 0, 32767)
                    == BadBreakWeight) {
                min += v.getPreferredSpan(axis);
                nowrap = true;
            } else if (nowrap) {
                maxmin = Math.max(min, maxmin);
                nowrap = false;
                min = 0;
            }
        }
        maxmin = Math.max(maxmin, min);
        return maxmin;
    }
    @Override
    protected void forwardUpdateToView(View v, DocumentEvent e, Shape a, ViewFactory vf) {
        // The parent is set before forwarding, so the child resolves attributes and container
        // through this view.
        v.setParent(this);
        super.forwardUpdateToView(v, e, a, vf);
    }
    @Override
    public void paint(Graphics g, Shape a) { }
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
    @Override
    protected void updateLayout(DocumentEvent.ElementChange ec, DocumentEvent e, Shape a) {
    }
} // LeafParagraphView
