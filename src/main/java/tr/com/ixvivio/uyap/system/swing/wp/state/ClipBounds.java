package tr.com.ixvivio.uyap.system.swing.wp.state;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHook;

/**
 * A rectangle and the painter that fills it, handed to a page view as a paint hook: the page view
 * runs it once all its children are painted.
 */
public class ClipBounds implements PaintHook {

	protected Rectangle bounds;
	protected final RectPainter painter;

	public ClipBounds(Rectangle bounds, RectPainter painter) {
		this.bounds = bounds;
		this.painter = painter;
	}

	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	/** Does nothing until bounds are set. */
	public void paint(Graphics2D g) {
		if (bounds != null) {
			painter.paintRect(g, bounds);
		}
	}
}
