/*
 * A box view that forwards mouse events to the child under the point, when that child implements
 * Paragraph. Coordinates are translated into the child's frame by subtracting the left and top
 * insets and the child's offset along each axis. Consumed events are ignored, and nothing is
 * forwarded when no child is found (index -1) or the child is not a Paragraph. changedUpdate runs
 * the beforeChangedUpdate hook before the base handling. Several interface methods are no-ops or
 * return fixed values.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;

public class MouseDispatchView extends BoxViewBase implements LayoutParticipant, Paragraph
{
	public MouseDispatchView(Element element, int axis)
	{
		super(element, axis);
	}

	/**
	 * Empty here; a subclass can override it to prepare state, because it runs before
	 * super.changedUpdate.
	 */
	protected void beforeChangedUpdate()
	{
	}

	@Override
	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f)
	{
		beforeChangedUpdate();
		super.changedUpdate(e, a, f);
	}

	// Override edildiginde alttakilere mouse islemlerini iletmek icin kullnaiyoruz
	@Override
	public void mouseClicked(MouseEvent e, float x, float y)
	{
		// Example: with left inset 10, top inset 5 and a child at offsets (0, 40), a click at (30,
		// 60) reaches the child as (20, 15).
		if (!e.isConsumed()) {
			int viewIndex = getChildIndexAt(x, y);
			if (viewIndex > -1) {
				View view = getView(viewIndex);

				if (view instanceof Paragraph) {
					if (getBoxAxis()  
						== X_AXIS)
						((Paragraph)view).mouseClicked(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
					else
						((Paragraph)view).mouseClicked(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
				}
			}
		}
	}
	
	@Override
	public void mousePressed(MouseEvent e, float x, float y)
    {
		// Same routing as mouseClicked: the child is found from the point and gets coordinates
		// relative to its own origin.
		if (!e.isConsumed()) {
			int viewIndex = getChildIndexAt(x, y);
			if (viewIndex > -1) {
				View view = getView(viewIndex);

				if (view instanceof Paragraph) {
					if (getBoxAxis()  
						== X_AXIS)
						((Paragraph)view).mousePressed(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
					else
						((Paragraph)view).mousePressed(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
				}
			}
		}
    }

    @Override
    public void mouseReleased(MouseEvent e, float x, float y)
    {
		// A release is routed by its own point, so it can reach a different child than the
		// matching press did.
		if (!e.isConsumed()) {
			int viewIndex = getChildIndexAt(x, y);
			if (viewIndex > -1) {
				View view = getView(viewIndex);
				
				if (view instanceof Paragraph) {
					if (getBoxAxis()  
						== X_AXIS)
						((Paragraph)view).mouseReleased(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
					else
						((Paragraph)view).mouseReleased(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
				}
			}
		}
    }

    @Override
    public void mouseEntered(MouseEvent e, float x, float y)
    {
		// Entered and exited go to whichever Paragraph child lies under the event point, not to
		// the box itself.
		if (!e.isConsumed()) {
			int viewIndex = getChildIndexAt(x, y);
			if (viewIndex > -1) {
				View view = getView(viewIndex);

				if (view instanceof Paragraph) {
					if (getBoxAxis()  
						== X_AXIS)
						((Paragraph)view).mouseEntered(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
					else
						((Paragraph)view).mouseEntered(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
				}
			}
		}
    }

    @Override
    public void mouseExited(MouseEvent e, float x, float y)
    {
		// Uses the same lookup and translation as the other handlers; a point outside every child
		// forwards nothing.
		if (!e.isConsumed()) {
			int viewIndex = getChildIndexAt(x, y);
			if (viewIndex > -1) {
				View view = getView(viewIndex);
				
				if (view instanceof Paragraph) {
					if (getBoxAxis()  
						== X_AXIS)
						((Paragraph)view).mouseExited(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
					else
						((Paragraph)view).mouseExited(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
				}
			}
		}
    }
    
    @Override
    public void mouseDragged(MouseEvent e, float x, float y)
    {
		// Each drag event is routed separately, so dragging across a child boundary switches the
		// receiving child.
		if (!e.isConsumed()) {
			int viewIndex = getChildIndexAt(x, y);
			if (viewIndex > -1) {
				View view = getView(viewIndex);

				if (view instanceof Paragraph) {
					if (getBoxAxis()  
						== X_AXIS)
						((Paragraph)view).mouseDragged(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
					else
						((Paragraph)view).mouseDragged(e, x - getLeftInset() - getOffset(X_AXIS, viewIndex), y - getTopInset() - getOffset(Y_AXIS, viewIndex));
				}
			}
		}
    }
    /**
     * Nothing is held that needs resetting.
     */
    @Override
    public void reset(){}
    
    @Override
    public int getChildIndex(int pos)
    {
    	// Returns 0 for any position, without looking at pos.
    	return 0;
    }
    
    public void relayoutRange(int from, int to)
    {
    	// Delegates directly to the base refreshRange with the same bounds.
    	super.refreshRange(from, to);
    }

    /**
     * The height passed in is ignored.
     */
    @Override
    public void setHeight(short height)
    {
    }
    
    @Override
    public boolean hasMinHeight(int minHeight)
    {
    	// Reports false for any minHeight.
    	return false;
    }
}
