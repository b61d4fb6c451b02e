/*
 * A LayoutBoxView that pins its size along one fixed axis to a stored span. On that axis, minimum,
 * preferred and maximum all equal the span less the insets on that axis, with centered alignment.
 * Its resize weight is 0, and setAxisSpan replaces any requested length with the span. Painting
 * caps the width at the span. The span defaults to 400 or comes from element attributes. The class
 * also keeps a child range and weight fields, which resetLayout clears.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

public class SpanLimitedView extends LayoutBoxView
{
    protected static final int DEFAULT_SPAN_LENGTH = 400;

    protected static final int NONE_INDEX = -1;
    protected static final int INVALID_INDEX = -2;
    
    /** the first child of the range */
    protected int startIndex;
    /** the end of the range */
    protected int endIndex;
    protected int layoutIndex;

    protected float weight;

    protected float totalWeight;
    
    protected boolean fixed;

    /** the span along the fixed axis */
    protected int span;

    public SpanLimitedView(Element elem, int axis, int span)
    {
        super(elem, axis);
        setSpan(span);
    }

    
    
    public SpanLimitedView(Element elem, int axis)
    {
        this(elem, axis, SpanLimitedView.DEFAULT_SPAN_LENGTH);

        // this(...) has already set 400; the attribute replaces it only when present. A Y_AXIS
        // view takes the width attribute and an X_AXIS view takes the height, so with Y_AXIS and
        // width 300 the span is 300.
        AttributeSet outerAttributes = elem.getAttributes();
        int propertiesWidth  = WpAttributes.getWidth(outerAttributes);
        int propertiesHeight = WpAttributes.getHeight(outerAttributes);
        int spanValue = (axis == Y_AXIS) ?
                        propertiesWidth : propertiesHeight;
        if (spanValue !=  -1)
            setSpan(spanValue);
    }
    
    
    @Override
    protected void initialize()
    {
        super.initialize();
        // Clears the range and weights first; the view then starts out fixed.
        resetLayout();
        fixed = true;
    }

    protected void resetLayout() {
        startIndex = NONE_INDEX;
        endIndex = NONE_INDEX;
        totalWeight = 0f;
        weight = 0f;
        layoutIndex = 0;
    }

    
    
	public int getSpan() {
        return span;
    }
    
    
    public void setSpan(int span) {
        this.span = span;
    }


    @Override
    public int getResizeWeight(int axis)
    {
        if (axis == getFixedAxis()) {
            // A zero weight stops a parent from stretching or shrinking this view along the fixed
            // axis.
            return 0; // don't allow resizing;
        }
        return super.getResizeWeight(axis);
    }

	@Override
	protected void setAxisSpan(int axis, float len){
        if(axis == getFixedAxis()) {
            // Any length requested for the fixed axis is replaced by the stored span before it
            // reaches the base class.
            len = getSpan();
        }
        super.setAxisSpan(axis, len);
    }

    @Override
    protected SizeRequirements calculateAxisRequirements(int axis, SizeRequirements r)
    {
        if (axis == getFixedAxis()) {
            // Example: with a span of 400, fixed axis X, and left and right insets of 10 and 20,
            // the requirement is 370 for minimum, preferred and maximum. Other axes return r
            // unchanged.
            int span = this.span -
                       (getFixedAxis() == X_AXIS ?
                            getLeftInset() + getRightInset() :
                            getTopInset() + getBottomInset());

            if (r == null) {
                r = new SizeRequirements(span, span, span, 0.5f);
            }
            else {
                r.preferred = span;
                r.maximum = span;
                r.minimum = span;
                r.alignment = 0.5f;
            }
        }
        return r;
    }

    @Override
    protected void layoutAxis(int axis, int spans, float[] offsets, float[] sizes)
    {
        if (startIndex == NONE_INDEX)
            super.layoutAxis(axis, spans, offsets, sizes);
        else
            super.layoutAxis(axis, spans, offsets, sizes);
    }

    public boolean isFixed() {
        return fixed;
    }

    /** Sets the layout to fixed. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /** Sets the child range; -1 means from the first or up to the last child. */
    protected boolean setRange(int start, int end) {
        int count = getViewCount();

        // NONE_INDEX expands to the whole list, so setRange(-1, -1) with 5 children gives 0 to 5.
        // The return value is the fixed flag, not whether anything changed.
        startIndex = (start == NONE_INDEX) ? 0 : start;
        endIndex = (end == NONE_INDEX) ? count : end;

        return isFixed();
    }

    
    @Override
    public void paint(Graphics g, Shape allocation)
    {
        // A Rectangle allocation is used as the same object, so the width cap below also applies
        // to the caller's rectangle; other shapes are converted through their bounds.
        Rectangle alloc = (allocation instanceof Rectangle) ?
                          (Rectangle) allocation:
                          allocation.getBounds();
        
        // Only the width is capped at span; the height passes through unchanged.
        if(alloc.width > span)
            alloc.width = span;
        
        super.paint(g, alloc);
    }
}
