package tr.com.ixvivio.uyap.system.editor.common.gui.animation;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;

/**
 * An icon that paints its current frame and remembers where on which component it was painted,
 * so that refresh repaints those areas when the frame changes.
 */
public abstract class BaseIcon implements Icon {

	/** The area last painted on each component; weak, so the icon does not keep them alive. */
	private final Map painted = new WeakHashMap();

	public void paintIcon(Component comp, Graphics g, int x, int y) {
		paintFrame(comp, g, x, y);
		paintAnimated(comp, x, y, getIconWidth(), getIconHeight());
	}

	/** Paints the current frame at x, y. */
	protected abstract void paintFrame(Component comp, Graphics g, int x, int y);

	/** Records the area the icon covers on the component. */
	protected synchronized void paintAnimated(Component comp, int x, int y, int width, int height) {
		if (comp != null) {
			painted.put(comp, new Rectangle(x, y, width, height));
		}
	}

	/** Repaints every area the icon was painted in. */
	public synchronized void refresh() {
		for (Iterator i = painted.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			Rectangle r = (Rectangle) entry.getValue();
			((Component) entry.getKey()).repaint(r.x, r.y, r.width, r.height);
		}
	}
}
