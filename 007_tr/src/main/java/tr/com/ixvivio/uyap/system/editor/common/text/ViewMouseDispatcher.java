package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.attr.WordStyleSink;
import tr.com.ixvivio.uyap.system.swing.wp.state.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.state.ViewLocator;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * An EditorPaneI listener which dispatches mouse events to BreakableViews
 * allowing views to handle mouse navigation and react on mouse events. Views
 * can register themselves to handle certain types of mouse events according to
 * current modifiers state. The following masks are used to discriminate
 * between the types of the events:
 * 
 * <pre>
 *     WordStyleSink.BUTTON2_MASK
 *     WordStyleSink.BUTTON3_MASK
 *     WordStyleSink.META_MASK
 *     WordStyleSink.ALT_MASK
 *     WordStyleSink.ALT_GRAPH_MASK
 *     WordStyleSink.SHIFT_MASK
 *  </pre>
 * 
 */
public class ViewMouseDispatcher implements //
		MouseListener, MouseMotionListener, Attachable {
	/** Array of masks used for the type discrimination */
	protected static final int[] BUTTON_MASKS = { //
	WordStyleSink.BUTTON2_MASK, //
			WordStyleSink.BUTTON3_MASK, //
			WordStyleSink.META_MASK, //
			WordStyleSink.ALT_MASK, //
			WordStyleSink.ALT_GRAPH_MASK, //
			WordStyleSink.SHIFT_MASK
	};

	/** Maximum number of views which can be registered for a mask */
	public static final int MAX_VIEWS_PER_TYPE = 5;
	/** Two-dimensional registry for views */
	protected BreakableView[][] registeredViews;

	/** The watched EditorPaneI */
	protected EditorPane2 editor;

	/**
	 * Default constructor.
	 */
	public ViewMouseDispatcher() {
		initRegistry();
	}

	/**
	 * Initializes views registry.
	 */
	protected void initRegistry() {
		// One row per BUTTON_MASKS entry, each with MAX_VIEWS_PER_TYPE slots; a null slot is free.
		registeredViews = new BreakableView[BUTTON_MASKS.length][];

		for (int i = 0; i < BUTTON_MASKS.length; i++) {
			registeredViews[i] = new BreakableView[MAX_VIEWS_PER_TYPE];
		}

		// Resetting the registry also forgets the editor.
		editor = null;
	}

	/**
	 * Masks an bitwise&-or:ed group of modifier masks and returns first matched
	 * index. By convention value of -1 is not a valid index.
	 * 
	 * @param modifier
	 *            modifiers bitwise &-ed mask.
	 * @return index of first matched mask
	 */
	protected static int indexForModifiers(int modifier) {
		// The first match in BUTTON_MASKS order wins, so BUTTON3_MASK | SHIFT_MASK gives 1.
		// Callers index the registry with the result, so the mask must contain one of these bits.
		for (int i = 0; i < BUTTON_MASKS.length; i++) {
			if ((modifier & BUTTON_MASKS[i]) > 0) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Returns coordinates of the view's origin in editor's coordinates.
	 * 
	 * @param view
	 *            target view
	 * @return view's location in pixels
	 */
	protected Point getViewOrigin(BreakableView view) {
		return ViewLocator.locate((ViewLocator) editor.getRootView(), (View) view);
	}

	/**
	 * Dispaths event to the provided view setting event coordinates relative to
	 * the view's origin
	 */
	protected void dispatchToView(BreakableView view, int modifiers, MouseEvent event, int x, int y) {
		// These masks act as event-kind codes: BUTTON2 pressed, BUTTON3 dragged, META released,
		// ALT moved, ALT_GRAPH entered, SHIFT exited. Only an exact match dispatches, so a
		// combined mask reaches no handler.
		if (modifiers == WordStyleSink.BUTTON2_MASK) {
			view.handlePressed(event, x, y);
		} else if (modifiers == WordStyleSink.BUTTON3_MASK) {
			view.handleDragged(event, x, y);
		} else if (modifiers == WordStyleSink.META_MASK) {
			view.handleReleased(event, x, y);
		} else if (modifiers == WordStyleSink.ALT_MASK) {
			view.handleMoved(event, x, y);
		} else if (modifiers == WordStyleSink.ALT_GRAPH_MASK) {
			view.handleEntered(event, x, y);
		} else if (modifiers == WordStyleSink.SHIFT_MASK) {
			view.handleExited(event, x, y);
		}
	}

	/**
	 * Dispatches mouse event to a view
	 */
	protected void dispatchMouseEvent(MouseEvent event, int modifiers) {
		// Dispatch happens only when the root view is a BreakableView, since it is the fallback
		// receiver.
		View rootView = editor.getRootView();
		if (!(rootView instanceof BreakableView)) {
			return;
		}

		Insets s = editor.getInsets();
		// Subtracting insets puts (0, 0) at the top-left of the content area.
		int x = event.getX() - s.left;
		int y = event.getY() - s.top;
		// The listener methods always pass a single mask here, so the index is never -1.
		int index = indexForModifiers(modifiers);

		// Registered views are tried in slot order until one consumes the event.
		for (int i = 0; i < registeredViews[index].length; i++) {
			BreakableView view = registeredViews[index][i];

			if (view == null) {
				continue;
			}
			Rectangle bounds = new Rectangle();
			// The first child's offset inside the root view is taken as the document margin.
			bounds = editor.getRootView().getChildAllocation(0, bounds).getBounds();
			Point docMargin = bounds.getLocation();

			// Root view events require 100% zoom
			float zoom = view == rootView ? 1 : editor.getZoom();
			// Editor pixels are unzoomed, then the margin is removed. For example, x 300 at zoom
			// 1.5 with margin 50 gives 150.
			int viewx = (int) (x / zoom - docMargin.x);
			int viewy = (int) (y / zoom - docMargin.y);
			dispatchToView(view, modifiers, event, viewx, viewy);

			if (event.isConsumed()) {
				break;
			}
		}

		// The root view is the fallback and receives inset-relative coordinates, with no zoom or
		// margin applied.
		if (!event.isConsumed()) {
			// NOTE: root view event coordinates could be relative to
			// editor's insets and not relative to margins used by
			// document views
			dispatchToView((BreakableView) rootView, modifiers, event, x, y);
		}
	}

	/**
	 * Does nothing.
	 */
	public void mouseClicked(MouseEvent event) {
	}

	/**
	 * Handles mouse pressure event
	 */
	public void mousePressed(MouseEvent event) {
		dispatchMouseEvent(event, WordStyleSink.BUTTON2_MASK);
	}

	/**
	 * Handles mouse release event
	 */
	public void mouseReleased(MouseEvent event) {
		// Release uses the META_MASK code, as dispatchToView maps it.
		dispatchMouseEvent(event, WordStyleSink.META_MASK);
	}

	/**
	 * Does nothing.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	/**
	 * Does nothing.
	 */
	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Handles mouse drug event
	 */
	public void mouseDragged(MouseEvent event) {
		dispatchMouseEvent(event, WordStyleSink.BUTTON3_MASK);
	}

	/**
	 * Handles mouse movement event
	 */
	public void mouseMoved(MouseEvent event) {
		dispatchMouseEvent(event, WordStyleSink.ALT_MASK);
	}

	/**
	 * Registers a view to handle certain set of mouse events. Set of mouse
	 * events is provided by a combination of the following mask flags:
	 * 
	 * <pre>
	 * WordStyleSink.BUTTON2_MASK;
	 * WordStyleSink.BUTTON3_MASK;
	 * WordStyleSink.META_MASK;
	 * WordStyleSink.ALT_MASK;
	 * WordStyleSink.ALT_GRAPH_MASK;
	 * WordStyleSink.SHIFT_MASK;
	 * </pre>
	 * 
	 * @param view
	 *            view to register
	 * @param masks
	 *            bitwise-or:ed modifiers masks according to the set of events
	 *            the view is interested in to handle
	 */
	public void registerView(BreakableView view, int masks) {
		// Each event-type bit is registered on its own. A full row is logged, and the remaining
		// types are still registered.
		for (int i = 0; i < BUTTON_MASKS.length; i++) {
			if ((masks & BUTTON_MASKS[i]) > 0) {
				try {
					addView(view, BUTTON_MASKS[i]);
				} catch (RuntimeException e) {
					ErrorLogger.log(e);
				}
			}
		}
	}

	/**
	 * Removes view from the registered views. Set of mouse events is provided
	 * by a combination of the following mask flags:
	 * 
	 * <pre>
	 * WordStyleSink.BUTTON2_MASK;
	 * WordStyleSink.BUTTON3_MASK;
	 * WordStyleSink.META_MASK;
	 * WordStyleSink.ALT_MASK;
	 * WordStyleSink.ALT_GRAPH_MASK;
	 * WordStyleSink.SHIFT_MASK;
	 * </pre>
	 * 
	 * @param view
	 *            view to unregister
	 * @param masks
	 *            bitwise-or:ed modifiers masks corresonding set of events the
	 *            view is interested in
	 */
	public void unregisterView(BreakableView view, int masks) {
		for (int i = 0; i < BUTTON_MASKS.length; i++) {
			if ((masks & BUTTON_MASKS[i]) > 0) {
				try {
					removeView(view, BUTTON_MASKS[i]);
				} catch (RuntimeException e) {
					ErrorLogger.log(e);
				}
			}
		}
	}

	/**
	 * Registers a view by a mask describing a single type of events
	 * 
	 * @param view
	 *            view to register
	 * @param mask
	 *            bitwise-numeric constant describing set of event type
	 */
	protected void addView(BreakableView view, int mask) {
		int index = indexForModifiers(mask);
		BreakableView[] registered = registeredViews[index];
		boolean added = false;

		// The view takes the first free slot. Duplicates are not checked, so registering twice
		// uses two slots.
		for (int i = 0; i < registered.length; i++) {
			if (registered[i] == null) {
				registered[i] = view;
				added = true;
				break;
			}
		}

		// Each event type holds at most MAX_VIEWS_PER_TYPE (5) views.
		if (!added) {
			throw new RuntimeException("Maximum number of registered views " + MAX_VIEWS_PER_TYPE + " for type "
					+ mask + " is reached");
		}
	}

	/**
	 * Removes a view by a mask describing a single type of event
	 * 
	 * @param view
	 *            view to register
	 * @param mask
	 *            bitwise-numeric constant describing set of event type
	 */
	protected void removeView(BreakableView view, int mask) {
		int index = indexForModifiers(mask);
		BreakableView[] registered = registeredViews[index];
		boolean removed = false;

		for (int i = 0; i < registered.length; i++) {
			// Only the first matching slot is cleared.
			if (registered[i] == view) {
				registered[i] = null;
				removed = true;
				break;
			}
		}

		if (!removed) {
			throw new RuntimeException("View " + view + " is not registered for type " + mask);
		}
	}

	/**
	 * Removes view from all registry collections. This is necessary method when
	 * a view must be removed unconditionally.
	 * 
	 * @param view
	 *            view to remove
	 */
	public void removeViewFromAll(BreakableView view) {
		// Clears every slot holding the view, and does not throw when the view is absent.
		for (int i = 0; i < BUTTON_MASKS.length; i++) {
			BreakableView[] registered = registeredViews[i];

			for (int j = 0; j < registered.length; j++) {
				if (registered[j] == view) {
					registered[j] = null;
				}
			}
		}
	}

	/**
	 * Installs the listener to the target EditorPane and initialises internals.
	 * 
	 * @param component
	 *            EditorPane to control.
	 */
	public void attach(Object component) {
		if (!(component instanceof EditorPane2)) {
			throw new IllegalArgumentException("EditorPaneI is expected");
		}

		// Uninstall from the previous editor
		if (editor != null) {
			// Detaching from the previous editor also clears every registered view.
			detach(editor);
		}

		editor = (EditorPane2) component;
		editor.addMouseListener(this);
		editor.addMouseMotionListener(this);
	}

	/**
	 * Uninstalls from the widget and cleans reference to it and all views
	 * registered for various types of mouse events.
	 * 
	 * @param component
	 *            EditorPane to remove listeners from.
	 */
	public void detach(Object component) {
		if (component != editor) {
			throw new IllegalArgumentException("Argument does not match the previously installed object");
		}

		editor.removeMouseListener(this);
		editor.removeMouseMotionListener(this);
		// Besides the listeners, this drops all registered views and the editor reference.
		initRegistry();
	}

	/** {@inheritDoc} */
	public boolean isAttached() {
		return false;
	}
}
