package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;
import javax.swing.text.TabExpander;
import javax.swing.text.TabableView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * Performs line breaking for a {@link ParagraphView}, filling its rows with
 * fragments of the views in its layout view.
 */
public class LineBreaker {

    /**
     * This is the earliest offset damaged since the last relayout. It is held as a document
     * Position so later edits shift it.
     */
    Position startPosition;

    Vector rowViews = null;

    void recordStart(final ParagraphView view,
                     final int pos) {
        // Offsets outside the range from the paragraph start up to, but not including, its end are
        // ignored. Inside that range only a smaller offset replaces the recorded one.
        if (pos < view.getStartOffset() || pos >= view.getEndOffset()) {
            return;
        }

        if (startPosition == null || pos < startPosition.getOffset()) {
            try {
                startPosition = view.getDocument().createPosition(pos);
            } catch (final BadLocationException ble) {
                // pos was just checked to lie inside the paragraph, so createPosition is not
                // expected to fail.
                assert false;
            }
        }
    }

    void clearStart() {
        startPosition = null;
    }

    /**
     * Called by the parent container when an underlying document
     * change occurs upstream.  This may relay a damage to format
     * lines.
     *
     * @param view The ParagraphView
     * @param changes the DocumentEvent
     * @param r current allocation
     */
    public void handleChanged(final ParagraphView view,
                              final DocumentEvent changes,
                              final Rectangle r) {
        // A null event only skips recording the offset. A null allocation asks for a new layout
        // instead of a repaint, and the repaint area is scaled to the zoom.
        if (changes != null) {
            recordStart(view,
                        changes.getOffset());
        }

        if (r != null) {
            final EditorPane2 container = (EditorPane2) view.getContainer();
            if (container != null) {
                container.repaint(TextHelper.scaleRect(r,
                                                  container.getZoom()));
            }
        }else {
            view.preferenceChanged(null,
                                   true,
                                   true);
        }
    }

    /**
     * Called by the parent container when an underlying document
     * insert occurs upstream.  This may add new rows that need to
     * be formatted.
     *
     * @param view The ParagraphView
     * @param e the DocumentEvent
     * @param r current allocation
     */
    public void handleInserted(final ParagraphView view,
                               final DocumentEvent e,
                               final Rectangle r) {
        // Unlike handleChanged, the event must not be null.
        recordStart(view,
                    e.getOffset());

        if (r != null) {
            final EditorPane2 container = (EditorPane2) view.getContainer();
            if (container != null) {
                container.repaint(TextHelper.scaleRect(r,
                                                  container.getZoom()));
            }
        }else {
            view.preferenceChanged(null,
                                   true,
                                   true);
        }
    }

    /**
     * Called by the parent container when an underlying document
     * removal occurs upstream.  This may remove rows, and will
     * damage the overlapping area.
     *
     * @param view The ParagraphView
     * @param e the DocumentEvent
     * @param r current allocation
     */
    public void handleRemoved(final ParagraphView view,
                              final DocumentEvent e,
                              final Rectangle r) {
        recordStart(view,
                    e.getOffset());

        if (r != null) {
            final EditorPane2 container = (EditorPane2) view.getContainer();
            if (container != null) {
                container.repaint(TextHelper.scaleRect(r,
                                                  container.getZoom()));
            }
        }else {
            view.preferenceChanged(null,
                                   true,
                                   true);
        }
    }

    protected View getLayoutView(final ParagraphView view) {
        return view.layoutView;
    }

    /**
     * Perform line breaking. Creates views representing row's occupied by
     * child views.
     *
     * @param view the paragraph to lay out
     */
    public void relayout(final ParagraphView view) {
        // In incremental mode, layout restarts from the row before the one holding the recorded
        // offset. Otherwise every row is rebuilt from the paragraph start.
        final View lv = getLayoutView(view);
        int pos = 0;
        int end = view.getEndOffset();
        int viewIndex = 0;
        if (view.incremental) {
            // With no recorded offset there is nothing to rebuild.
            if (startPosition == null) {
                return;
            }
            pos = startPosition.getOffset();

            int newPos = 0;

            // Step back until a row contains the position, giving up after 10 tries
            while ((viewIndex = view.getViewIndexAtPosition(pos)) < 0) {
                pos--;
                newPos++;
                if ((newPos == 10) || (pos < 0)) {
                    startPosition = null;
                    return;
                }
            }

            // Starting one row earlier lets the preceding row be refilled as well.
            if (viewIndex > 0) {
                viewIndex--;
            }
            pos = view.getView(viewIndex).getStartOffset();
        }else {
            pos = view.getStartOffset();
        }

        // Layout views from pos onward get the layout view back as their parent before rows take
        // fragments of them again.
        reparentViews(lv,
                      pos);

        int row = viewIndex;
        // fillRow reads rowViews, so it may only run inside this loop. The field is set back to
        // null afterwards.
        rowViews = new Vector(10,
                              10);
        final int count = view.getViewCount();
        while (pos < end) {
            // count is the row total before the loop. Once row reaches it, each further row is
            // appended.
            if (row >= count) {
                view.append(view.newRow());
            }else {
                final View row2 = view.getView(row);
            }
            pos = fillRow(view,
                          row,
                          pos);
            row++;
        }
        rowViews = null;

        // Rows left over from the previous layout are removed.
        if (row < count) {
            view.replace(row,
                         count - row,
                         null);
        }
        clearStart();
    }

    /**
     * Fills the given row with <code>View</code>s representing the children
     * that fit within the given span.  This may pull <code>View</code>s out
     * of other rows if needed.  The row is what is used to represent the
     * <code>View</code>s by children of this <code>View</code>.
     *
     * @param rowNb the row index, >
     * @param pos  the model position at which to start broking a new row
     * @return the model position to begin the next row
     */
    protected int fillRow(final ParagraphView view,
                          final int rowNb,
                          int pos) {
        // Views are added until the text ends, the span runs out, no fragment is found, or a
        // forced break ends the row.
        final View row = view.getView(rowNb);
        int axis = view.getRowAxis();
        float x = view.getRowOffset(rowNb);
        float spanLeft = view.getRowSpan(rowNb);
        int end = view.getEndOffset();
        int breakWeight;
        int breakFlaw = 0;
        float breakX = 0F;
        float breakSpanLeft = 0f;
        int breakIndex = -1;
        int col = 0;
        TabExpander tabX = (view instanceof TabExpander) ? (TabExpander) view : null;
        rowViews.clear();

        // fits as many of the children as possible.
        while (pos < end && spanLeft >= 0) {
            View v = getViewFragment(view,
                                     pos,
                                     (int)spanLeft,
                                     rowNb);
            if (v == null) {
                break;
            }
            breakWeight = v.getBreakWeight(axis,
                                           x,
                                           spanLeft);
            if (breakWeight < View.ForcedBreakWeight) {
                // Remember the best break opportunity seen so far
                if (breakWeight >= breakFlaw && breakWeight > View.BadBreakWeight) {
                    breakFlaw = breakWeight;
                    breakX = x;
                    breakSpanLeft = spanLeft;
                    breakIndex = col;
                }
                float vspan;

                // Tabbable views on the X axis are measured at their x position, so tab stops are
                // taken into account.
                if ((axis == View.X_AXIS) && (v instanceof TabableView)) {
                    vspan = ((TabableView) v).getTabbedSpan(x,
                                                             tabX);
                }else {
                    vspan = v.getPreferredSpan(axis);
                }

                // Break at the remembered point when the view overflows the row
                if (vspan > spanLeft && breakIndex >= 0) {
                    if (breakIndex < col) {
                        v = (View) rowViews.get(breakIndex);
                    }

                    // Remove overflown/broken views
                    for (int i = col - 1; i >= breakIndex; i--) {
                        rowViews.remove(i);
                    }
                    v = v.breakView(axis,
                                    v.getStartOffset(),
                                    breakX,
                                    breakSpanLeft);
                }
                // An overflowing view with no break point is still added, which drives spanLeft
                // negative and ends the loop.
                spanLeft -= vspan;
                x += vspan;
                rowViews.add(v);
                pos = v.getEndOffset();
                col++;
                continue;
            }

            // Forced break: keep the broken part and end the row
            final View broken = v.breakView(axis,
                                            pos,
                                            x,
                                            spanLeft);
            if (broken != null) {
                rowViews.add(broken);
            } else if (col == 0) {
                rowViews.add(v);
            }
            break;
        }

        final View[] views = new View[rowViews.size()];
        rowViews.toArray(views);
        row.replace(0,
                    row.getViewCount(),
                    views);

        // update offset of end position in row.
        if (views.length > 0) {
            // The next row starts where this one ends. If nothing was placed, pos is returned
            // unchanged.
            pos = row.getEndOffset();
        }
        return pos;
    }

    /**
     * Scans the row from the left and breaks it at the best break
     * opportunity that fits within the given width.
     *
     * @param rowNb the row index
     * @param width the available span
     * @param x the position of the row start
     */
    protected void breakViewAt(final ParagraphView view,
                               final int rowNb,
                               final int width,
                               final int x) {
        // Spans are ints here, so each child's preferred span is truncated as offsets add up.
        final int axis = view.getRowAxis();
        int breakIndex = -1;
        int spanLeft = width;
        int breakWeight = View.BadBreakWeight;
        int breakSpan = 0;
        int offset = 0;
        final View row = view.getView(rowNb);
        final int n = row.getViewCount();

        for (int i = 0; i < n; i++) {
            final View v = row.getView(i);

            // see if row should be broken somewere in this box
            final int bwt = v.getBreakWeight(axis,
                                             x + offset,
                                             spanLeft - offset);
            // The best break is the last one with the highest weight. A forced break stops the
            // scan at once.
            if (bwt >= breakWeight && bwt > View.BadBreakWeight) {
                // This is a good opportunity to break
                breakWeight = bwt;
                breakIndex = i;
                breakSpan = offset;

                // a forced break ends the search
                if (breakWeight >= View.ForcedBreakWeight) {
                    break;
                }
            }
            offset = (int) (offset + v.getPreferredSpan(axis));
        }

        // No breaking point found
        if (breakIndex < 0) {
            return;
        }
        // What remains is the width minus the span of the views before the break.
        spanLeft -= breakSpan;

        // try to break the view
        final View v = row.getView(breakIndex);
        final View newView = v.breakView(axis,
                                         v.getStartOffset(),
                                         x + breakSpan,
                                         spanLeft);

        final View[] va = new View[1];
        va[0] = newView;
        final View lv = getLayoutView(view);
        final int start = row.getView(breakIndex).getStartOffset();
        final int end = row.getEndOffset();
        // Layout views from the break start up to the row end are reparented to the layout view
        // before the row drops them.
        for (int i = 0; i < lv.getViewCount(); i++) {
            final View vv = lv.getView(i);
            if (vv.getEndOffset() > end) {
                break;
            }
            if (vv.getStartOffset() >= start) {
                vv.setParent(lv);
            }
        }
        // Every view from breakIndex to the end of the row is replaced by the single broken view.
        row.replace(breakIndex,
                    n - breakIndex,
                    va);
    }

    void reparentViews(final View row,
                       final int pos) {
        // A negative index leaves all parents unchanged.
        final int index = row.getViewIndex(pos,
                                           Position.Bias.Forward);
        if (index >= 0) {
            for (int i = index; i < row.getViewCount(); i++) {
                final View v = row.getView(i);
                v.setParent(row);
            }
        }
    }

    /**
     * Fetch a child view for the position.
     *
     * @param pos  the position to translate to a view &gt;= 0
     * @param len  the length left in the row
     * @param rowNb the row index, &gt;= 0
     * @return   the view representing the fragment
     */
    protected View getViewFragment(final ParagraphView view,
                                   final int pos,
                                   final int len,
                                   final int rowNb) {
        final View lv = getLayoutView(view);
        final int index = lv.getViewIndex(pos,
                                          Position.Bias.Forward);
        View v = lv.getView(index);

        // A view covering 10 to 30 with pos 18 yields a fragment from 18 to 30. The len and rowNb
        // arguments do not affect the result.
        if (pos != v.getStartOffset()) {
            // the view needs to be split
            v = v.createFragment(pos,
                                 v.getEndOffset());
        }
        return v;
    }

}
