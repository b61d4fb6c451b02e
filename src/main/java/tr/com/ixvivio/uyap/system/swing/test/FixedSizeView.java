/*
 * Gives a view a size along its axis taken from the element's width or height attribute, with 50
 * as the fallback. calculateRequirements2 reports that single size as minimum, preferred and
 * maximum, with centred alignment. paint draws the normal content and then outlines the allocation
 * in green.
 */
package tr.com.ixvivio.uyap.system.swing.test;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.WidthLimitedView;

/**
 * Fixed size component..for internal use
 *
 */
public class FixedSizeView extends WidthLimitedView {
	protected int fixedSize;

	public FixedSizeView(Element element, int axis) {
		super(element, axis);

		AttributeSet localAttr = element.getAttributes();
		
		// The cross-axis value goes to setWidth (width for Y_AXIS, height for X_AXIS), while
		// fixedSize takes the value along the axis itself.
		int width = WpAttributes.getWidth(localAttr); // Uyap special
														// dims
		int height = WpAttributes.getHeight(localAttr);

		// Use width limit method...
		super.setWidth(axis == Y_AXIS ? width : height);

		// Check width 
		fixedSize = 50;
		
		// Y_AXIS with height 120 gives 120; a value of -1 keeps 50.
		if (axis == Y_AXIS && height != -1)
			fixedSize = height;
		else if (axis == X_AXIS && width != -1)
			fixedSize = width;
	}

	protected SizeRequirements calculateRequirements2(int axis,
			SizeRequirements sr) {
		if (sr == null)
			sr = new SizeRequirements();

		sr.minimum = sr.maximum = sr.preferred = fixedSize;

		sr.alignment = 0.5f;
		return sr;
	}

	protected void adjustAlignment(int axis, float alignment) {
		// On the view's own axis the given alignment is replaced by fixedSize, for example 120.0f.
		if (axis == getAxis())
			alignment = fixedSize;

		super.adjustAlignment(axis, alignment);
	}

	public void paint(Graphics g, Shape allocation) {
		// Shapes other than Rectangle are reduced to their bounding box.
		Rectangle r = (allocation instanceof Rectangle) ? (Rectangle) allocation
				: allocation.getBounds();

		super.paint(g, r);

		// Drawn after super.paint so the outline sits on top of the content.
		g.setColor(Color.GREEN);
		((Graphics2D) g).draw(r);
	}
}
