/*
 * Breaks the content of a ChildContainerView into rows. layoutRows empties the view, then creates
 * rows one after another and fills each through layoutRow. layoutRow draws views from the layout
 * view via createFragmentView until the row's span runs out or a forced break is found. A row that
 * overflows is cut back by fitRow at its best break opportunity, and the removed pieces get the
 * layout view back as parent. Document changes either repaint a given area or invalidate both axes
 * so rows are laid out again.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Position;
import javax.swing.text.TabExpander;
import javax.swing.text.TabableView;
import javax.swing.text.View;

public abstract class LayoutStrategy {

    protected abstract void setTargetSpan(float span);

    protected void repaintDamage(ChildContainerView view, DocumentEvent de, Rectangle area) {
        if (area != null) {
            // Repair just the portion of the view that changed.
            Component host = view.getContainer();
            if (host != null) {
                host.repaint(area.x, area.y, area.width, area.height);
            }
        } else {
            view.invalidateAxis(View.X_AXIS);
            view.invalidateAxis(View.Y_AXIS);
        }
    }

    public void insertUpdate(ChildContainerView view, DocumentEvent changes, Rectangle alloc) {
        repaintDamage(view, changes, alloc);
    }

    public void removeUpdate(ChildContainerView view, DocumentEvent changes, Rectangle alloc) {
        repaintDamage(view, changes, alloc);
    }

    public void changedUpdate(ChildContainerView view, DocumentEvent changes, Rectangle alloc) {
        repaintDamage(view, changes, alloc);
    }

    /**
     * The layout view holds the unbroken children that rows take fragments from.
     */
    protected View getLayoutView(ChildContainerView view) {
        return view.childView;
    }    

    public void layoutRows(ChildContainerView view) {
        int p0 = view.getStartOffset();
        int p1 = view.getEndOffset();

        View layoutView = getLayoutView(view);
        int n = layoutView.getViewCount();
        // Rows from the last pass may have taken these children as parent; resetting the parent
        // first keeps them tied to the layout view when the rows are removed.
        for (int k = 0; k < n; k++) {
            View child = layoutView.getView(k);
            child.setParent(layoutView);
        }

        view.removeAll();
        int rowIndex = 0;
        // Each pass must move p0 forward; a row that does not advance throws an exception rather
        // than looping forever.
        while (p0 < p1) {
            View row = view.createChildView();
            view.append(row);
            int newP0 = layoutRow(view, rowIndex, p0);
            if (row.getViewCount() == 0) {
                // Don't allow an empty row.
                row.append(createFragmentView(view, p0, Integer.MAX_VALUE, rowIndex));
                newP0 = row.getEndOffset();
            }
            if (newP0 <= p0) {
                throw new ViewException("infinite loop in formatting");
            }
            p0 = newP0;
            rowIndex++;
        }
    }

    /**
     * Returns the end offset of the last view put in the row, which becomes the start of the next
     * row.
     */
    protected int layoutRow(ChildContainerView view, int rowIndex, int pos) {
        View row = view.getView(rowIndex);
        int x = view.getSpanOffset(rowIndex);
        int spaceLeft = view.getMaxSpan(rowIndex);
        int end = view.getEndOffset();
        TabExpander expander = (view instanceof TabExpander) ? (TabExpander) view : null;
        int startX = x;
        int startSpan = spaceLeft;
        int spanChosed = startX;
        int axis = view.getMajorAxis();

        boolean lastToken = false;

        int tokenWidth = 0;
        while (pos < end && spaceLeft > 0) {
            View v = createFragmentView(view, pos, spaceLeft, rowIndex);
            if (v == null) {
                break;
            }
            // On the X axis, tabbed views are measured from the current x so tab stops resolve
            // against the row position.
            if ((axis == View.X_AXIS) && (v instanceof TabableView)) {
                TabableView tv = (TabableView) v;
                tokenWidth = (int) tv.getTabbedSpan(x, expander);
            } else {
                tokenWidth = (int) v.getPreferredSpan(axis);
            }
            int weight = v.getBreakWeight(axis, pos, spaceLeft);
            // A forced break ends the row after this view. If the row already has views, the view
            // is broken at pos to fit the space left and then remeasured; a null result adds
            // nothing and uses no space.
            if (weight >= View.ForcedBreakWeight) {
                lastToken = true;
                if (row.getViewCount() > 0) {
                    v = v.breakView(axis, pos, x, spaceLeft);
                    if (v != null) {
                        if ((axis == View.X_AXIS) && (v instanceof TabableView)) {
                            TabableView tv = (TabableView) v;
                            tokenWidth = (int) tv.getTabbedSpan(x, expander);
                        } else {
                            tokenWidth = (int) v.getPreferredSpan(axis);
                        }
                    } else {
                        tokenWidth = 0;
                    }
                }
            }
            // Space left can go negative when a view is wider than what remained; that case is
            // handled after the loop.
            spaceLeft -= tokenWidth;
            x += tokenWidth;
            if (v != null) {
                row.append(v);
                pos = v.getEndOffset();
            }
            if (lastToken) {
                break;
            }
        }

        // Create a fragment if necessary.
        if (spaceLeft < 0) {
            // Example: with 100 available, views of 60 and 50 leave -10, so fitRow cuts the row
            // back using the starting span and x.
            fitRow(view, rowIndex, startSpan, startX);
        } else if (row.getViewCount() == 0) {
            // Nothing fit into this row, therefore let's append a fragment...
            row.append(createFragmentView(view, pos, Integer.MAX_VALUE, rowIndex));
        }



        return row.getEndOffset();
    }

    /**
     * width is the row's full span and pos its starting x. Each view is asked for a break weight
     * with the room left at its position; among the views with the highest weight the last one
     * wins, and a forced weight stops the scan. Example: with a width of 100 and views of 40 and
     * 70, the second view is asked about 60 at pos+40.
     */
    protected void fitRow(ChildContainerView view, int rowIndex, int width, int pos) {
        int axis = view.getMajorAxis();

        View rowView = view.getView(rowIndex);
        int n = rowView.getViewCount();
        int rowXX = 0;

        int bestWeight = View.BadBreakWeight;
        int bestSpan = 0;
        int bestRowW = 0;
        int bestRowIndex = -1;
        for (int i = 0; i < n; i++) {
            View v = rowView.getView(i);
            int weight = v.getBreakWeight(axis, pos + rowXX, width - rowXX);
            if ((weight >= bestWeight) && (weight > View.BadBreakWeight)) {
                bestWeight = weight;
                bestSpan = rowXX;
                bestRowIndex = i;
                bestRowW = width - rowXX;
                if (weight >= View.ForcedBreakWeight) {
                    break;
                }
            }
            rowXX += v.getPreferredSpan(axis);
        }

        if (bestRowIndex < 0) {
            // No view in the row can be broken.
            return;
        }

        View v = rowView.getView(bestRowIndex);
        v = v.breakView(axis, v.getStartOffset(), pos + bestSpan, bestRowW);
        View[] va = new View[1];
        va[0] = v;

        // remove the old views and insert new ones
        View layoutView = getLayoutView(view);
        // Views from the break point on are dropped from the row, so each original child is handed
        // back to the layout view before replace discards them, whether it sits directly in the
        // row or inside a fragment.
        for (int i = bestRowIndex; i < n; i++) {
            View ri = rowView.getView(i);
            if (containsView(layoutView, ri)) {
                // give views of the layout view back to it
                ri.setParent(layoutView);
            } else {
                if (ri.getViewCount() > 0) {
                    // possible reparenting views 
                    reparentChildren(ri, layoutView);
                }
            }
        }
        rowView.replace(bestRowIndex, n - bestRowIndex, va);
    }

    /**
     * Walks down until it reaches views that are direct children of parent, and sets their parent
     * back to it.
     */
    private void reparentChildren(View view, View parent) {
        int childCount = view.getViewCount();
        for (int i = 0; i < childCount; i++) {
            View child = view.getView(i);
            if (containsView(parent, child)) {
                // Found it
                child.setParent(parent);
            } else {
                reparentChildren(child, parent);
            }
        }
    }

    private boolean containsView(View view, View ri) {
        int n = view.getViewCount();
        for (int i = 0; i < n; i++) {
            if (view.getView(i) == ri) {
                return true;
            }
        }
        return false;
    }

    /**
     * A child that starts exactly at startOffset is reused whole; otherwise a fragment from
     * startOffset to the child's end is made.
     */
    protected View createFragmentView(ChildContainerView view, int startOffset, int rowSpan, int rowIndex) {
        View layoutView = getLayoutView(view);
        int viewIndex = layoutView.getViewIndex(startOffset, Position.Bias.Forward);
        View child = layoutView.getView(viewIndex);
        if (startOffset == child.getStartOffset()) {
            return child;
        }
        return child.createFragment(startOffset, child.getEndOffset());
    }
}
