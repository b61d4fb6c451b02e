/*
 * Routes mouse events from an installed EditorPane2 to views registered for particular event
 * kinds, with the pane's root view as fallback. setContent installs the pane and adds this object
 * as its mouse and motion listener; attach removes those listeners and clears every registration.
 * Each event kind owns one fixed-size row of slots, chosen by its mask bit. The views in a row get
 * the event in slot order, with coordinates translated into their own space, until one of them
 * consumes it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;
import tr.com.ixvivio.uyap.system.swing.wp.components.TextAttributeSink;
import tr.com.ixvivio.uyap.system.swing.wp.view.BaseView;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView;

public class ViewMouseDispatcher implements MouseListener, MouseMotionListener, ContentHolder {
	/**
	 * Each mask selects the registeredViews row at its position; dispatchToView maps them in this
	 * order to pressed, dragged, released, moved, entered and exited.
	 */
	protected final static int[] EVENT_MASKS = {TextAttributeSink.sizeOne, TextAttributeSink.sizeTwo,
												TextAttributeSink.sizeThree, TextAttributeSink.sizeFour,
												TextAttributeSink.sizeFive, TextAttributeSink.sizeSix};
	public final static int MAX_VIEWS_PER_TYPE = 5;

	/**
	 * One row per mask, each with MAX_VIEWS_PER_TYPE slots. A null slot is free and may sit
	 * between filled ones after removals.
	 */
	protected MouseAwareView[][] registeredViews;
	protected EditorPane2 textPane;

	public ViewMouseDispatcher() {
		resetViews();
	}

	/**
	 * Also drops the pane reference, so after attach a new setContent call is needed before events
	 * can be dispatched again.
	 */
	protected void resetViews() {
		registeredViews = new MouseAwareView[EVENT_MASKS.length][];
		for (int index = 0; index < EVENT_MASKS.length; ++index) {
			registeredViews[index] = new MouseAwareView[MAX_VIEWS_PER_TYPE];
		}
		textPane = null;
	}

	/**
	 * Returns the row of the first mask sharing a bit with type, or -1 when none does; a value
	 * with several bits picks the lowest matching row.
	 */
	protected static  int indexForMask(int type) {
		for (int index = 0; index < EVENT_MASKS.length; ++index) {
			if ((type & EVENT_MASKS[index]) > 0) {
				return index;
			}
		}
		return -1;
	}

	protected Point getViewLocation(MouseAwareView view) {
		return BaseView.locationOf((BaseView)(textPane.getRootView()), (View) view);
	}

	protected void dispatchToView(MouseAwareView view,
						int type,
						MouseEvent ev,
						int x,
						int y) {
		if (type == TextAttributeSink.sizeOne) {
			view.mousePressed(ev, x, y);
		} else if (type == TextAttributeSink.sizeTwo) {
			view.mouseDragged(ev, x, y);
		} else if (type == TextAttributeSink.sizeThree) {
			view.mouseReleased(ev, x, y);
		} else if (type == TextAttributeSink.sizeFour) {
			view.mouseMoved(ev, x, y);
		} else if (type == TextAttributeSink.sizeFive) {
			view.mouseEntered(ev, x, y);
		} else if (type == TextAttributeSink.sizeSix) {
			view.mouseExited(ev, x, y);
		}
	}

	/**
	 * Does nothing unless the root view is a MouseAwareView. Coordinates are first made relative
	 * to the pane's insets; for views other than the root they are divided by the pane's scale and
	 * shifted by the view's location. Example: event x 210, left inset 10, scale 2 and a view at x
	 * 40 give (200 / 2) − 40 = 60. The root uses factor 1, and as fallback it receives the
	 * inset-relative point only when no registered view consumed the event.
	 */
	protected void dispatchMouseEvent(MouseEvent mevent, int type) {
		View root = textPane.getRootView();

		if (!(root instanceof MouseAwareView)) {
			return;
		}

		Insets insets = textPane.getInsets();
		int x = mevent.getX() - insets.left;
		int y = mevent.getY() - insets.top;

		int index = indexForMask(type);
		for (int vindex = 0; vindex < MAX_VIEWS_PER_TYPE; ++vindex) {
			MouseAwareView view = registeredViews[index][vindex];
			if (view != null) {
				Point loc = getViewLocation(view);
				// adjust the underlying coordinate for current scaling factor
				float fact = ((view == root) ? 1f : textPane.getScale());
				dispatchToView(view, type, mevent,
							   (int)((x / fact) - loc.x),
						       (int)((y / fact) - loc.y));

				// if event consumed by the view, cease further dispatching
				if (mevent.isConsumed()) {
					break;
				}
			}
		}

		if (!mevent.isConsumed()) {
			dispatchToView((MouseAwareView)root, type, mevent, x, y);
		}
	}

	// MouseListener interface
	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * Only pressed, released, dragged and moved events are forwarded; clicked, entered and exited
	 * are dropped even though dispatchToView handles entered and exited.
	 */
	public void mousePressed(MouseEvent e) {
		dispatchMouseEvent(e, TextAttributeSink.sizeOne);
	}

	public void mouseReleased(MouseEvent e) {
		dispatchMouseEvent(e, TextAttributeSink.sizeThree);
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	// MouseMotionListener interface
	public void mouseDragged(MouseEvent e) {
		dispatchMouseEvent(e, TextAttributeSink.sizeTwo);
	}

	public void mouseMoved(MouseEvent e) {
		dispatchMouseEvent(e, TextAttributeSink.sizeFour);
	}

	/**
	 * Adds the view to the row of every mask bit set in types. When a row is full, addViewForType
	 * throws; the exception is printed here, and the remaining types are still registered.
	 * Duplicates are not checked, so registering twice fills two slots and the view may get the
	 * event twice.
	 */
	public void registerView(MouseAwareView view, int types) {
		for (int tindex = 0; tindex < EVENT_MASKS.length; ++tindex) {
			if ((types & EVENT_MASKS[tindex]) > 0) {
				try {
					addViewForType(view, EVENT_MASKS[tindex]);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * If the view is absent for a type, the exception is printed and the remaining types are still
	 * processed.
	 */
	public void unregisterView(MouseAwareView view, int types) {
		for (int tindex = 0; tindex < EVENT_MASKS.length; ++tindex) {
			if ((types & EVENT_MASKS[tindex]) > 0) {
				try {
					removeViewForType(view, EVENT_MASKS[tindex]);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}

	protected void addViewForType(MouseAwareView view, int type) {
		int index = indexForMask(type);
		MouseAwareView[] list = registeredViews[index];
		boolean added = false;
		for (int vindex = 0; vindex < list.length; ++vindex) {
			if (list[vindex] == null) {
				list[vindex] = view;
				added = true;
				break;
			}
		}

		if (!added) {
			throw new RuntimeException("Maximum number of registered views " +
									   MAX_VIEWS_PER_TYPE + " for type " +
									   type + " is reached");
		}
	}

	/**
	 * Clears only the first slot holding the view, compared by identity.
	 */
	protected void removeViewForType(MouseAwareView view, int type) {
		int index = indexForMask(type);
		MouseAwareView[] list = registeredViews[index];
		boolean removed = false;
		for (int vindex = 0; vindex < list.length; ++vindex) {
			if (list[vindex] == view) {
				list[vindex] = null;
				removed = true;
				break;
			}
		}

		if (!removed) {
			throw new RuntimeException("View " + view +
									   " is not registered for type " +
									   type);
		}
	}

	/**
	 * Unlike unregisterView, clears every slot in every row that holds the view, and never throws
	 * when none does.
	 */
	public void removeView(MouseAwareView view) {
		for (int index = 0; index < EVENT_MASKS.length; ++index) {
			MouseAwareView[] list = registeredViews[index];
			for (int vindex = 0; vindex < list.length; ++vindex) {
				if (list[vindex] == view) {
					list[vindex] = null;
				}
			}
		}
	}

	// ContentHolder iface
	public void setContent(Object content) throws IllegalArgumentException {
		// Anything other than an EditorPane2, null included, is rejected. Switching panes goes
		// through attach, which empties all rows, so views registered before the switch must
		// register again.
		if (content instanceof EditorPane2) {
			if (textPane != null) {
				// detach from the previously installed pane
				attach(textPane);
			}
			textPane = (EditorPane2)content;
			textPane.addMouseListener(this);
			textPane.addMouseMotionListener(this);
		} else {
			throw new IllegalArgumentException("TextPanePX is expected");
		}
	}

	/**
	 * Requires the currently installed pane and throws for any other object. It then removes this
	 * listener from that pane and resets the rows and the pane reference.
	 */
	public void attach(Object obj) throws IllegalArgumentException {
		if (obj != textPane) {
			throw new IllegalArgumentException("Argument does not match " +
									   "the previously installed object");
		}

		textPane.removeMouseListener(this);
		textPane.removeMouseMotionListener(this);
		resetViews();
	}

	/**
	 * Always reports that content is present.
	 */
	public boolean isEmpty() {
		return false;
	}
}
