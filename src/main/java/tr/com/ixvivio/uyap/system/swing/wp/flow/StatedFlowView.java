package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
* Flow view that lays out again only the rows touched by the recorded changes.
*/

public class StatedFlowView extends FlowView
{

    boolean needsLayout;

    /** Translation state of the paragraph View */
    protected StateTracker layoutState;

    /**
     * Default constructor
     */
    public StatedFlowView()
    {
        super();
        initialize();
    }

    /**
     * Initialize translation state of the paragraph
     */
    protected void initialize()
    {
        createLayoutState();
    }

    /**
     * Create the StateTracker translation state of the paragraph
     */
    protected void createLayoutState()
    {
        layoutState = new StateTracker(this);
    }

    /**
     * Parents the children of rows startRow through endRow to the logical view before those rows
     * are removed. The start row is taken from startCol on, the end row from endCol on, and the
     * rows between in full.
     */
    protected void reparentViews(final BoxView4 bv, final int startRow, final int startCol,
                               final int endRow, final int endCol)
    {
        View destParent = getLogicalView(bv);
        View row = bv.getView(startRow);
        int rowRemaining = row.getViewCount();

        for (int i = startCol; i < rowRemaining; i++)
        {
            row.getView(i).setParent(destParent);
        }
        if (endRow > startRow)
        {
            row = bv.getView(endRow);
            rowRemaining = row.getViewCount();
            for (int i = endCol; i < rowRemaining; i++)
            {
                row.getView(i).setParent(destParent);
            }
        }
        for (int i = startRow + 1; i < endRow; i++)
        {
            row = bv.getView(i);
            rowRemaining = row.getViewCount();
            for (int j = 0; j < rowRemaining; j++)
            {
                row.getView(j).setParent(destParent);
            }
        }
    }

    /**
     * Lays out the rows between the recorded start and end again, or the whole
     * paragraph when the state asks for a complete layout.
     * 
     * @param bv
     *            the row container
     */
    @Override
    public void layout(BoxView4 bv)
    {
        if (!layoutState.isValid())
        {
            // The init state requests a full layout, set by resetState.
            if (layoutState.isInit())
            {
                EditorLogger.getInstance().debug("GPV.StatedLayout.layout -> ####  Complete Layout ####");
                super.layout(bv);
                layoutState.markValid();
                return;
            }

            // Get start/end of the updated rows
            int startRow = 0;
            int endRow = 0;

            startRow = layoutState.getStart();
            endRow = layoutState.getEnd();

            // Start one row earlier, because an edit at a row start can pull text back onto the
            // previous row.
            if (startRow > 0)
                startRow--;
            // Take start offset of the paragraph view

            int startOffset = 0;

            startOffset = bv.getView(startRow).getStartOffset();

            // An end before the start means no usable end, so every row to the last is redone.
            int removeTo = (endRow >= startRow) ? endRow : bv.getViewCount() - 1;

            reparentViews(bv, startRow, 0, removeTo, 0);
            bv.replace(startRow, removeTo - startRow + 1, null);
            View row = null;
            int count = 0;
            // index of the next existing row after the removed range
            int rowIndex = startRow;
            if (bv.getViewCount() > rowIndex)
            {
                row = bv.getView(rowIndex);
            }
            View createdRow = null;
            int pos = (startOffset >= 0) ? startOffset : 0;
            int end = bv.getEndOffset();

            View[] views = new View[1];

            // Rows are rebuilt from startOffset until the paragraph end, or until a new row ends
            // where a kept row begins.
            for (int insertIndex = startRow; pos < end; insertIndex++)
            {
                int p0 = pos;
                createdRow = bv.createRow();
                views[0] = createdRow;
                bv.replace(insertIndex, 0, views);
                int p1 = layoutRow(bv, insertIndex, pos);

                if (createdRow.getViewCount() == 0)
                {
                    // nothing in the row, assumme it is due to an
                    // extremely long word. The formatter doesn't
                    // return a view in the case where the word
                    // doesn't fit.
                    View view = createView(bv, pos, Integer.MAX_VALUE, insertIndex);
                    createdRow.append(view);
                    p1 = createdRow.getEndOffset();
                }

                // Every row must advance pos, or this loop would never end.
                if (p1 <= p0)
                {
                    throw new LayoutError("infinite loop in formatting");
                }

                pos = p1;
                count++;

                if (row != null)
                {
                    rowIndex++;
                    int nd = row.getStartOffset();
                    // The new row ends where a kept row starts, so the remaining rows are still
                    // valid.
                    if (pos == nd)
                    {

                        break;
                    }
                    else if (pos > nd && rowIndex + 1 < bv.getViewCount())
                    {
                        // walk the existing rows looking for a match of offsets.
                        // Delete the rows that don't match.
                        int glueRow = rowIndex;
                        // Kept rows that start before pos are overlapped by new rows and are
                        // deleted.
                        while (pos > nd)
                        {
                            rowIndex++;
                            row = bv.getView(rowIndex);
                            if (row == null)
                            {
                                break;

                            }
                            nd = row.getStartOffset();
                        }
                        int delFrom = glueRow;
                        int delTo = rowIndex;
                        int delCount = delTo - delFrom;
                        bv.replace(delFrom, delCount, null);
                        rowIndex -= delCount;
                        if (pos == nd)
                        {
                            // match found, use the existing row
                            break;
                        }
                    }
                    else if (pos > nd && rowIndex < bv.getViewCount())
                    {
                        // what we have created replaces the existing row.
                        bv.replace(rowIndex, 1, null);
                        row = null;
                    }
                }
            }

            layoutState.markValid();
        }

    }

    /** Records the range of rows affected by a document change. */
    @Override
    protected void flowElementChanged(BoxView4 bv, javax.swing.event.DocumentEvent de, java.awt.Rectangle alloc)
    {

        if (de != null)
        {
            // Get offset of the event
            int offset = de.getOffset();

            // Get type of the event
            DocumentEvent.EventType t = de.getType();

            // Get length of the event
            int length = de.getLength();

            // Take action according to event type
            if (length > 1 && t.equals(DocumentEvent.EventType.REMOVE))
            {
                // Re-Initialize states to be ready to complete layout
                layoutState.resetState();
            }
            else
            {
                // Get insertion index of the event
                int startRow = bv.getViewIndex(offset, Position.Bias.Forward);

                // exceptional cases
                if (startRow < 0 || startRow >= bv.getViewCount())
                {
                    // An offset outside every row forces a full layout.
                    layoutState.resetState();
                }
                else if (!layoutState.isInit())
                {

                    // Previous start/end values of the row range
                    int s = layoutState.getStart();
                    int e = layoutState.getEnd();

                    // New start of the view list
                    int start = (s >= 0) ? Math.min(s, startRow) : startRow;

                    // Get insertion index of the event for the end
                    int endRow = bv.getViewIndex(offset + length, Position.Bias.Forward);

                    // New end of the view list
                    int end = (endRow >= 0 && endRow < bv.getViewCount()) ? Math.max(e, endRow) : start;

                    layoutState.setStart(start);
                    layoutState.setEnd(end);

                }

            }
        }
        else
        {
            // No exact change information, thus complete paragraph layout
            EditorLogger.getInstance().debug(
                    "GPV.flowElementChanged(..) -> ### Null DocumentEvent, complete paragraph layout needed...! ###");
            layoutState.resetState();
        }

        // The range is recorded before the superclass handles the change.
        super.flowElementChanged(bv, de, alloc);
    }

}
