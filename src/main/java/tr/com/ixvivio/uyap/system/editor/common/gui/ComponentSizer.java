package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Lets the user resize the registered components (a borderless frame, a floating panel) by
 * dragging their edges or corners. The size stays within the minimum and maximum sizes and changes
 * in steps of the snap size.
 */
public class ComponentSizer extends MouseAdapter {
	/** Pointer distance from an edge, in pixels, that starts a resize. */
	protected static final int EDGE = 5;

	protected Dimension minimumSize = new Dimension(10, 10);
	protected Dimension maximumSize = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	protected Dimension snapSize = new Dimension(1, 1);

	/** The edges being dragged: bit 1 west, 2 north, 4 east, 8 south; 0 when not resizing. */
	private int edges;
	private Point pressed;
	private Rectangle startBounds;

	public void setMinimumSize(Dimension size) {
		minimumSize = size;
	}

	public void setMaximumSize(Dimension size) {
		maximumSize = size;
	}

	public void setSnapSize(Dimension size) {
		snapSize = size;
	}

	public void registerComponent(Component... components) {
		for (Component c : components) {
			c.addMouseListener(this);
			c.addMouseMotionListener(this);
		}
	}

	protected int edgesAt(Component c, Point p) {
		int e = 0;
		if (p.x < EDGE)
			e |= 1;
		if (p.y < EDGE)
			e |= 2;
		if (p.x >= c.getWidth() - EDGE)
			e |= 4;
		if (p.y >= c.getHeight() - EDGE)
			e |= 8;
		return e;
	}

	protected Cursor cursorFor(int e) {
		switch (e) {
		case 1: return Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
		case 2: return Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
		case 4: return Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
		case 8: return Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
		case 3: return Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
		case 6: return Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
		case 9: return Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
		case 12: return Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
		default: return Cursor.getDefaultCursor();
		}
	}

	public void mouseMoved(MouseEvent e) {
		Component c = e.getComponent();
		c.setCursor(cursorFor(edgesAt(c, e.getPoint())));
	}

	public void mouseExited(MouseEvent e) {
		if (edges == 0)
			e.getComponent().setCursor(Cursor.getDefaultCursor());
	}

	public void mousePressed(MouseEvent e) {
		Component c = e.getComponent();
		edges = edgesAt(c, e.getPoint());
		pressed = e.getLocationOnScreen();
		startBounds = c.getBounds();
	}

	public void mouseReleased(MouseEvent e) {
		edges = 0;
	}

	public void mouseDragged(MouseEvent e) {
		if (edges == 0)
			return;
		Point p = e.getLocationOnScreen();
		int dx = snap(p.x - pressed.x, snapSize.width);
		int dy = snap(p.y - pressed.y, snapSize.height);
		Rectangle b = new Rectangle(startBounds);
		if ((edges & 4) != 0)
			b.width = limit(startBounds.width + dx, minimumSize.width, maximumSize.width);
		if ((edges & 8) != 0)
			b.height = limit(startBounds.height + dy, minimumSize.height, maximumSize.height);
		// Dragging the west or north edge moves that edge and keeps the opposite one in place.
		if ((edges & 1) != 0) {
			b.width = limit(startBounds.width - dx, minimumSize.width, maximumSize.width);
			b.x = startBounds.x + startBounds.width - b.width;
		}
		if ((edges & 2) != 0) {
			b.height = limit(startBounds.height - dy, minimumSize.height, maximumSize.height);
			b.y = startBounds.y + startBounds.height - b.height;
		}
		Component c = e.getComponent();
		c.setBounds(b);
		c.validate();
	}

	/** Rounds the distance down to a whole number of steps. */
	protected static int snap(int distance, int step) {
		return step <= 1 ? distance : (distance / step) * step;
	}

	protected static int limit(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
}
