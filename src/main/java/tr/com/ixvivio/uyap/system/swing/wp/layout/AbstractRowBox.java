/*
 * Groups the element's child views, held lazily in a RowList, into row views made by the subclass.
 * Each row is filled along the cross axis until the budget from measureTrailing is used up. Rows
 * are rebuilt on the first ensureBuilt, and again after the cross axis is invalidated, because
 * needsLayout is cleared then.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import javax.swing.text.Element;

public abstract class AbstractRowBox extends AxisBoxView {

    protected RowList rows;
    /**
     * True once buildRows has run; initDefaults and a cross-axis invalidation clear it so the next
     * ensureBuilt rebuilds the rows.
     */
    protected boolean needsLayout;

    public AbstractRowBox(Element elem, int axis) {
        super(elem, axis);
    }

    protected RowList getRows() {
        if (rows == null) {
            rows = new RowList(getElement());
        }
        return rows;
    }

    @Override
    protected void initDefaults() {
        super.initDefaults();
        needsLayout = false;
    }

    @Override
    protected void buildChildren() {
        getRows();
    }

    protected abstract int measureLeading(int axis, int row);

    protected abstract int measureTrailing(int axis, int row);

    protected abstract WpView createRow();

    protected int getCrossAxis() {
        return (axis == X_AXIS) ? Y_AXIS : X_AXIS;
    }

    @Override
    public void ensureBuilt(int axis) {
        if (!needsLayout) {
            buildRows();
            needsLayout = true;
        }
        super.ensureBuilt(axis);
    }

    @Override
    public void invalidateAxis(int axis) {
        if (axis == getCrossAxis()) {
            needsLayout = false;
        }
        super.invalidateAxis(axis);
    }

    protected void buildRows() {
        if (childCount > 0) {
            removeAll();
        }

        RowList rows = getRows();
        int rowsToBuild = rows.size();
        int rowIndex = 0;
        int i = 0;
        int crossAxis = getCrossAxis();
        WpView row = null;

        while (i < rowsToBuild) {
            row = createRow();
            int span = measureTrailing(crossAxis, rowIndex);
            // A child is added while budget remains, so the last one may overflow: with a budget
            // of 100 and spans of 40, 40 and 40, all three go in, leaving -20.
            while (span > 0 && i < rowsToBuild) {
                WpView child = rows.get(i);
                row.appendChild(child);
                child.setParent(row);
                span -= child.getSpan(crossAxis);
                i++;
            }
            appendChild(row);
            rowIndex++;
        }

        invalidateSpans();
    }
}
