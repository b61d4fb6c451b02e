/*
 * Extends a page view so that deferred renderers are painted after the children, document updates
 * reach only the affected child views, caret movement skips page break views, and the view tree's
 * end offsets and preferred spans can be read out as flat arrays. During painting, descendants
 * call onLayoutChanged to queue BoundedRenderers. paint then clears the queue, paints the children
 * through the superclass, draws each queued renderer on top with paint2, and clears the queue
 * again. paintQueue is created in resetGapFlags, so that must run before onLayoutChanged or paint.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.view.BoundedRenderer;
import tr.com.ixvivio.uyap.system.swing.wp.view.ContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutListener;
import tr.com.ixvivio.uyap.system.swing.wp.view.MainPageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView;

public abstract class BlockCompositeView extends MainPageView implements LayoutListener {
    /**
     * Holds the BoundedRenderer entries queued during the current paint call; it is a raw list, so
     * entries are cast when read.
     */
    protected ArrayList paintQueue;

    public BlockCompositeView(Element e, int axis) {
        super(e, axis);
    }

    /**
     * Gives the view a fresh, empty queue each time the gap flags are reset; until this first
     * runs, paintQueue is null.
     */
    protected void resetGapFlags() {
        super.resetGapFlags();
        paintQueue = new ArrayList(20);
    }

    /**
     * Passes the event only to existing children whose range touches the change, and skips the
     * child indices that ec reports as newly added.
     */
    protected void forwardUpdate(DocumentEvent.ElementChange ec, DocumentEvent e, Shape a, ViewFactory f) {
        Element elem = getElement();
        int pos = e.getOffset();
        int endOffset = pos + e.getLength();
        int index0 = getViewIndex(pos, Position.Bias.Forward);
        // For a removal at or past this view's end, getViewIndex returns -1, so the last child is
        // used to keep the event from being dropped.
        if ((index0 == -1) && (e.getType() == DocumentEvent.EventType.REMOVE) && (pos >= getEndOffset())) {
            index0 = getViewCount() - 1;
        }
        int endIndex = index0;
        View v0 = (index0 >= 0) ? getView(index0) : null;
        // When the change starts exactly at a child's start, the preceding child, which ends at
        // that offset, is included as well; endIndex keeps the index found before this step.
        if ((v0 != null) && (v0.getStartOffset() == pos) && (pos > 0)) {
            index0 = Math.max(index0 - 1, 0);
        }
        // A removal updates at most index0 through the original child, while other changes extend
        // to the child holding endOffset, or to the last child if none holds it.
        if (e.getType() != DocumentEvent.EventType.REMOVE) {
            endIndex = getViewIndex(endOffset, Position.Bias.Forward);
            if (endIndex < 0) {
                endIndex = getViewCount() - 1;
            }
        }
        // Without added children, the skipped range starts past endIndex, so nothing is skipped;
        // with ec index 3 and two children added, indices 3 and 4 are skipped.
        int startAddIndex = endIndex + 1;
        int endAddIndex = startAddIndex;
        Element[] added = (ec != null) ? ec.getChildrenAdded() : null;
        if ((added != null) && (added.length > 0)) {
            startAddIndex = ec.getIndex();
            endAddIndex = (startAddIndex + added.length) - 1;
        }
        // index0 can still be -1 here, for example on an insert where no child was found, so the
        // loop starts at 0.
        int index = Math.max(index0, 0);
        while (index <= endIndex) {
            if ((index < startAddIndex) || (index > endAddIndex)) {
                View v = this.getView(index);
                if (v != null) {
                    Shape childAlloc = getChildAllocation(index, a);
                    forwardUpdateToView(v, e, childAlloc, f);
                }
            }
            index++;
        }
    }

    public int getNextVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) throws BadLocationException {
        int retPos;
        int count = getViewCount();
        if (count == 0) {
            return pos;
        }
        // directions 1 and 7 (north and west) move towards the start
        boolean backward = (direction == 1) || (direction == 7);
        // A position of -1 means the caret is entering from outside: it starts at the last child
        // when moving backward and at the first child otherwise, and if the first child gives -1
        // moving forward, the second child is tried.
        if (pos == -1) {
            int index = backward ? count - 1 : 0;
            View view = getView(index);
            Shape childBounds = getChildAllocation(index, a);
            retPos = view.getNextVisualPositionFrom(pos, b, childBounds, direction, biasRet);
            if ((retPos == -1) && !backward && (count > 1)) {
                view = getView(1);
                childBounds = getChildAllocation(1, a);
                retPos = view.getNextVisualPositionFrom(-1, biasRet[0], childBounds, direction, biasRet);
            }
        } else {
            int increment = backward ? -1 : 1;
            int i;
            // With a backward bias the position belongs to the preceding character, so pos - 1
            // selects the child.
            if (b == Position.Bias.Backward && pos > 0) {
                i = getViewIndex(pos - 1, Position.Bias.Forward);
            } else {
                i = getViewIndex(pos, Position.Bias.Forward);
            }
            View view = getView(i);
            // Page break views are never asked; they count as having no next position.
            if (isRenderableView(view)) {
                retPos = view.getNextVisualPositionFrom(pos, b, getChildAllocation(i, a), direction, biasRet);
            } else {
                retPos = -1;
            }
            int next = i + increment;
            // When the current child cannot move further, page break neighbours are skipped in the
            // direction of travel and the first renderable one is entered from its edge with -1.
            if ((retPos == -1) && (next >= 0) && (next < count)) {
                View nextView = this.getView(next);
                while (nextView != null && !isRenderableView(nextView)) {
                    next = next + increment;
                    nextView = ((next >= 0) && (next < count)) ? this.getView(next) : null;
                }
                Shape childBounds = (nextView != null) ? getChildAllocation(next, a) : null;
                retPos = (nextView != null) ? nextView.getNextVisualPositionFrom(-1, b, childBounds, direction, biasRet) : -1;
                // If the neighbour returns the same offset and only the bias differs, the search
                // is repeated from pos with that bias so the caret really moves.
                if ((retPos == pos) && (biasRet[0] != b)) {
                    return getNextVisualPositionFrom(pos, biasRet[0], a, direction, biasRet);
                }
            } else if ((retPos != -1) && (biasRet[0] != b) && ((increment == 1) && (view.getEndOffset() == retPos) || (increment == -1) && (view.getStartOffset() == retPos)) && (next >= 0) && (next < count)) {
                View nextView = this.getView(next);
                Shape childBounds = getChildAllocation(next, a);
                Position.Bias originalBias = biasRet[0];
                int nextRetPos = nextView.getNextVisualPositionFrom(-1, b, childBounds, direction, biasRet);
                if (biasRet[0] == b) {
                    retPos = nextRetPos;
                } else {
                    biasRet[0] = originalBias;
                }
            }
        }
        return retPos;
    }

    /**
     * Only PageBreakView is excluded; subclasses can override this to exclude more views.
     */
    protected boolean isRenderableView(View view) {
        if (view instanceof PageBreakView) {
            return false;
        }
        return true;
    }

    public void onLayoutChanged(BoundedRenderer renderer) {
        paintQueue.add(renderer);
    }

    public void paint(Graphics g, Shape a) {
        try {
            paintQueue.clear();
            super.paint(g, a);
            // The size is read after super.paint so that every renderer queued while the children
            // painted is included; g must be a Graphics2D.
            int count = paintQueue.size();
            for (int i = 0; i < count; i = i + 1) {
                BoundedRenderer r = (BoundedRenderer) paintQueue.get(i);
                r.paint2((Graphics2D) g);
            }
        } finally {
            // Clearing in finally keeps renderers from one paint out of the next, even when
            // painting throws.
            paintQueue.clear();
        }
    }

    /**
     * Walks the tree depth first. For a ContainerView it records each child's end offset after
     * that child's own entries, but skips the last child because count is one less than the child
     * count. For example, children ending at 10, 25 and 40 add 10 and 25. Other views only
     * recurse.
     */
    protected void collectEndOffsets(View view, List lst) {
        if (view instanceof ContainerView) {
            View subView = null;
            ContainerView container = (ContainerView) view;
            int count = view.getViewCount() - 1;
            for (int i = 0; i < count; i = i + 1) {
                subView = container.getView(i);
                collectEndOffsets(subView, lst);
                lst.add(new Integer(subView.getEndOffset()));
            }
        } else {
            View subView = null;
            int count = view.getViewCount();
            for (int i = 0; i < count; i = i + 1) {
                subView = view.getView(i);
                collectEndOffsets(subView, lst);
            }
        }
    }

    /**
     * Copies the offsets in walk order into an int array; the capacity of ten per child is only an
     * initial size.
     */
    public int[] getEndOffsets() {
        int[] endOffsets = null;
        ArrayList lst = new ArrayList(getViewCount() * 10);
        collectEndOffsets(this, lst);
        endOffsets = new int[lst.size()];
        for (int i = 0; i < endOffsets.length; i = i + 1) {
            endOffsets[i] = ((Integer) lst.get(i)).intValue();
        }
        return endOffsets;
    }

    protected void collectPreferredSpans(View view, List lst) {
        // Pre-order walk: a MeasurableView's X-axis preferred span comes before those of its
        // descendants.
        if (view instanceof tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.MeasurableView) {
            // Views that are not MeasurableView add nothing, but their subtrees are still searched
            // below.
            lst.add(new Float(view.getPreferredSpan(X_AXIS)));
        }
        int count = view.getViewCount();
        for (int i = 0; i < count; i = i + 1) {
            View subView = view.getView(i);
            collectPreferredSpans(subView, lst);
        }
    }

    /**
     * Returns one X-axis span per MeasurableView in the tree, this view included if it is one, in
     * pre-order.
     */
    public float[] getPreferredSpans() {
        float[] spans = null;
        ArrayList lst = new ArrayList(getViewCount() * 5);
        collectPreferredSpans(this, lst);
        spans = new float[lst.size()];
        for (int i = 0; i < spans.length; i = i + 1) {
            spans[i] = ((Float) lst.get(i)).floatValue();
        }
        return spans;
    }
}
