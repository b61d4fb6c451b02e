/*
 * Paints an outline around a component with a small triangular tail hanging from its lower left,
 * like a speech balloon. getBorderInsets reserves one pixel on each side plus thickness more at
 * the bottom for the tail. paintBorder shrinks the outlined area by the stored insets, so they
 * must be computed before painting; otherwise the zero insets leave the full area. Only the tail
 * is filled with the border colour.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.border.Border;

/**
 * Implements balloon border.
 */
public class BalloonBorder
	implements Border {

	/**
	 * Component size the cached insets belong to; a different size makes getBorderInsets rebuild
	 * them.
	 */
	private Dimension size;
	private Insets insets = new Insets(0, 0, 0, 0);
	private Color color;
	private int thickness;

	public BalloonBorder(Color bordercolor, int thickness) {

		System.out.println(" ***** Creating a balloon border.");
		this.color	= bordercolor;
		this.thickness	= thickness;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {

		// Paint borders - top, right, bottom, and left.
		int	sides	= insets.left + insets.right;
		int	over	= insets.top + insets.bottom;
		w		-= sides;
		h		-= over;
		Point	start	= new Point();
		Point	finish	= new Point();

		start.x		= x;
		start.y		= y;

		// With x=y=0, w=100, h=50 and thickness 5, insets 1,1,6,1 leave w=98 and h=43. The path
		// runs (0,0) to (99,0), down to (99,44), left to (10,44), to the tail tip (5,50), up to
		// (5,44), left to (0,44) and back to (0,0).
		finish.x	= x + w + 1;
		finish.y	= y;

		drawSegment(start, finish);
		g.drawLine(start.x, start.y, finish.x, finish.y);

		System.err.println(start.x + " " + start.y + " " + finish.x + " " + finish.y);

		start.setLocation(finish);
		finish.x	= x + w + 1;
		finish.y	= y + h + 1;
		drawSegment(start, finish);
		g.drawLine(start.x, start.y, finish.x, finish.y);

		start.setLocation(finish);
		finish.x	= x + thickness * 2;
		finish.y	= y + h + 1;
		drawSegment(start, finish);
		g.drawLine(start.x, start.y, finish.x, finish.y);

		start.setLocation(finish);
		finish.x	= x + thickness;
		finish.y	= y + h + thickness + 1;
		drawSegment(start, finish);
		g.drawLine(start.x, start.y, finish.x, finish.y);

		start.setLocation(finish);
		finish.x	= x + thickness;
		finish.y	= y + h + 1;
		drawSegment(start, finish);
		g.drawLine(start.x, start.y, finish.x, finish.y);

		start.setLocation(finish);
		finish.x	= x;
		finish.y	= y + h + 1;
		drawSegment(start, finish);
		g.drawLine(start.x, start.y, finish.x, finish.y);

		start.setLocation(finish);
		finish.x	= x;
		finish.y	= y;
		drawSegment(start, finish);
		g.drawLine(start.x, start.y, finish.x, finish.y);

		// The filled triangle lies inside the tail, at (6,44), (10,44) and (6,49) for the same
		// numbers.
		int[]	xPoints	= { x + thickness + 1, x + thickness * 2, x + thickness + 1 };
		int[]	yPoints	= { y + h + 1, y + h + 1, y + h + thickness };

		drawTriangle(xPoints, yPoints);

		g.setColor(color);
		g.fillPolygon(xPoints, yPoints, 3);
	}

	private void drawSegment(Point from, Point to) {

		System.out.println("print poooints : " + from.x + "/" + from.y + "->" + to.x + "/" + to.y);
	}

	private void drawTriangle(int[] xPoints, int[] yPoints) {
	}

	public boolean isBorderOpaque() {

		return true;
	}

	public Insets getBorderInsets(Component c) {

		Dimension	cd;

		cd	= c.getSize();

		if (cd.equals(size)) {
			return insets;
		} else {
			insets	= new Insets(1, 1, thickness + 1, 1);
			size	= cd;

			return insets;
		}
	}
}
