/*
 * Menu item that, after its normal painting, draws a bullet for the fifth label in the owner's
 * font, plus a flat gray ellipse as a track.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.JMenuItem;

class TrackMenuItem extends JMenuItem {

	private static final long serialVersionUID = 1L;

	final NumberingLevelPicker owner;

	private final String[] labels;

	TrackMenuItem(final NumberingLevelPicker owner, final String[] labels) {

		this.owner = owner;
		this.labels = labels;

	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		g.setFont(owner.labelFont);
		Graphics2D g2d = (Graphics2D) g;
		// Reads labels[4], so the array needs at least five entries.
		owner.paintBullet(g2d, labels[4], 5);
		// draw the flat elliptical track
		g.setColor(Color.gray);
		// The ellipse is 58px wide and 3px high, starting at x 85 and y 13 in the item's
		// coordinates.
		g2d.fill(new Ellipse2D.Double(85, 13, 58.00, 3));
		g2d.dispose();
	}
};
