/*
 * A box view that sends each mouse callback to the child under the point and ignores children that
 * are not MouseHandlers. Coordinates are moved into the child's space by subtracting this view's
 * left or top inset and the child's offset. Consumed events stop here, so a child that consumes
 * one blocks nothing upward, but a consumed event never reaches a child. Document changes run the
 * onContentChanged hook before the superclass handles them.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentChangeListener;

public class MouseForwardingView extends BoxViewBase implements
		DocumentChangeListener, MouseHandler {
	public MouseForwardingView(Element elem, int axis) {
		super(elem, axis);
	}

	/**
	 * A hook for subclasses. changedUpdate calls it before the superclass processes the change, so
	 * the child views are still as they were.
	 */
	protected void onContentChanged() {
		// Do nothing!
	}

	public void changedUpdate(DocumentEvent changes, Shape a,
			ViewFactory f) {
		onContentChanged();
		super.changedUpdate(changes, a, f);
	}

	public void onPress(MouseEvent e, float x, float y) {
		if (e.isConsumed()) {
			return;
		}

		// A negative index means no child lies under the point, and the event is dropped.
		int restoreIndex = getChildIndexAt(x, y);

		if (restoreIndex > -1) {
			View targetChild = getView(restoreIndex);
			
			if (targetChild instanceof MouseHandler) {
				// Both branches compute the same translation, so the box axis does not affect it.
				// For example, a point at (120, 40) with left inset 10, top inset 5 and child
				// offsets X 100, Y 0 reaches the child as (10, 35).
				if (getAxis() == View.X_AXIS) {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onPress(e, diffX, diffY);
				} else {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onPress(e, diffX, diffY);
				}
			}
		}
	}

	/**
	 * The target is found again from the current point, so a drag that leaves the pressed child
	 * goes to whichever child now lies under the pointer, or to none.
	 */
	public void onDrag(MouseEvent e, float x, float y) {
		if (e.isConsumed()) {
			return;
		}

		int restoreIndex = getChildIndexAt(x, y);
		if (restoreIndex > -1) {
			View targetChild = getView(restoreIndex);
			if (targetChild instanceof MouseHandler) {
				if (getAxis() == View.X_AXIS) {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onDrag(e, diffX, diffY);
				} else {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onDrag(e, diffX, diffY);
				}
			}
		}
	}

	/**
	 * As with dragging, the child that receives the release is the one under the point now, which
	 * can differ from the one that got the press.
	 */
	public void onRelease(MouseEvent e, float x, float y) {
		if (e.isConsumed()) {
			return;
		}

		int restoreIndex = getChildIndexAt(x, y);
		if (restoreIndex > -1) {
			View targetChild = getView(restoreIndex);
			if (targetChild instanceof MouseHandler) {
				if (getAxis() == View.X_AXIS) {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onRelease(e, diffX, diffY);
				} else {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onRelease(e, diffX, diffY);
				}
			}
		}
	}

	public void onClick(MouseEvent e, float x, float y) {
		if (e.isConsumed()) {
			return;
		}

		int restoreIndex = getChildIndexAt(x, y);
		if (restoreIndex > -1) {
			View targetChild = getView(restoreIndex);
			if (targetChild instanceof MouseHandler) {
				if (getAxis() == View.X_AXIS) {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onClick(e, diffX, diffY);
				} else {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onClick(e, diffX, diffY);
				}
			}
		}
	}

	/**
	 * Enter and exit are also routed by position. They reach only the child under the point and
	 * are not tracked per child.
	 */
	public void onEnter(MouseEvent e, float x, float y) {
		if (e.isConsumed()) {
			return;
		}

		int restoreIndex = getChildIndexAt(x, y);
		if (restoreIndex > -1) {
			View targetChild = getView(restoreIndex);
			if (targetChild instanceof MouseHandler) {
				if (getAxis() == View.X_AXIS) {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onEnter(e, diffX, diffY);
				} else {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onEnter(e, diffX, diffY);
				}
			}
		}
	}

	public void onExit(MouseEvent e, float x, float y) {
		if (e.isConsumed()) {
			return;
		}

		int restoreIndex = getChildIndexAt(x, y);
		if (restoreIndex > -1) {
			View targetChild = getView(restoreIndex);
			if (targetChild instanceof MouseHandler) {
				if (getAxis() == View.X_AXIS) {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onExit(e, diffX, diffY);
				} else {
					float diffX, diffY;
					diffX = x - getLeftInset() - getOffset(X_AXIS, restoreIndex);
					diffY = y - getTopInset() - getOffset(Y_AXIS, restoreIndex);
					((MouseHandler) targetChild).onExit(e, diffX, diffY);
				}
			}
		}
	}

	/** Modifies the offset and limit of the layout clipping window.
	 * @param offset The starting offset for the layout interval.
	 * @param limit The end offset for the layout interval.
	 */
	public void setLayoutRange(int offset, int limit) {
		// This only delegates. The offset and limit are passed unchanged to refreshRange.
		super.refreshRange(offset, limit);
	}

	/**
	 * Returns 0 for every index, and isChildVisible below returns false for every index.
	 */
	public int getChildSpan(int index) {
		return 0;
	}

	public boolean isChildVisible(int index) {
		return false;
	}
	
	public void setDefaultInset(short inset) {
		// Do nothing!
	}
	
	public void onUpdate() {
	}
}
