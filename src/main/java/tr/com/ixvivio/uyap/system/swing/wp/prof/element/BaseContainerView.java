package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;

/**
 * A box that is laid out up to a target position (a page end): it keeps its spans along both
 * axes, the break chosen in each child, the span given to each child and the last target.
 */
public abstract class BaseContainerView extends BoxViewBase {
    protected int majorSpan;
    protected int minorSpan;
    protected int lastTarget = Integer.MAX_VALUE;
    protected int cachedIndex = -1;
    protected int[] breakIndices = new int[0];
    protected int[] viewSpans = new int[0];
    protected boolean layoutValid;
    /** The part of the bottom inset kept for the page footer. */
    protected short footerSpace;

    public BaseContainerView(Element elem, int axis) {
        super(elem, axis);
    }

    /**
     * Lays the box out so that it ends at target; returns its new span with insets, or a
     * negative value when it cannot.
     */
    public abstract int layoutToTarget(int target);

    /** Drops the breaks and spans computed for a target. */
    public abstract void invalidate();

    public abstract boolean isWrappable(int target);

    public int getFooterSpace() {
        return footerSpace;
    }

    @Override
    public void replace(int offset, int length, View[] views) {
        super.replace(offset, length, views);
        breakIndices = new int[getViewCount()];
        viewSpans = new int[getViewCount()];
    }
}
