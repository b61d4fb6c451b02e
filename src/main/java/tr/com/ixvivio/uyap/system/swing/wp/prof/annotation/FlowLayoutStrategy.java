/*
 * Flows the children of a logical view into rows of a FlowView, breaking fragments where the
 * allocated span runs out. Document edits reach the handle methods, which record the earliest
 * changed offset as a document Position and then either repaint the zoomed damaged area or report
 * a preference change. layoutChildren later rebuilds the rows. When the view is marked incremental
 * it starts from the row before that offset, otherwise from the first row. It calls layoutRow once
 * per row, reuses the rowViews scratch list, and clears the recorded position after a completed
 * rebuild.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;
import javax.swing.text.TabExpander;
import javax.swing.text.TabableView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

public class FlowLayoutStrategy
{
    /**
     * Earliest edited offset not yet laid out, kept as a Position so later edits shift it; null
     * means nothing is pending.
     */
    Position startPosition;
    /**
     * Scratch list of the views for the row being built; it is non-null only while layoutChildren
     * runs.
     */
    Vector rowViews;
    private static final boolean $assertionsDisabled;
    
    public FlowLayoutStrategy() {
        this.startPosition = null;
    }
    
    /**
     * Only offsets inside [start, end) of the view count, and the position only ever moves
     * earlier: with 40 recorded, an edit at 25 moves it to 25, while an edit at 60 leaves it at
     * 40.
     */
    void updateStartPosition(final FlowView flowView, final int n) {
        if (n >= flowView.getStartOffset() && n < flowView.getEndOffset() && (this.startPosition == null || n < this.startPosition.getOffset())) {
            try {
                this.startPosition = flowView.getDocument().createPosition(n);
            }
            catch (BadLocationException ex) {
                if (!FlowLayoutStrategy.$assertionsDisabled) {
                    throw new AssertionError();
                }
            }
        }
    }
    
    void clearStartPosition() {
        this.startPosition = null;
    }
    
    /**
     * The event may be null, as from loadChildren, and then the offset step is skipped. With an
     * allocation, the damaged area is repainted in zoomed component coordinates; without one, both
     * axes report a preference change instead. The container must be an EditorPane or null for the
     * cast to succeed.
     */
    public void handleInsert(final FlowView flowView, final DocumentEvent documentEvent, final Rectangle rectangle) {
        if (documentEvent != null) {
            this.updateStartPosition(flowView, documentEvent.getOffset());
        }
        if (rectangle != null) {
            final EditorPane editorPane = (EditorPane)flowView.getContainer();
            if (editorPane != null) {
                editorPane.repaint(TextHelper.scaleRect(rectangle, editorPane.getZoom()));
            }
        }
        else {
            flowView.preferenceChanged(null, true, true);
        }
    }
    
    /**
     * Unlike handleInsert, the event must not be null here.
     */
    public void handleRemove(final FlowView flowView, final DocumentEvent documentEvent, final Rectangle rectangle) {
        this.updateStartPosition(flowView, documentEvent.getOffset());
        if (rectangle != null) {
            final EditorPane editorPane = (EditorPane)flowView.getContainer();
            if (editorPane != null) {
                editorPane.repaint(TextHelper.scaleRect(rectangle, editorPane.getZoom()));
            }
        }
        else {
            flowView.preferenceChanged(null, true, true);
        }
    }
    
    public void handleChange(final FlowView flowView, final DocumentEvent documentEvent, final Rectangle rectangle) {
        this.updateStartPosition(flowView, documentEvent.getOffset());
        if (rectangle != null) {
            final EditorPane editorPane = (EditorPane)flowView.getContainer();
            if (editorPane != null) {
                editorPane.repaint(TextHelper.scaleRect(rectangle, editorPane.getZoom()));
            }
        }
        else {
            flowView.preferenceChanged(null, true, true);
        }
    }
    
    /**
     * The logical view whose children are flowed; a subclass can override this to supply another.
     */
    protected View getChildViews(final FlowView flowView) {
        return flowView.childView;
    }
    
    public void layoutChildren(final FlowView flowView) {
        final View childViews = this.getChildViews(flowView);
        final int endOffset = flowView.getEndOffset();
        int startOffset;
        int i;
        if (flowView.majorIncremental) {
            // Incremental layout with no recorded edit has nothing to rebuild.
            if (this.startPosition == null) {
                return;
            }
            startOffset = this.startPosition.getOffset();
            int n = 0;
            // The edit offset may fall outside every row, for example past the last row after a
            // removal. It steps back one offset at a time and gives up, dropping the position,
            // after 10 steps or once it passes offset 0.
            while ((i = flowView.getViewIndexAtPosition(startOffset)) < 0) {
                --startOffset;
                if (++n == 10 || startOffset < 0) {
                    this.startPosition = null;
                    return;
                }
            }
            // Starts one row earlier because an edit can let text flow back into the previous row.
            if (i > 0) {
                --i;
            }
            startOffset = flowView.getView(i).getStartOffset();
        }
        else {
            i = 0;
            startOffset = flowView.getStartOffset();
        }
        // Logical children from the start offset on get the logical view back as parent before the
        // rows are refilled.
        this.reparentViews(childViews, startOffset);
        this.rowViews = new Vector(10, 10);
        // The count is taken before any append, so rows added in the loop below are never removed
        // at the end.
        final int viewCount = flowView.getViewCount();
        while (startOffset < endOffset) {
            View childView;
            if (i >= viewCount) {
                childView = flowView.createChildView();
                flowView.append(childView);
            }
            else {
                childView = flowView.getView(i);
            }
            // layoutRow returns the offset where the next row starts.
            startOffset = this.layoutRow(flowView, i, startOffset);
            ++i;
        }
        this.rowViews = null;
        // Rows left over past the last filled one are dropped.
        if (i < viewCount) {
            flowView.replace(i, viewCount - i, null);
        }
        this.clearStartPosition();
    }
    
    /**
     * Fills row n from offset n2. The running position starts at the default span and the
     * remaining space at the max span. The best break opportunity so far (highest positive weight,
     * the later one on ties) is remembered with the position and space at that point and its index
     * in rowViews. When a fragment overflows and such an opportunity exists, the views from that
     * index on are dropped and that view is broken at its saved position. Example, max 100: A
     * spans 60; B at position 60 has a positive weight and spans 50 > 40, so B is broken to 40,
     * the space drops to -10 and the row ends.
     */
    protected int layoutRow(final FlowView flowView, final int n, final int n2) {
        final View view = flowView.getView(n);
        float n3 = flowView.getDefaultSpan(n);
        float max = flowView.getMaxSpan(n);
        final int endOffset = flowView.getEndOffset();
        final TabExpander tabExpander = (flowView instanceof TabExpander) ? ((TabExpander)flowView) : null;
        final int axis = flowView.getAxis();
        int breakWeight = 0;
        float n4 = 0.0f;
        float n5 = 0.0f;
        int n6 = -1;
        int n7 = 0;
        this.rowViews.clear();
        int i = n2;
        float n8 = n3;
        float n9 = max;
        // Remaining space below zero ends the row, which is how a break that was just made closes
        // it.
        while (i < endOffset && n9 >= 0.0f) {
            final View fragmentAt = this.createFragmentAt(flowView, i, (int)n9, n);
            if (fragmentAt == null) {
                break;
            }
            final int breakWeight2 = fragmentAt.getBreakWeight(axis, n8, n9);
            // 3000 is a forced break: the row ends here
            if (breakWeight2 >= 3000) {
                final View breakView = fragmentAt.breakView(axis, i, n8, n9);
                if (breakView != null) {
                    this.rowViews.add(breakView);
                }
                else if (n7 == 0) {
                    this.rowViews.add(fragmentAt);
                }
                break;
            }
            if (breakWeight2 >= breakWeight && breakWeight2 > 0) {
                breakWeight = breakWeight2;
                n4 = n8;
                n5 = n9;
                n6 = n7;
            }
            // Along View.X_AXIS (0), tabbable fragments are measured at their running position so
            // tab stops are honoured; other views report their plain preferred span.
            final float n10 = (axis == 0 && fragmentAt instanceof TabableView) ? ((TabableView)fragmentAt).getTabbedSpan(n8, tabExpander) : fragmentAt.getPreferredSpan(axis);
            View breakView2;
            // With no break opportunity seen, an overflowing fragment is added whole and sticks
            // out of the row.
            if (n10 > n9 && n6 >= 0) {
                if (n6 < n7) {
                    breakView2 = (View)this.rowViews.get(n6);
                }
                else {
                    breakView2 = fragmentAt;
                }
                for (int j = n7 - 1; j >= n6; --j) {
                    this.rowViews.remove(j);
                }
                breakView2 = breakView2.breakView(axis, breakView2.getStartOffset(), n4, n5);
            }
            else {
                breakView2 = fragmentAt;
            }
            n9 -= n10;
            n8 += n10;
            this.rowViews.add(breakView2);
            // The next fragment starts where the added view ends, which after a break lies inside
            // the original fragment.
            i = breakView2.getEndOffset();
            ++n7;
        }
        final View[] array = new View[this.rowViews.size()];
        this.rowViews.toArray(array);
        view.replace(0, view.getViewCount(), array);
        // A row that received no views returns the offset it was given.
        return (array.length > 0) ? view.getEndOffset() : i;
    }
    
    /**
     * Breaks row n, whose available span is n2 and start position n3, at its best break
     * opportunity, stopping at the first forced break. The chosen child is broken into the space
     * left at its position. Logical children lying between its start offset and the row end get
     * the logical view back as parent. The chosen child and every later one in the row are then
     * replaced by the broken piece. Nothing changes when no child has a positive break weight.
     */
    protected void breakRow(final FlowView flowView, final int n, final int n2, final int n3) {
        final int axis = flowView.getAxis();
        final View view = flowView.getView(n);
        final int viewCount = view.getViewCount();
        int span = 0;
        int breakWeight = 0;
        int n4 = 0;
        int n5 = -1;
        for (int i = 0; i < viewCount; ++i) {
            final View view2 = view.getView(i);
            final int breakWeight2 = view2.getBreakWeight(axis, n3 + span, n2 - span);
            if (breakWeight2 >= breakWeight && breakWeight2 > 0) {
                breakWeight = breakWeight2;
                n5 = i;
                n4 = span;
                if (breakWeight2 >= 3000) {
                    break;
                }
            }
            span += view2.getPreferredSpan(axis);
        }
        if (n5 < 0) {
            return;
        }
        final int n6 = n2 - n4;
        final View breakCandidate = view.getView(n5);
        final View breakView = breakCandidate.breakView(axis, breakCandidate.getStartOffset(), n3 + n4, n6);
        final View[] array = { breakView };
        final View childViews = this.getChildViews(flowView);
        final int startOffset = view.getView(n5).getStartOffset();
        final int endOffset = view.getEndOffset();
        for (int j = 0; j < childViews.getViewCount(); ++j) {
            final View view3 = childViews.getView(j);
            if (view3.getEndOffset() <= endOffset) {
                if (view3.getStartOffset() >= startOffset) {
                    view3.setParent(childViews);
                }
            }
            else {
                break;
            }
        }
        view.replace(n5, viewCount - n5, array);
    }
    
    /**
     * A logical child placed whole into a row has that row as parent after CompositeView.replace.
     * This hands each child back to the logical view, from the one containing offset n to the
     * last. A negative index leaves all parents unchanged.
     */
    void reparentViews(final View view, final int n) {
        final int viewIndex;
        if ((viewIndex = view.getViewIndex(n, Position.Bias.Forward)) >= 0) {
            for (int i = viewIndex; i < view.getViewCount(); ++i) {
                view.getView(i).setParent(view);
            }
        }
    }
    
    /**
     * n2 and n3 are not used. A child starting exactly at the offset is returned itself; otherwise
     * a fragment from the offset to the child's end is created.
     */
    protected View createFragmentAt(final FlowView flowView, final int n, final int n2, final int n3) {
        final View childViews = this.getChildViews(flowView);
        final View view = childViews.getView(childViews.getViewIndex(n, Position.Bias.Forward));
        if (n == view.getStartOffset()) {
            return view;
        }
        return view.createFragment(n, view.getEndOffset());
    }
    
    static {
        $assertionsDisabled = !FlowView.class.desiredAssertionStatus();
    }
}
