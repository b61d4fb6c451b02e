/*
 * An icon view that always takes 15 units on each axis and paints only an outline inset by 2
 * pixels on each side. For a 15x15 allocation, the outline is 11 pixels wide.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.text.Element;
import javax.swing.text.IconView;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class PlaceholderIconView extends IconView {

	public PlaceholderIconView(Element elem) {
		super(elem);
	}

	public float getMaximumSpan(int axis) {
		return 15;
	}

	public float getMinimumSpan(int axis) {
		return 15;
	}

	public float getPreferredSpan(int axis) {
		return 15;
	}

	public void paint(Graphics g, Shape a) {
		Rectangle2D.Float b = TextUtils.toFloatRect(a);
		g.drawRect((int) b.x + 2, (int) b.y + 2, (int) b.width - 4, (int) b.height - 4);
	}

}
