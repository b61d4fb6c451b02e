/*
 * Abstract box view whose rows are built by a FlowLayoutStrategy from a single logical LeafRowView
 * holding the element's content unflowed. Document edits go first to that logical view, then to
 * the strategy, which records where layout must restart. layout compares the span along the flow
 * axis with the last allocated one. When the flow axis is invalid, it has the strategy rebuild the
 * rows and tells the parent if the overall size changed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Component;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public abstract class FlowView extends PageBreakView
{
    /**
     * Span along the flow axis that every row may fill; it stays unbounded until layout assigns
     * one.
     */
    protected int allocatedSpan;
    /**
     * Logical view holding the content before it is split into rows.
     */
    protected View childView;
    protected FlowLayoutStrategy layoutStrategy;
    
    public FlowView(final Element element, final int n) {
        super(element, n);
        this.allocatedSpan = Integer.MAX_VALUE;
        this.layoutStrategy = new FlowLayoutStrategy();
    }
    
    /**
     * Rows flow across the box axis: a vertical box lays its text out horizontally, and the
     * reverse.
     */
    public int getAxis() {
        if (this.getBoxAxis() == View.Y_AXIS) {
            return View.X_AXIS;
        }
        return View.Y_AXIS;
    }
    
    public int getMaxSpan(final int n) {
        return this.allocatedSpan;
    }
    
    public int getDefaultSpan(final int n) {
        return 0;
    }
    
    /**
     * Maps the x/y flags onto the inherited major and minor flags; clearing the incremental flag
     * forces layoutChildren to restart from the first row.
     */
    public void markDirty(final View view, final boolean b, final boolean b2) {
        final boolean b3 = (this.majorAxis == View.X_AXIS) ? b : b2;
        final boolean b4 = (this.majorAxis == View.X_AXIS) ? b2 : b;
        if (b3) {
            this.majorValid = false;
            this.majorIncremental = false;
        }
        if (b4) {
            this.minorValid = false;
            this.minorIncremental = false;
        }
    }
    
    protected abstract View createChildView();
    
    @Override
    protected void loadChildren(final ViewFactory viewFactory) {
        // Created only once; a reload reattaches the existing logical view.
        if (this.childView == null) {
            this.childView = new LeafRowView(this.getElement());
        }
        this.childView.setParent(this);
        // With a null event and allocation, the strategy only reports a preference change.
        this.layoutStrategy.handleInsert(this, null, null);
    }
    
    @Override
    protected int getViewIndexAtPosition(final int n) {
        // Rows are scanned linearly; layoutChildren relies on the -1 result to step back toward a
        // row.
        if (n < this.getStartOffset() || n >= this.getEndOffset()) {
            return -1;
        }
        for (int i = 0; i < this.getViewCount(); ++i) {
            final View view;
            if (n >= (view = this.getView(i)).getStartOffset() && n < view.getEndOffset()) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Passing the current span twice means layout invalidates nothing itself, so rows are rebuilt
     * only if markDirty has already cleared the flow axis.
     */
    protected void reloadLayout() {
        this.layout(this.allocatedSpan, this.allocatedSpan);
    }
    
    @Override
    protected void layout(final int n, final int n2) {
        // A zero-by-zero allocation is ignored.
        if (n == 0 && n2 == 0) {
            return;
        }
        final int axis = this.getAxis();
        final int n3 = (axis == View.X_AXIS) ? n : n2;
        // A new flow span invalidates both axes, so the rows are rebuilt and the box is measured
        // again.
        if (this.allocatedSpan != n3) {
            this.invalidateAxis(axis);
            this.invalidateAxis(this.getBoxAxis());
            this.allocatedSpan = n3;
        }
        if (!this.isSpanValid(axis)) {
            final int boxAxis = this.getBoxAxis();
            final int n4 = (boxAxis == View.X_AXIS) ? this.getContentWidth() : this.getContentHeight();
            this.layoutStrategy.layoutChildren(this);
            // A row may have grown (a picture put in a line): the rows' spans are asked again.
            this.getRequirements(boxAxis, null);
            // The parent is told only when the box-axis size differs from the content size taken
            // before the rows were rebuilt.
            if (n4 != (int)this.getPreferredSpan(boxAxis)) {
                final View parent = this.getParent();
                if (parent != null) {
                    parent.preferenceChanged(this, boxAxis == View.X_AXIS, boxAxis == View.Y_AXIS);
                }
                final Component container = this.getContainer();
                if (container != null) {
                    container.repaint();
                }
            }
        }
        super.layout(n, n2);
    }
    
    @Override
    protected SizeRequirements calculateMinorAxisRequirements(final int n, SizeRequirements sizeRequirements) {
        if (sizeRequirements == null) {
            sizeRequirements = new SizeRequirements();
        }
        final float preferredSpan = this.childView.getPreferredSpan(n);
        sizeRequirements.minimum = (int)this.childView.getMinimumSpan(n);
        sizeRequirements.preferred = Math.max(sizeRequirements.minimum, (int)preferredSpan);
        sizeRequirements.maximum = Integer.MAX_VALUE;
        sizeRequirements.alignment = 0.5f;
        return sizeRequirements;
    }
    
    @Override
    public void insertUpdate(final DocumentEvent documentEvent, final Shape shape, final ViewFactory viewFactory) {
        // The logical view is updated first, so its children match the document before the
        // strategy records the changed offset.
        this.childView.insertUpdate(documentEvent, shape, viewFactory);
        this.layoutStrategy.handleInsert(this, documentEvent, this.getInsideAllocation(shape));
    }
    
    @Override
    public void removeUpdate(final DocumentEvent documentEvent, final Shape shape, final ViewFactory viewFactory) {
        this.childView.removeUpdate(documentEvent, shape, viewFactory);
        this.layoutStrategy.handleRemove(this, documentEvent, this.getInsideAllocation(shape));
    }
    
    @Override
    public void changedUpdate(final DocumentEvent documentEvent, final Shape shape, final ViewFactory viewFactory) {
        this.childView.changedUpdate(documentEvent, shape, viewFactory);
        this.layoutStrategy.handleChange(this, documentEvent, this.getInsideAllocation(shape));
    }
    
    @Override
    public void setParent(final View view) {
        super.setParent(view);
        // Detaching this view also detaches the logical view.
        if (view == null && this.childView != null) {
            this.childView.setParent(null);
        }
    }
}
