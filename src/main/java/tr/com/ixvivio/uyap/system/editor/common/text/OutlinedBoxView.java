package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

/**
 * Simple box view to show box view border
 *
 * @see BoxView
 */
public class OutlinedBoxView extends BoxView {

	/**
	 * Creates a new outlined box view
	 *
	 * @param elem	a passed element
	 * @param axis	box axis
	 *
	 */
	public OutlinedBoxView(Element elem, int axis) {
		super(elem, axis);
	}
	
	/**
	 * Outlines the allocation in red before the children paint, so child content draws over the
	 * border.
	 */
	public void paint(Graphics g, Shape shape) {
		Graphics2D gd = (Graphics2D)g;
		gd.setColor(Color.RED);
		gd.draw(shape);
		super.paint(g, shape);
	}
}
