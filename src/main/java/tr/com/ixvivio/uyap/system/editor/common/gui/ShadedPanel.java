/*
 * Label that paints as its IconLabel parent does and then fills a gray triangle from ShapeFactory
 * on top. super.paint runs first so the triangle is not covered by the label's own drawing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

/**
 * Üzerine gri bir şekil çizen etiket
 *
 */
class ShadedPanel extends IconLabel {

	private static final long serialVersionUID = 1L;
	final NumberingDialog owner;

	/**
	 * Kurucu
	 * 
	 * @param string
	 * @param i 
	 */
	ShadedPanel(NumberingDialog numberingDialog, String string, int i) {
		super(string, i);
		owner = numberingDialog;
	}

	/* @see tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel#paint(java.awt.Graphics) */
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(Color.gray);
		Graphics2D graphics2D = (Graphics2D)g;
		// The arguments are constants, so the triangle does not follow changes in the label's
		// size.
		graphics2D.fill(ShapeFactory.createTriangle(202, 8, 6));
	}
}
