package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;

/**
 * Routes mouse events to the appropriate child.
 */
public class MouseRoutingView extends BoxViewBase implements DocumentChangeListener, MouseAwareView
{
    public MouseRoutingView(Element element, int axis)
    {
        super(element, axis);
    }

    /**
     * The flags argument is ignored, so setting break flags has no effect on this view.
     */
    @Override
    public void setBreakFlags(short newStyle)
    {
        //empty
    }

    /**
     * This is a hook run on every changedUpdate; it does nothing here.
     */
    protected void onDocumentChanged()
    {
        //empty
    }

    @Override
    public void changedUpdate(DocumentEvent changes, Shape allocation, ViewFactory f)
    {
        // The hook runs before the superclass handles the change, so an override sees the view as
        // it was before super.changedUpdate.
        onDocumentChanged();
        super.changedUpdate(changes, allocation, f);
    }

    /**
     * Handles mouse presses by delegating to the mouse
     * target (if any) at the event location.
     *
     * @param e the mouse event.
     * @param x the x coordinate relative to this view.
     * @param y the y coordinate relative to this view.
     */
    @Override
    public void mousePressed(MouseEvent e, float x, float y)
    {
        // Once any handler has consumed the event, neither this view nor its children act on it.
        if (e.isConsumed())
        {
            return;
        }
        // A negative index means no child is at the point, and the event is dropped. A child that
        // is not a MouseAwareView also gets nothing, and no other child is tried.
        int index = getChildIndexAt(x, y);
        if (index > -1)
        {
            View child = getView(index);
            if (child instanceof MouseAwareView)
            {
                // Coordinates are made relative to the child by removing this view's left and top
                // insets and the child's offset on each axis. For example, x = 50 with a left
                // inset of 4 and a child X offset of 30 gives 16.
                if (getAxis() == View.X_AXIS)
                {
                    ((MouseAwareView) child).mousePressed(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                } else
                {
                    ((MouseAwareView) child).mousePressed(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                }
            }
        }
    }

    /**
     * Handles mouse releases by delegating to the mouse
     * target (if any) at the event location.
     *
     * @param e the mouse event.
     * @param x the x coordinate relative to this view.
     * @param y the y coordinate relative to this view.
     */
    @Override
    public void mouseReleased(MouseEvent e, float x, float y)
    {
        if (e.isConsumed())
        {
            return;
        }
        int index = getChildIndexAt(x, y);
        if (index > -1)
        {
            View child = getView(index);
            if (child instanceof MouseAwareView)
            {
                if (getAxis() == View.X_AXIS)
                {
                    ((MouseAwareView) child).mouseReleased(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                } else
                {
                    ((MouseAwareView) child).mouseReleased(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                }
            }
        }
    }

    /**
     * Handles mouse clicks by delegating to the mouse
     * target (if any) at the event location.
     *
     * @param e the mouse event.
     * @param x the x coordinate relative to this view.
     * @param y the y coordinate relative to this view.
     */
    @Override
    public void mouseClicked(MouseEvent e, float x, float y)
    {
        if (e.isConsumed())
        {
            return;
        }
        int index = getChildIndexAt(x, y);
        if (index > -1)
        {
            View child = getView(index);
            if (child instanceof MouseAwareView)
            {
                if (getAxis() == View.X_AXIS)
                {
                    ((MouseAwareView) child).mouseClicked(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                } else
                {
                    ((MouseAwareView) child).mouseClicked(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                }
            }
        }
    }

    /**
     * Handles mouse movements by delegating to the mouse
     * target (if any) at the event location.
     *
     * @param e the mouse event.
     * @param x the x coordinate relative to this view.
     * @param y the y coordinate relative to this view.
     */
    @Override
    public void mouseMoved(MouseEvent e, float x, float y)
    {
        if (e.isConsumed())
        {
            return;
        }
        int index = getChildIndexAt(x, y);
        if (index > -1)
        {
            View child = getView(index);
            if (child instanceof MouseAwareView)
            {
                if (getAxis() == View.X_AXIS)
                {
                    ((MouseAwareView) child).mouseMoved(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                } else
                {
                    ((MouseAwareView) child).mouseMoved(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                }
            }
        }
    }

    /**
     * Handles mouse drags by delegating to the mouse
     * target (if any) at the event location.
     *
     * @param e the mouse event.
     * @param x the x coordinate relative to this view.
     * @param y the y coordinate relative to this view.
     */
    @Override
    public void mouseDragged(MouseEvent e, float x, float y)
    {
        if (e.isConsumed())
        {
            return;
        }
        int index = getChildIndexAt(x, y);
        if (index > -1)
        {
            View child = getView(index);
            if (child instanceof MouseAwareView)
            {
                if (getAxis() == View.X_AXIS)
                {
                    ((MouseAwareView) child).mouseDragged(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                } else
                {
                    ((MouseAwareView) child).mouseDragged(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                }
            }
        }
    }

    /**
     * Handles mouse exits by delegating to the mouse
     * target (if any) at the event location.
     *
     * @param e the mouse event.
     * @param x the x coordinate relative to this view.
     * @param y the y coordinate relative to this view.
     */
    @Override
    public void mouseExited(MouseEvent e, float x, float y)
    {
        // The child is found from the exit location, so the exit goes to whichever child lies
        // under that point, if any.
        if (e.isConsumed())
        {
            return;
        }
        int index = getChildIndexAt(x, y);
        if (index > -1)
        {
            View child = getView(index);
            if (child instanceof MouseAwareView)
            {
                if (getAxis() == View.X_AXIS)
                {
                    ((MouseAwareView) child).mouseExited(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                } else
                {
                    ((MouseAwareView) child).mouseExited(e,
                            x - getLeftInset() - getOffset(X_AXIS, index),
                            y - this.getTopInset() - getOffset(Y_AXIS, index));
                }
            }
        }
    }

    /**
     * Passes the given document range to the superclass layout update.
     *
     * @param offs0 starting document position.
     * @param offs1 end document position.
     */
    public void updateRange(int offs0, int offs1)
    {
        // The range is handed on unchanged; no check is made that offs0 <= offs1.
        super.refreshRange(offs0, offs1);
    }

    /**
     * The view cannot be broken at any position, whatever the argument.
     */
    @Override
    public boolean canBreakAt(int axis)
    {
        return false;
    }

    /**
     * The break position is 0 for every position.
     */
    @Override
    public int getBreakPosition(int axis)
    {
        return 0;
    }

    @Override
    public void prepareLayout()
    {
    }
}
