/*
 * Paints a label and then fills a triangle from ShapeFactory on top of it, in the graphics
 * context's current colour.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

class ShapedPaintComponent extends ProxyLabel {
	private static final long serialVersionUID = 1L;

	final OptionPanel optionPanel;

	ShapedPaintComponent(OptionPanel optionpanel) {
		optionPanel = optionpanel;
	}

	@Override
	public void paint(Graphics g) {
		// super.paint runs first so the label's own painting cannot cover the triangle.
		super.paint(g);
		Shape triangle = ShapeFactory.createTriangle(12, 12, 9);
		((Graphics2D) g).fill(triangle);
	}
}
