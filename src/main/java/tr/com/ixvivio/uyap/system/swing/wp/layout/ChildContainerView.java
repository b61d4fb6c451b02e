/*
 * A paragraph container that holds one inner content view and hands its reflow to a LayoutStrategy
 * built by the subclass. loadChildren parents the inner view and runs a first insert pass through
 * the strategy. Each document event goes to the inner view first and then to the strategy, using
 * the inside allocation. layoutContent remembers the last target span in maxSpan and invalidates
 * both axes when it changes. It then reflows rows through the strategy, and tells the parent and
 * repaints the component when the layout-axis preferred span moves away from the current size.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Component;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Container View for paragraph
 */
public abstract class ChildContainerView extends SpanLimitedView 
{
    /** inner content view */
    protected View childView;
    
    /** the maximum size (major axis), or upper bound used in layout decisions. */
    protected int maxSpan;
    
    /** innerchlild layout strategy*/
    protected LayoutStrategy childLayout;
    
	public ChildContainerView(Element element, int axis)
	{
		super(element, axis);
	}

     @Override
     protected void initialize()
     {
        super.initialize();

        // Starting value; the first layoutContent call with any other span invalidates both axes
        // and records that span.
        maxSpan = 32767;

        // Create layout object
        childLayout = createChildLayout();
     }

    protected abstract LayoutStrategy createChildLayout();


   /**
    * childLayout yapildiginda kullanilcak major Axis yi doner 
    * @return 0 X_Axis, 1 Y_axis  
    * @see X_AXIS, Y_AXIS
    */
    public int getMajorAxis()
    {
        // The opposite of the layout axis, so a Y_AXIS layout reports X_AXIS here and rows are
        // flowed across the width.
        return (getLayoutAxis() == Y_AXIS) ? X_AXIS : Y_AXIS;
    }

    /**
     * Returns the maximum size of the view along the specified  axis.
     * @param axis the axis
     * @return the maximum span
     */ 
    public int getMaxSpan(int axis)
    {
        // The axis is ignored: both axes get the same value, which is the last span recorded by
        // layoutContent, or 32767 before any layout.
        return maxSpan;
    }

    public int getSpanOffset(int axis)
    {
        return 0;
    }    

    protected abstract View createChildView();
    
    /** Loads all of the children to initialize the view. */
    @Override
    protected void loadChildren(ViewFactory f)
    {
        if (childView == null)
        {
            // When no subclass has set childView, a ContentView over this same element is used;
            // createChildView is not called from here.
            childView = new ContentView(getElement());
        }

        childView.setParent(this);        
        // The null event and allocation give the strategy an initial insert pass with no change
        // record.
        childLayout.insertUpdate(this, null, null);
    }

    @Override
    protected int getViewIndexAtPosition(int pos)
    {
        // Only positions in [start, end) of this view are searched, and children are scanned from
        // last to first. If child ranges overlap, the later child wins; the result is -1 when no
        // child covers pos.
        if ((pos >= getStartOffset()) && (pos < getEndOffset())) 
        {
            for (int i = getViewCount() - 1; i >= 0; i--) {
                View v = getView(i);
                if ((pos >= v.getStartOffset()) && (pos < v.getEndOffset())) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    protected void layoutContent(int targetMajorSpan, int targetMinorSpan)
    {
        // Picks whichever target applies to the X axis. With a Y_AXIS layout the major axis is X,
        // so a targetMajorSpan of 500 is compared with maxSpan.
        int currentMajorSpan = (getMajorAxis() == X_AXIS) ? targetMajorSpan :  targetMinorSpan;
        if (maxSpan!=currentMajorSpan)
        {
            // Both axes are invalidated before maxSpan is updated, so the isLayoutValid check
            // below forces a reflow at the new span.
            invalidateAxis(getMajorAxis());
            invalidateAxis(getLayoutAxis());
            maxSpan= currentMajorSpan;
        }

        if (!isLayoutValid(getMajorAxis()))
        {
           int minorAxis = getLayoutAxis();
           // The size before reflow is captured so it can be compared with the preferred span
           // afterwards.
           int currentMinorSpan = (minorAxis == X_AXIS) ? getCurrentWidth() : getCurrentHeight();
           
           // Reflows inner container content
           childLayout.layoutRows(this);

           // Checks and sends the change in reverse dependency minor Axis  
           int minorPreferedSpan = (int)getPreferredSpan(minorAxis);
           // The parent is notified only when the reflow changed the preferred span along the
           // layout axis, not on every reflow.
           if (currentMinorSpan != minorPreferedSpan)
           {
              View parent = getParent();
              if (parent != null) {
                 parent.preferenceChanged(this, minorAxis == X_AXIS, minorAxis == Y_AXIS);
              }
              Component container = getContainer();
              if (container != null) {
                 container.repaint();
              }
           }
        }

        // The base layout runs after the reflow, so it sees the updated rows.
        super.layoutContent(targetMajorSpan, targetMinorSpan);
    }


    
    
    @Override
    public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory f)
    {
        // The inner view is updated before the strategy so the strategy works on the already
        // updated content.
        childView.insertUpdate(changes, a, f);
        childLayout.insertUpdate(this, changes, getInsideAllocation(a));
    }

    @Override
    public void removeUpdate(DocumentEvent changes, Shape a, ViewFactory f)
    {
        childView.removeUpdate(changes, a, f);
        childLayout.removeUpdate(this, changes, getInsideAllocation(a));
    }
    
    @Override
    public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory f)
    {        
        childView.changedUpdate(changes, a, f);
        childLayout.changedUpdate(this, changes, getInsideAllocation(a));
    }
    

    
    
    
    @Override
    protected void setAxisSpan(int axis, float len)
    {
       // The strategy gets the raw len, and only when it differs from the stored span on the major
       // axis. The base class may still replace len on its fixed axis.
       if ((axis == getMajorAxis()) && (getAxisSpan(axis) != len))
           childLayout.setTargetSpan(len);
       super.setAxisSpan(axis, len);
    }

}
