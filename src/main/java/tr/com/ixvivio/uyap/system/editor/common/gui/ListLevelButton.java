/*
 * Label for the list-level row that paints like an IconLabel and then fills a gray ShapeFactory
 * triangle over it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

class ListLevelButton extends IconLabel {
	private static final long serialVersionUID= 1L;
	final ListTypePopup owner;

	ListLevelButton(ListTypePopup owner, String text, int alignment) {
		super(text, alignment);
		this.owner= owner;
	}

	@Override
	public void paint(Graphics g) {
		// Painting the label first keeps the triangle above its text and icon.
		super.paint(g);
		g.setColor(Color.gray);
		Graphics2D g2d= (Graphics2D) g;
		g2d.fill(ShapeFactory.createTriangle(262, 8, 6));
	}
}
