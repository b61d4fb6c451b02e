/*
 * Lays out a list item's content as rows. Children of a flow view are cut into fragments and
 * handed out to row views, which are mostly cast to BulletView, so that each row fits the
 * composite's maximum span. handleDocumentChange and processStateForInsertion record a pending
 * change in the shared FlowState: the row range, the change type, the dirty and pending regions,
 * and whether children changed. layoutRow later consumes that state, either refilling every row
 * through fillRow or rebuilding only the affected rows and reusing later ones whose start offsets
 * still line up. breakRow fills one row and backs up to a breakable ProfSpanView on overflow,
 * while tryAddView and findBreakIndex decide whether a grown row still fits or must split.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.TabExpander;
import javax.swing.text.TabableView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.model.ProfDocumentEvent;
import tr.com.ixvivio.uyap.system.swing.wp.prof.navigation.ProfPaintContainer;
import tr.com.ixvivio.uyap.system.swing.wp.view.FlowState;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutException;
import tr.com.ixvivio.uyap.system.swing.wp.flow.ViewList;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Rows are cast to BulletView in tryAddView and layoutRow, so a row of another type makes those
 * casts fail at run time.
 */
public class ProfFlowStrategy extends FlowLayoutStrategy
{
    /**
     * List item that supplies the flow axis, child allocations, the left inset and the
     * numbered/bulleted flags used to widen dirty areas, and the per-row view whose preferred span
     * findBreakIndex adds to a row's default span.
     */
    final ListItemView owner;

    /** State of the change waiting for the next layout of the rows. */
    protected FlowState state = new FlowState();

    //~ Constructors ---------------------------------------------------------------------------------------------------

    /**
     * Creates a new ProfFlowStrategy object.
     */
    public ProfFlowStrategy(ListItemView owner)
    {
        this.owner = owner;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    protected void resetLayout()
    {
        clearStartPosition();
    }

    /**
     * reparented the children of the logical lines that are represented by the row indexes in the start-end set to the
     * flow.
     */
    protected void reparentChildren(FlowView composite, int p0, int offset0, int p1, int offset1)
    {
        // Every handed-back child gets this same flow view as parent; floating ProfSpanViews are
        // skipped and keep their current parent.
        View flowView = getFlowView(composite);

        View row0 = composite.getView(p0);
        int nChildren = row0.getViewCount();

        for (int i = offset0; i < nChildren; i++)
        {
            View view = row0.getView(i);

            if (!((view instanceof ProfSpanView) && ((ProfSpanView) view).isFloating()))
            {
                view.setParent(flowView);
            }
        }

        // The last row is handled from offset1 only when it differs from the first; with p0 equal
        // to p1 only the loop above runs, from offset0.
        if (p1 > p0)
        {
            row0 = composite.getView(p1);
            nChildren = row0.getViewCount();

            for (int i = offset1; i < nChildren; i++)
            {
                View view = row0.getView(i);

                if (!((view instanceof ProfSpanView) && ((ProfSpanView) view).isFloating()))
                {
                    view.setParent(flowView);
                }
            }
        }

        // Rows strictly between the two are handed back in full, so for p0 = 2 and p1 = 5, rows 3
        // and 4 give up all their non-floating children.
        if ((p1 - p0) > 1)
        {
            for (int i = p0 + 1; i < p1; i++)
            {
                row0 = composite.getView(i);
                nChildren = row0.getViewCount();

                for (int j = 0; j < nChildren; j++)
                {
                    View view = row0.getView(j);

                    if (!((view instanceof ProfSpanView) && ((ProfSpanView) view).isFloating()))
                    {
                        view.setParent(flowView);
                    }
                }
            }
        }
    }

    public void fillRow(FlowView composite)
    {
        // Rows are rebuilt from scratch across the composite's whole offset range, one breakRow
        // call per row, each row starting where the previous one ended.
        int start = composite.getStartOffset();
        int end = composite.getEndOffset();

        // hand all of the flow view's children back to the flow view
        View flowView = getFlowView(composite);
        int n = flowView.getViewCount();

        for (int i = 0; i < n; i++)
        {
            flowView.getView(i).setParent(flowView);
        }

        // remove all of the current rows
        composite.removeAll();

        // p0 is the index of the row just appended, since rows are appended in order after
        // removeAll.
        int p0 = 0;

        while (start < end)
        {
            View row = composite.createChildView();
            composite.append(row);

            int p1 = breakRow(composite, p0, start);

            if (row.getViewCount() == 0)
            {
                // nothing was placed, so force a fragment into the row
                row.append(createFragmentAt(composite, start, Float.MAX_VALUE, p0));
                p1 = row.getEndOffset();
            }

            // Test if we should continue populating.
            if (p1 <= start)
            {
                // A row ending at or before its start would leave start unchanged and loop
                // forever, so layout stops with a LayoutException instead, e.g. for start 40 and
                // p1 40.
                throw new LayoutException("infinite loop in formatting");
            }
            else
            {
                // A first row ending at 40 makes the second row start at 40 and fill index 1.
                start = p1;
                p0++;
            }
        }
    }

    /**
     * Allows breaking logic to be customized for composite view. Try to add the particular view to the row, possibly
     * breaking it.
     *
     * @return -1 if the row could not take the view, 0 if it fits, 1 if the row was broken.
     */
    protected int tryAddView(FlowView composite, int offs)
    {
        // In mode 7 the state refuses every view without looking at the rows.
        if (state.getMode() == 7)
        {
            return -1;
        }

        // Both the row and the child index within it are found for offs.
        int rowIdx = composite.getViewIndex(offs, Position.Bias.Forward);
        BulletView bulRow = (BulletView) composite.getView(rowIdx);

        int p_vIdx = bulRow.getViewIndex(offs, Position.Bias.Forward);

        if (state.isBreakPending())
        {
            // The row's child index is compared with the child index at offs; a negative value
            // lets the check pass.
            int pOffset = bulRow.getChildIndex();

            if ((pOffset >= 0) && (pOffset >= p_vIdx))
            {
                // Break is pending and the insertion happened after the
                // index we need to break at.
                return -1;
            }
        }

        View flowV = getFlowView(composite);
        int rowSpan = composite.getMaxSpan(rowIdx);

        // Get the view at the given offset.
        View pView = flowV.getView(flowV.getViewIndex(offs, Position.Bias.Forward));

        // Add the view at the appropriate range, and check the
        // preferred.
        View v = bulRow.getView(bulRow.getViewIndex(offs, Position.Bias.Forward));

        // When processStateForInsertion reported no child changes and the row still holds the flow
        // view's own child at offs, that child is reparented to the row and only its width
        // preference is marked changed, so the row's preferred span below is recomputed.
        if (!state.childrenChanged && (v == pView))
        {
            // Special case of view not changing.
            v.setParent(bulRow);
            v.preferenceChanged(v, true, false);
        }

        // The row's preferred span on the composite axis is compared with its maximum span, e.g.
        // 280 against a maximum of 300 fits and returns 0.
        float pref = bulRow.getPreferredSpan(composite.getAxis());

        if (pref <= rowSpan)
        {
            return 0;
        }

        // request is to break the view...
        if (composite.getView(composite.getViewCount() - 1) == bulRow)
        // ... so far only the bulletview can break
        {
            // The desiredSize passed is the negative overflow: a preferred span of 340 against 300
            // gives -40, and findBreakIndex walks back until that much is freed.
            int testPoint = findBreakIndex(composite, rowIdx, (int) (rowSpan - pref));

            if (testPoint > -1)
            {
                // A new row is appended and filled from the break offset only when the break lies
                // before the flow view's end; a break at the end still returns 1 without adding a
                // row.
                if (testPoint < flowV.getEndOffset())
                {
                    composite.append(composite.createChildView());
                    rowIdx++;
                    // The new row starts at the break offset returned by findBreakIndex.
                    this.breakRow(composite, rowIdx, testPoint);
                }

                return 1;
            }
        }

        // -1 is also returned when the row is not the last row or findBreakIndex finds no break.
        return -1;
    }

    protected void repaintRect(FlowView composite, Rectangle clipRect)
    {
        // Nothing is repainted for a null clip or a view with no host; a ProfPaintContainer host
        // also receives the composite, while any other component gets a plain repaint of the same
        // rectangle.
        if (clipRect != null)
        {
            Component host = composite.getContainer();

            if (host != null)
            {
                if (host instanceof ProfPaintContainer)
                {
                    ((ProfPaintContainer) host).paintRect(composite, clipRect.x, clipRect.y, clipRect.width, clipRect.height);
                }
                else
                {
                    host.repaint(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
                }
            }
        }
    }

    /**
     * dirty is grown in place, so the caller's rectangle itself changes; layoutRow passes the
     * state's dirty region as putRect and its pending region as dirty, then repaints the pending
     * region.
     */
    protected void unionChildAllocation(FlowView composite, Rectangle putRect, Rectangle dirty, int row, boolean isFlowRow)
    {
        Rectangle union = dirty;

        // A putRect already inside the region adds nothing.
        if (!union.contains(putRect))
        {
            composite.getPreferredSpan(composite.getAxis());

            Rectangle clipRect = new Rectangle(putRect);
            // The owner maps the row's allocation within a copy, so putRect itself keeps its
            // bounds; a non-rectangular result is reduced to its bounds.
            Shape r = owner.getChildAllocation(row, clipRect);

            if (r instanceof Rectangle)
            {
                clipRect = (Rectangle) r;
            }
            else
            {
                clipRect = r.getBounds();
            }

            if (!union.contains(clipRect))
            {
                // A zero-size region, such as the pending region handleDocumentChange creates at
                // the allocation's origin, is replaced rather than joined, since Rectangle.add
                // would stretch the result to take in that origin point.
                if ((union.width == 0) && (union.height == 0))
                {
                    union.setBounds(clipRect);
                }
                else
                {
                    union.add(clipRect);
                }

                // Across the flow axis the region takes putRect's extent, so on a vertical list
                // item the repaint spans the full allocated width rather than only the row's.
                if (owner.getAxis() == View.Y_AXIS)
                {
                    union.x = putRect.x;
                    union.width = putRect.width;

                    // Numbered and bulleted items widen it leftwards by the left inset so the
                    // marker area is repainted: an inset of 20 turns x 100, width 300 into x 80,
                    // width 320.
                    if (owner.numbered || owner.bulleted)
                    {
                        // consider bulleted or number list
                        short i = owner.getLeftInset();

                        union.x -= i;
                        union.width += i;
                    }
                }
                else
                {
                    union.y = putRect.y;
                    union.height = putRect.height;
                }

                // isFlowRow is true when the row's height changed; the region is then stretched
                // down to putRect's bottom to cover rows that moved, so union.y 50 with putRect y
                // 40 and height 200 gives height 190.
                if (isFlowRow)
                {
                    if (owner.getAxis() == View.Y_AXIS)
                    {
                        union.height = (putRect.y + putRect.height) - union.y;
                    }
                    else
                    {
                        union.width = (putRect.x + putRect.width) - union.x;
                    }
                }
            }
        }
    }

    public void layoutRow(FlowView composite)
    {
        // A valid state leaves the rows as they are.
        if (!state.isValid())
        {
            // A full rebuild happens when the state asks for one or when the last character was a
            // newline.
            if (state.isRebuildAll() || (state.getLastChar() == '\n'))
            {
                fillRow(composite);
                state.endChange();
                repaintRect(composite, state.getDirtyRegion());

                return;
            }

            int nrows = composite.getViewCount();
            int p0 = state.getStartRow();
            int p1 = state.getEndRow();

            // An end row before the start row is treated as open-ended and extended to the last
            // row.
            if (p1 < p0)
            {
                p1 = composite.getViewCount() - 1;
            }

            // the change may also affect the previous row
            if ((state.getChangeType() != 3)
                || ((p0 == p1) && state.isSingleRowChange() && state.isBreakPending()))
            {
                // Change type 3 is the value handleDocumentChange sets for inserts. Any other
                // change, or a single-row insert with a break pending, may pull text back onto the
                // previous row, so p0 can step back by one.
                BulletView b = (BulletView) composite.getView(p0);

                // With a marker, the previous row is included only when the change lies at or
                // before the marker view's start, e.g. a change at 57 with a marker starting at
                // 60; Math.max keeps p0 at 0 for the first row.
                if (b.markerIndex != -1)
                {
                    View v = b.getView(b.markerIndex);
                    int o = v.getStartOffset();

                    if (state.getChangeOffset() <= o)
                    {
                        p0 = Math.max(--p0, 0);
                    }
                }
                else
                {
                    // If there is no marker, it is not the start of a mark, thus it may
                    // be necessary to make a recalculation on the previous line.
                    p0 = Math.max(--p0, 0);
                }
            }

            // Loop to find the starting row of a paragraph.
            for (int i = p0; i >= 0; i--)
            {
                // Marker-only BulletView rows are walked over backwards so the rebuild starts at a
                // row with content; rows of other types are passed without changing p0.
                View view = composite.getView(i);

                if (view instanceof BulletView)
                {
                    if (((BulletView) view).isMarkerOnly())
                    {
                        p0--;
                    }
                    else
                    {
                        break;
                    }
                }
            }

            // p0 reaches -1 when every row up to the first is marker-only.
            p0 = Math.max(p0, 0);

            // The range end is extended forward over marker-only rows in the same way, then capped
            // at the last row.
            for (int i = p1; i < nrows; i++)
            {
                View view = composite.getView(i);

                if (view instanceof BulletView)
                {
                    if (((BulletView) view).isMarkerOnly())
                    {
                        p1++;
                    }
                    else
                    {
                        break;
                    }
                }
            }

            p1 = Math.min(p1, composite.getViewCount() - 1);

            View row0 = composite.getView(p0);
            int top = row0.getStartOffset();

            // All children of rows p0 to p1 go back to the flow view before those rows are emptied
            // or removed, so breakRow can place them again.
            reparentChildren(composite, p0, 0, p1, 0);

            // For a single-row change, the row's marker size plus its insets is the baseline for
            // spotting a change in its preferred size after the refill.
            if ((p0 == p1) && state.isSingleRowChange())
            {
                BulletView bv = (BulletView) row0;

                float rowHeight = bv.getMarkerHeight() + bv.getTopInset() + bv.getBottomInset();
                float rowWidth = bv.getMarkerWidth() + bv.getLeftInset() + bv.getRightInset();

                // rebuild the single row in place
                int bot = row0.getEndOffset();

                row0.replace(0, row0.getViewCount(), null);

                // If the refilled row ends where it did before, the following rows still start at
                // the right offsets and are kept; only the axes whose size changed are
                // invalidated, and the pending region is grown to cover the row.
                if (breakRow(composite, p0, top) == bot)
                {
                    boolean repaint = false;

                    // Preferred spans are compared with the marker-based sums, e.g. a marker 12
                    // wide with insets 20 and 4 gives a width of 36.
                    if (row0.getPreferredSpan(View.X_AXIS) != rowWidth)
                    {
                        composite.invalidateAxis(View.X_AXIS);
                    }

                    if (row0.getPreferredSpan(View.Y_AXIS) != rowHeight)
                    {
                        // repaint makes unionChildAllocation extend the region downwards, as a
                        // taller or shorter row moves the rows below.
                        repaint = true;
                        composite.invalidateAxis(View.Y_AXIS);
                    }

                    state.endChange();
                    unionChildAllocation(composite, state.getDirtyRegion(), state.getPendingRegion(), p0, repaint);
                    repaintRect(composite, state.getPendingRegion());

                    return;
                }
            }

            // Remove all of the rows that need to be rebuilt.
            composite.replace(p0, p1 - p0 + 1, null);

            int nViews = composite.getViewCount();

            View nextCompRow = null;
            int next0 = p0;
            View row1;

            // After the removal, the old row that followed p1 sits at index p0 and becomes the
            // candidate for reuse.
            if (nViews > next0)
            {
                row1 = composite.getView(next0);
                nextCompRow = row1;
            }

            if ((nextCompRow != null) && (nextCompRow.getViewCount() > 0))
            {
                View v = nextCompRow.getView(0);
                View flowView = getFlowView(composite);
                boolean found = false;

                // The candidate is reusable only if its first child is still the flow view's own
                // child at that offset; otherwise it and every row after it are dropped and the
                // rest is rebuilt to the end.
                int index = flowView.getViewIndex(v.getStartOffset(), Position.Bias.Forward);

                if ((index > -1) && (flowView.getView(index) == v))
                {
                    found = true;
                }

                if (!found)
                {
                    // Rebuild all the rows after this one as they are
                    // not valid anymore.
                    composite.replace(next0, composite.getViewCount() - next0, null);
                    nextCompRow = null;
                }
            }

            int end = composite.getEndOffset();
            // Rebuilding starts at the former start offset of row p0, clamped to 0.
            int start = (top >= 0) ? top : 0;

            // Each new row is inserted at next0 through a one-element array, pushing the old rows
            // one place down.
            View[] addedRows = new View[1];
            int nIdx = next0;

            while (start < end)
            {
                int pos = start;
                row1 = composite.createChildView();

                addedRows[0] = row1;
                composite.replace(next0, 0, addedRows);

                // As in fillRow, an empty row gets a forced fragment, and a row that does not
                // advance raises LayoutException.
                int rowEnd = breakRow(composite, next0, start);

                if (row1.getViewCount() == 0)
                {
                    // nothing was placed, so force a fragment into the row
                    row1.append(createFragmentAt(composite, start, Float.MAX_VALUE, next0));
                    rowEnd = row1.getEndOffset();
                }

                // Test if we should continue populating.
                if (rowEnd <= pos)
                {
                    throw new LayoutException("infinite loop in formatting");
                }
                else
                {
                    start = rowEnd;
                }

                if (nextCompRow != null)
                {
                    // Determine if the rows after this one should be reused
                    // or not.
                    nIdx++;

                    // nIdx follows the candidate, which the insert has just pushed one place
                    // further; a new row ending exactly at the candidate's start means the
                    // candidate and the rows after it are still valid, and rebuilding stops.
                    int offs = nextCompRow.getStartOffset();

                    if (rowEnd == offs)
                    {
                        break;
                    }
                    else if ((rowEnd > offs) && ((nIdx + 1) < composite.getViewCount()))
                    {
                        // When the new row runs past the candidate's start, old rows are skipped
                        // until one starts at or after rowEnd, and the overtaken ones are removed:
                        // with old rows at 100 and 130 and rowEnd 120, only the row at 100 goes
                        // and the row at 130 becomes the candidate.
                        int ridx0 = nIdx;

                        while (rowEnd > offs)
                        {
                            nextCompRow = composite.getView(++nIdx);

                            if (nextCompRow == null)
                            {
                                break;
                            }

                            offs = nextCompRow.getStartOffset();
                        }

                        int ridx1 = nIdx - ridx0;
                        composite.replace(ridx0, ridx1, null);
                        // nIdx moves back by the number removed, so it points at the new candidate
                        // again.
                        nIdx -= ridx1;

                        if (rowEnd == offs)
                        {
                            break;
                        }
                    }
                    else if ((rowEnd > offs) && (nIdx < composite.getViewCount()))
                    {
                        // An overtaken candidate that is the last row is removed, and no further
                        // reuse is tried, so rows are built to the end.
                        composite.replace(nIdx, 1, null);
                        nextCompRow = null;
                    }
                }

                // next0 moves to the slot after the new row, where the next row is inserted.
                next0++;
            }

            repaintRect(composite, state.getDirtyRegion());
            state.endChange();
        }
    } // layoutRow

    protected void processStateForInsertion(FlowView composite, DocumentEvent de, FlowState state)
    {
        // Only structural changes to the composite's own element are handled; without one,
        // childrenChanged ends up false.
        DocumentEvent.ElementChange ec = de.getChange(composite.getElement());
        boolean childrenChanged = false;

        if (ec != null)
        {
            Element[] added = ec.getChildrenAdded();
            Element[] removed = ec.getChildrenRemoved();
            View flowView = getFlowView(composite);

            if ((added != null) || (removed != null))
            {
                View[] atRow = (added != null) ? new View[added.length] : new View[0];

                if ((added != null) && (added.length > 0))
                {
                    // have to apply the (re)added view to the respective row
                    // in composite view
                    childrenChanged = true;

                    int unchanged = 0;

                    for (int j = 0; j < added.length; j++)
                    {
                        // Each added element is mapped to the flow view's child at its start
                        // offset. A null view, or the same view as the previous element's entry,
                        // is dropped and counted, so several elements within one flow child give
                        // one view.
                        int idx = flowView.getViewIndex(added[j].getStartOffset(), Position.Bias.Forward);
                        View newRow = flowView.getView(idx);

                        if ((newRow != null)
                                && (newRow != ((j == 0) ? null : atRow[j - 1])))
                        {
                            atRow[j] = newRow;
                        }
                        else
                        {
                            atRow[j] = null;
                            unchanged++;
                        }
                    }

                    if (unchanged > 0)
                    {
                        // Dropped entries are compacted out, e.g. three added elements with one
                        // dropped give a two-view array.
                        View[] newRows = new View[atRow.length - unchanged];
                        int k = 0;

                        for (int j = 0; j < atRow.length; j++)
                        {
                            if (atRow[j] != null)
                            {
                                newRows[k++] = atRow[j];
                            }
                        }

                        atRow = newRows;
                    }
                }

                if ((removed != null) && (removed.length > 0))
                {
                    // The rows holding the first removed element's start and the last one's final
                    // character are located; the end offset is reduced by one so that an element
                    // ending on a row boundary counts in its own row.
                    int prIdx0 = composite.getViewIndex(removed[0].getStartOffset(), Position.Bias.Forward);
                    int prIdx1 = composite.getViewIndex(removed[removed.length - 1].getEndOffset() - 1, Position.Bias.Forward);

                    if ((prIdx0 >= 0) && (prIdx1 >= 0))
                    {
                        if (prIdx0 != prIdx1)
                        {
                            for (int j = prIdx0; j <= prIdx1; j++)
                            {
                                // to be implemented
                                EditorLogger.getLogger().error("GappedParProfView.FlowStrategyProf::processStateForInsertion -> multi row effect not resolved yet!");
                            }

                            childrenChanged = true;
                        }
                        else
                        {
                            View prRow = composite.getView(prIdx0);

                            // A marker-only row is not edited; the state passed in is flagged for
                            // relayout instead.
                            if ((prRow instanceof BulletView) && ((BulletView) prRow).isMarkerOnly())
                            {
                                state.relayoutNeeded = true;
                            }
                            else
                            {
                                // Within one row, the removed children are replaced by the
                                // collected flow views from the first removed element's index, and
                                // a row left empty is taken out of the composite.
                                prRow.replace(prRow.getViewIndex(removed[0].getStartOffset(), Position.Bias.Forward), removed.length, atRow);

                                int cnt = prRow.getViewCount();

                                if (cnt == 0)
                                {
                                    // now empty, so remove from composite view
                                    composite.remove(prIdx0);
                                }

                                childrenChanged = true;
                            }
                        }
                    }
                }
            }
        }

        // The flag goes to this strategy's own state, which tryAddView reads to decide whether an
        // unchanged view can be reparented.
        this.state.childrenChanged = childrenChanged;
    } // processStateForInsertion

    protected void processStateForRemoval(FlowView composite, DocumentEvent de, FlowState state)
    {}

    protected void processStateForChange(FlowView composite, DocumentEvent de, FlowState state)
    {}

    /**
     * Update the layout state at a document change.
     */
    protected void handleDocumentChange(FlowView composite, DocumentEvent de, Rectangle a)
    {
        update:
        {
            if (de != null)
            {
                int changeOffset = de.getOffset();
                DocumentEvent.EventType cType = de.getType();
                int insertion = de.getLength();

                // The previous row range is read before beginChange, so several changes before one
                // layout widen a single range instead of replacing it.
                int p0 = state.getStartRow();
                int p1 = state.getEndRow();

                state.beginChange(); // need to reset changerow, endrow for update regions

                if (cType.equals(DocumentEvent.EventType.INSERT))
                {
                    // Types 3, 4 and 2 mark insert, remove and change; layoutRow tests for 3.
                    state.setChangeType(3);
                }
                else if (cType.equals(DocumentEvent.EventType.REMOVE))
                {
                    // A removal of more than one character leaves through the label, so no row
                    // range is recorded, but the invalidation below still runs.
                    state.setChangeType(4);

                    if (insertion > 1)
                    {
                        // larger removals leave the row range untouched
                        break update;
                    }
                }
                else if (cType.equals(DocumentEvent.EventType.CHANGE))
                {
                    state.setChangeType(2);
                }

                int firstRow = composite.getViewIndex(changeOffset, Position.Bias.Forward);

                if ((firstRow >= 0) && (firstRow < composite.getViewCount()))
                {
                    // A previous range of 2 to 3 and an edit from row 5 to row 6 give rows 2 to 6;
                    // a negative earlier start is ignored.
                    p0 = (p0 >= 0) ? Math.min(p0, firstRow) : firstRow;

                    int lastRow = composite.getViewIndex(changeOffset + insertion, Position.Bias.Forward);
                    // If the end offset maps outside the rows, the end collapses to p0.
                    p1 = ((lastRow < 0) || (lastRow >= composite.getViewCount())) ? p0 : Math.max(p1, lastRow);

                    state.setStartRow(p0);
                    state.setEndRow(p1);

                    // A single-character insert carried by a ProfDocumentEvent overrides the end
                    // row, dirty region and inserted length with the event's values, and it
                    // records the change offset that layoutRow compares with the marker.
                    if (cType.equals(DocumentEvent.EventType.INSERT) && (insertion == 1) && (de instanceof ProfDocumentEvent))
                    {
                        ProfDocumentEvent pde = (ProfDocumentEvent) de;
                        state.setChangeOffset(changeOffset);
                        state.setEndRow(pde.getEndRow());
                        state.setDirtyRegion(pde.getDirtyRegion());
                        state.setInsertedLength(pde.getInsertedLength());
                    }
                    else if (cType.equals(DocumentEvent.EventType.INSERT))
                    {
                        state.setInsertedLength(-1);
                    }
                }
            }
            else
            {
                // Without an event the change is only begun, and the layout is still invalidated
                // below.
                state.beginChange();
            }
        }

        int flowAxis = owner.getAxis();
        composite.invalidateAxis(flowAxis);       // invalidate ListItemView's layout manager axis
        // Only the preference along the flow axis is reported: width for X_AXIS, height for
        // Y_AXIS.
        composite.preferenceChanged(composite,
            (flowAxis == View.X_AXIS), (flowAxis == View.Y_AXIS));

        // now that state is reset and reset preferences, attend to up updating the dirty region for notifying the page
        if (a != null)
        {
            // The dirty region is a copy of the allocation, and the pending region starts empty at
            // its origin for unionChildAllocation to grow.
            state.setDirtyRegion(new Rectangle(a));
            state.setPendingRegion(new Rectangle(a.x, a.y, 0, 0));
        }
        else
        {
            // With no allocation, no region is set and both axes are invalidated.
            composite.invalidateAxis(View.X_AXIS);
            composite.invalidateAxis(View.Y_AXIS);
        }
    }

    protected int findBreakIndex(FlowView composite, int rowIndex, int desiredSize)
    {
        // Returns the end offset of the breakable child kept as the row's last and hands the
        // children after it back to the flow view; -1 means no break and leaves the row unchanged.
        int bi = -1;

        int lastIndex = -1;

        View flowView = getFlowView(composite);
        View row = composite.getView(rowIndex);

        // newSize, the row's current size minus desiredSize, is the position handed to tab stops
        // while walking back.
        float currentSize = composite.getDefaultSpan(rowIndex) + owner.getView(rowIndex).getPreferredSpan(owner.getAxis());
        float span = 0;
        float newSize = currentSize - desiredSize;

        TabExpander tabExpander = (composite instanceof TabExpander) ? (TabExpander) composite : null;

        BulletView b = (row instanceof BulletView) ? (BulletView) row : null;

        if (b != null)
        {
            // A row whose marker row index is 0 or more is never broken.
            if (b.getMarkerRow() >= 0)
            {
                // Row with only the marker, do not make break that
                return -1;
            }
        }

        int nChildren;

        if ((nChildren = row.getViewCount()) > 1)
        {
            // find best choice for break
            View v = row.getView(nChildren - 1);

            // Walking back from the last child, each child's span is added to desiredSize until it
            // is no longer negative, and the next breakable ProfSpanView then becomes the last
            // child kept; any other kind of view ends the search without a break.
            while (nChildren > 0)
            {
                if (!(v instanceof ProfSpanView))
                {
                    lastIndex = -1;

                    break;
                }

                ProfSpanView psv = (ProfSpanView) v;

                if ((desiredSize >= 0) && psv.isBreakable())
                {
                    lastIndex = nChildren;
                    bi = ((View) psv).getEndOffset();

                    break;
                }
                else
                {

                    if (psv instanceof TabableView)
                    {
                        span = ((TabableView) psv).getTabbedSpan(newSize, tabExpander);
                    }
                    else
                    {
                        // Plain spans add to a running total across steps, while a tabbed span
                        // replaces it.
                        span += psv.getSpan();
                    }

                    newSize -= span;
                    desiredSize += span;
                    nChildren -= 1;
                    v = (nChildren > 0) ? row.getView(nChildren - 1) : null;
                }
            } // while

            // With desiredSize -20 and a last child of span 30, desiredSize becomes 10; if the
            // child before it is breakable, lastIndex is the child count minus one, that child's
            // end offset is returned, and the last child goes back to the flow view.
            if (lastIndex > -1)
            {
                // hand the views after the break back to the flow view
                nChildren = row.getViewCount();

                int diff = nChildren - lastIndex;

                for (int k = 0; k < diff; ++k)
                {
                    // Children are always removed from the end, so diff removals strip exactly the
                    // children at lastIndex and beyond.
                    int lastValidIndex = row.getViewCount() - 1;
                    row.getView(lastValidIndex).setParent(flowView);
                    row.remove(lastValidIndex);
                }
            }
            else
            {
                return -1;
            }

            return bi;
        } // if...
        else
        {
            // row can not be broken since contains one view only
            return -1;
        } // if...
    }

    protected int breakRow(FlowView composite, int rowIndex, int p0)
    {
        // Fills the row at rowIndex from offset p0 and returns the row's end offset; currentSize
        // is the space left and desiredSize the advance so far, which serves as the position for
        // tab stops.
        View row = composite.getView(rowIndex);
        float desiredSize = composite.getDefaultSpan(rowIndex);
        float currentSize = composite.getMaxSpan(rowIndex);

        int p1 = composite.getEndOffset();
        TabExpander tabExpander = (composite instanceof TabExpander) ? (TabExpander) composite : null;

        float w = desiredSize;
        float initAdvance = currentSize;

        float span = 0;

        getFlowView(composite);

        // Fragments are collected in a list first and put into the row only once the break is
        // known.
        ViewList startedRow = new ViewList(getFlowView(composite).getViewCount() + 1, 10);

        int axis = composite.getAxis();
        View view;

        // Fragments are taken until the composite's end, a null fragment or exhausted space, so
        // the last one may overflow: with a maximum of 200 and fragments of 80, 70 and 90, the
        // space left goes 120, 50, -40.
        while ((p0 < p1) && (currentSize > 0))
        {
            view = createFragmentAt(composite, p0, currentSize, rowIndex);

            if (view == null)
            {
                break;
            }

            if ((axis == View.X_AXIS) && (view instanceof TabableView))
            {
                span = ((TabableView) view).getTabbedSpan(desiredSize, tabExpander);
            }
            else
            {
                span = view.getPreferredSpan(axis);
            }

            currentSize -= span;
            desiredSize += span;

            startedRow.add(view);
            p0 = view.getEndOffset(); // and loop
        }

        if (currentSize < 0)
        {
            int lastViewIndex;
            int lastBreakAt = -1;

            // On overflow with more than one fragment, widths are added back from the last
            // fragment until the space is no longer negative, and the next breakable ProfSpanView
            // becomes the row's last view; in the example, 90 restores 50, so a breakable second
            // fragment ends the row after 80 and 70.
            if ((lastViewIndex = startedRow.size() - 1) > 0)
            {
                float addWidth = 0;
                float advance = desiredSize - span;

                for (int k = lastViewIndex; k >= 0; --k)
                {
                    View v = (View) startedRow.get(k);

                    if (!(v instanceof ProfSpanView))
                    {
                        lastBreakAt = -1;

                        break;
                    }

                    ProfSpanView psv = (ProfSpanView) v;

                    if ((currentSize >= 0) && psv.isBreakable())
                    {
                        lastBreakAt = k;
                        psv.getEndOffset();

                        break;
                    }
                    else
                    {
                        if (psv instanceof TabableView)
                        {
                            addWidth = ((TabableView) psv).getTabbedSpan(advance, tabExpander);
                        }
                        else
                        {
                            addWidth += psv.getPreferredSpan(View.X_AXIS);
                        }

                        advance -= addWidth;
                        currentSize += addWidth;
                    }
                }
            }

            // If no break is found, or the break falls on the last fragment, every fragment stays
            // and adjustRow re-breaks the row with the maximum span and the starting advance.
            if ((lastBreakAt > -1) && (lastBreakAt < (startedRow.size() - 1)))
            {
                startedRow.truncate(lastBreakAt + 1);
                startedRow.insertInto(row, 0);
            }
            else
            {
                startedRow.insertInto(row, 0);
                adjustRow(composite, rowIndex, initAdvance, w);
            }

            startedRow.clear();

            return row.getEndOffset();
        } // if...

        // When nothing was collected, a fragment with no space limit is appended so the row still
        // covers some content.
        if (startedRow.size() == 0)
        {
            view = createFragmentAt(composite, p0, Float.MAX_VALUE, rowIndex);

            if (view != null)
            {
                row.append(view);
            }
        }

        startedRow.insertInto(row, 0);

        return row.getEndOffset();
    }

    protected View createFragmentAt(FlowView composite, int p0, float desiredSize, int rowIndex)
    {
        View flowView;
        flowView = getFlowView(composite);

        // Returns the flow view's child at p0 itself when p0 is its start, otherwise a fragment
        // from p0 to that child's end, so a fragment never spans two children.
        int p = flowView.getViewIndex(p0, Position.Bias.Forward);

        View v = flowView.getView(p);

        if (p0 == v.getStartOffset())
        {
            return v;
        }
        else
        {
            return v.createFragment(p0, v.getEndOffset());
        }
    }

    /** The view that holds the unbroken children the rows are made of. */
    protected View getFlowView(FlowView composite)
    {
        // Every method here takes fragments from, and hands children back to, this view.
        return getChildViews(composite);
    }

    /** Breaks the row again at its best break within span, the row starting at x. */
    protected void adjustRow(FlowView composite, int rowIndex, float span, float x)
    {
        // Both values are truncated to int on the way, e.g. 199.7 becomes 199.
        breakRow(composite, rowIndex, (int) span, (int) x);
    }
}
