package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Component;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

/**
 * A flow view that delegates the creation of its rows to a
 * layout strategy.
 */
public abstract class StrategyFlowView extends GappedBox
{


    /**
     * Creates a new flow view whose layout strategy is created by
     * {@link #createLayoutStrategy()}.
     *
     * @param elem the element to render
     * @param axis the axis for flow tiling
     */
    public StrategyFlowView(Element elem, int axis)
    {
        super(elem, axis);
        // This is called from the constructor before subclass fields are initialised, so an
        // implementation must not rely on its own instance fields.
        layoutStrategy = createLayoutStrategy();
    }

    /**
     * Returns the axis along which the flow tiles views: X_AXIS when
     * the view axis is Y_AXIS, otherwise Y_AXIS.
     *
     * @return the minor axis used for flowing
     */
    public int getMinorAxis()
    {
        return (getAxis() == View.Y_AXIS) ? View.X_AXIS : View.Y_AXIS;
    }

    /**
     * Returns the default span, whatever the axis.
     *
     * @param axis not used
     * @return the default span
     */
    public int getSpan(int axis)
    {
        return getDefaultSpan();
    }

    /**
     * Sets the default span.
     *
     * @param defaultSpan value to set as the default span
     */
    public void setDefaultSpan(int defaultSpan)
    {
        this.defaultSpan = defaultSpan;
    }

    /**
     * Returns the margin of a child; always 0 here.
     *
     * @param index the index of the child
     * @return the margin
     */
    public int getChildMargin(int index)
    {
        return 0;
    }


    /**
     * Creates a child view.
     *
     * @return the created view
     */
    public abstract View createChild();


    /**
     * Creates the content view if there is none yet, attaches it to
     * this view and lets the layout strategy build the rows.
     *
     * @param f the view factory
     */
    @Override
    protected void loadChildren(ViewFactory f)
    {
        // An existing content view is kept across reloads and is re-parented to this view each
        // time.
        if (childView == null)
        {
            childView = new ContentView(getElement(), getMinorAxis());
        }
        childView.setParent(this);
        // The strategy is given a null event and a null allocation to build the rows from scratch.
        layoutStrategy.insertUpdate(StrategyFlowView.this, null, null);
    }

    /**
     * Determines the index of the child view that represents the
     * given position in the model.
     *
     * @param offset is the position in the model.
     * @return the index of the view.  If the given position isn't represented
     *         then it returns -1
     */
    @Override
    protected int getViewIndexAtPosition(int offset)
    {
        // The range is half-open. Children are searched from the last one back, so the highest
        // index that contains the offset wins.
        if (offset < getStartOffset() || offset >= getEndOffset())
        {
            return -1;
        }
        for (int counter = getViewCount() - 1; counter >= 0; counter--)
        {
            View v = getView(counter);
            if (offset >= v.getStartOffset() && offset < v.getEndOffset())
            {
                return counter;
            }
        }
        return -1;
    }

    /**
     * Lays out the view for the given size. When the span on the minor
     * axis changed, the layout of both axes is invalidated first.
     *
     * @param width layout width
     * @param height layout height
     */
    @Override
    protected void layout(int width, int height)
    {
        final int axis = getMinorAxis();
        final int span = (axis == X_AXIS ? width : height);
        // lastSpan starts at 32767, so the first layout at any other span invalidates both axes.
        if (lastSpan != span)
        {
            invalidateAxis(axis);
            invalidateAxis(getAxis());
            lastSpan = span;
        }
        final int majorAxis = getAxis();
        final int oldSpan = (majorAxis == X_AXIS ? getWidth() : getHeight());
        // The strategy builds rows only when the layout along the minor axis is not valid.
        if (!isAxisValid(axis))
        {
            layoutStrategy.layout(this);
        }
        final int newSpan = (majorAxis == X_AXIS ? getWidth() : getHeight());
        // The parent is notified and the container repainted only when the span actually changed.
        if (oldSpan != newSpan)
        {
            // Report changes up the view hierarchy
            final View parent = getParent();
            if (parent != null)
            {
                // The width is reported as changed when the major axis is X_AXIS, otherwise the
                // height.
                parent.preferenceChanged(this, majorAxis == X_AXIS, majorAxis == Y_AXIS);
            }
            final Component container = getContainer();
            if (container != null)
            {
                container.repaint();
            }
        }
        // The superclass layout runs last, so it works on the rows the strategy has just built.
        super.layout(width, height);
    }

    protected int getDefaultSpan()
    {
        // 0 means not yet computed. A missing attribute (-1) falls back to 400, and an attribute
        // value of 0 is looked up again on every call.
        if (defaultSpan == 0)
        {
            defaultSpan = WpAttributes.getFlowSpan(getAttributes());
            if (defaultSpan == -1)
            {
                defaultSpan = 400;
            }
        }
        return defaultSpan;
    }

    /**
     * Runs the layout with the current major span and the preferred
     * span on the minor axis.
     */
    protected void updateRequirements()
    {
        final int minorAxis = getMinorAxis();
        final int height = getDefaultSpan(minorAxis);
        if (this.majorAxis == X_AXIS)
        {
            layout(majorSpan, height);
        } else
        {
            layout(height, majorSpan);
        }
    }

    @Override
    protected SizeRequirements computeMajorRequirements(int axis, SizeRequirements majorRequest)
    {
        // Every requirements query runs a full layout before answering.
        updateRequirements();
        return majorRequirements;
    }

    @Override
    protected SizeRequirements computeMinorRequirements(int axis, SizeRequirements minorRequest)
    {
        updateRequirements();
        return minorRequirements;
    }

    protected abstract LayoutStrategy createLayoutStrategy();

    @Override
    public void insertUpdate(DocumentEvent e, Shape a, ViewFactory f)
    {
        // On insert the strategy runs before the content view. On remove and change the content
        // view runs first.
        layoutStrategy.insertUpdate(StrategyFlowView.this, e, getInsideAllocation(a));
        childView.insertUpdate(e, a, f);
    }

    @Override
    public void removeUpdate(DocumentEvent e, Shape a, ViewFactory f)
    {
        childView.removeUpdate(e, a, f);
        layoutStrategy.removeUpdate(StrategyFlowView.this, e, getInsideAllocation(a));
    }

    @Override
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f)
    {
        childView.changedUpdate(e, a, f);
        layoutStrategy.changedUpdate(StrategyFlowView.this, e, getInsideAllocation(a));
    }

    @Override
    public boolean isVertical(int offset)
    {
        if (offset == this.majorAxis)
        {
            return true;
        }
        return false;
    }

    /**
     * The strategy that lays out the rows of this view.
     */
    protected LayoutStrategy layoutStrategy;

    protected boolean sizeLocked;

    /**
     * The default span; 0 until it is first requested.
     */
    protected int defaultSpan;

    /**
     * Used to store the last span layout was run on. This is used
     * to detect changes in between layout runs.
     */
    protected int lastSpan = 32767;

    /**
     * The content view which provides the representation of the enclosed text model.
     */
    protected View childView;

}
