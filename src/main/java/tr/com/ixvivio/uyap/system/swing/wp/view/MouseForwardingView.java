/*
 * A box view that sends mouse events, given in its own coordinates, on to the child view under the
 * point, with the point moved into that child's coordinates. Each mouse handler returns at once
 * for a consumed event and finds the child with getChildIndexAt. It then calls the same method on
 * that child only if the child implements MouseAwareView. changedUpdate runs the onDocumentChanged
 * hook and then passes the event to the superclass. The paging methods offer no break point and
 * keep no break state, and updateRange makes the inherited refreshRange public.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;

/**
 * Mouse olaylarını alt görünümlere dağıtmaya yarayan sınıf.
 */
public class MouseForwardingView extends BoxViewBase implements DocumentChangeListener, MouseAwareView {

    /**
     * The axis goes to the superclass and is what getAxis returns to the mouse handlers.
     */
    public MouseForwardingView(Element elem, int axis) {
	super(elem, axis);
    }

    /**
     * Called when changedUpdate method receives an notification.
     */
    protected void onDocumentChanged() {
    }

    /**
     * (non-Javadoc)
     * 
     * @see javax.swing.text.View#changedUpdate(javax.swing.event.DocumentEvent, java.awt.Shape,
     *      javax.swing.text.ViewFactory)
     */
    @Override
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
	// The hook runs ahead of the superclass handling of the same event, so an override runs before
	// that handling does.
	onDocumentChanged();
	super.changedUpdate(e, a, f);
    }

    /*
     * Forward mouse events to the child view at the given point, if that child
     * handles mouse events.
     */

    @Override
    public void mousePressed(MouseEvent e, float x, float y) {
	// A consumed event is passed to no child.
	if (e.isConsumed()) {
	    return;
	}
	// -1 means no child lies under the point, and the event is dropped. Children that are not
	// MouseAwareView also get nothing.
	int index = getChildIndexAt(x, y);
	if (index > -1) {
	    View view = getView(index);
	    if (view instanceof MouseAwareView) {
		// The child gets the point less this view's left and top insets and the child's offset on
		// each axis. For example, with x = 30, a left inset of 4 and a child X offset of 10, the
		// child sees x = 16.
		int dir = getAxis();
		if (dir == View.X_AXIS) {
		    ((MouseAwareView) view).mousePressed(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		} else {
		    ((MouseAwareView) view).mousePressed(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		}
	    }
	}
    }

    /**
     * Released events are routed exactly as pressed events are: child under the point,
     * MouseAwareView check, then the same coordinate translation.
     */
    @Override
    public void mouseReleased(MouseEvent e, float x, float y) {
	if (e.isConsumed()) {
	    return;
	}
	int index = getChildIndexAt(x, y);
	if (index > -1) {
	    View view = getView(index);
	    if (view instanceof MouseAwareView) {
		int dir = getAxis();
		if (dir == View.X_AXIS) {
		    ((MouseAwareView) view).mouseReleased(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		} else {
		    ((MouseAwareView) view).mouseReleased(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		}
	    }
	}
    }

    @Override
    public void mouseClicked(MouseEvent e, float x, float y) {
	if (e.isConsumed()) {
	    return;
	}
	int index = getChildIndexAt(x, y);
	if (index > -1) {
	    View view = getView(index);
	    if (view instanceof MouseAwareView) {
		int dir = getAxis();
		if (dir == View.X_AXIS) {
		    ((MouseAwareView) view).mouseClicked(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		} else {
		    ((MouseAwareView) view).mouseClicked(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		}
	    }
	}
    }

    @Override
    public void mouseDragged(MouseEvent e, float x, float y) {
	if (e.isConsumed()) {
	    return;
	}
	int index = getChildIndexAt(x, y);
	if (index > -1) {
	    View view = getView(index);
	    if (view instanceof MouseAwareView) {
		int dir = getAxis();
		if (dir == View.X_AXIS) {
		    ((MouseAwareView) view).mouseDragged(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		} else {
		    ((MouseAwareView) view).mouseDragged(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		}
	    }
	}
    }

    /**
     * Move events are routed by the current point, so only the child now under the pointer is
     * told, not the one the pointer came from.
     */
    @Override
    public void mouseMoved(MouseEvent e, float x, float y) {
	if (e.isConsumed()) {
	    return;
	}
	int index = getChildIndexAt(x, y);
	if (index > -1) {
	    View view = getView(index);
	    if (view instanceof MouseAwareView) {
		int dir = getAxis();
		if (dir == View.X_AXIS) {
		    ((MouseAwareView) view).mouseMoved(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		} else {
		    ((MouseAwareView) view).mouseMoved(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		}
	    }
	}
    }

    /**
     * The exit point also picks the target, so a child is told of the exit only when that point
     * lies inside it.
     */
    @Override
    public void mouseExited(MouseEvent e, float x, float y) {
	if (e.isConsumed()) {
	    return;
	}
	int index = getChildIndexAt(x, y);
	if (index > -1) {
	    View view = getView(index);
	    if (view instanceof MouseAwareView) {
		int dir = getAxis();
		if (dir == View.X_AXIS) {
		    ((MouseAwareView) view).mouseExited(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		} else {
		    ((MouseAwareView) view).mouseExited(
			    e,
			    x - getLeftInset() - getOffset(View.X_AXIS, index),
			    y - getTopInset() - getOffset(View.Y_AXIS, index));
		}
	    }
	}
    }

    /**
     * Break position 0 and canBreakAt returning false mean this view offers no place to split it
     * between pages.
     */
    @Override
    public int getBreakPosition(int pageIndex) {
	return 0;
    }

    @Override
    public boolean canBreakAt(int pos) {
	return false;
    }

    /**
     * Layout preparation and break flags are accepted but change nothing here.
     */
    @Override
    public void prepareLayout() {
    }

    @Override
    public void setBreakFlags(short flags) {
    }

    //change access rights for public
    public void updateRange(int startPos, int endPos) {
	// Public entry to the inherited refreshRange, so callers outside the class hierarchy can ask
	// for a start to end position range to be refreshed.
	super.refreshRange(startPos, endPos);
    }
}
