/*
 * Level-3 item of a NumberingLevelPicker; once the default painting is done it draws labels[2] as
 * the level-3 bullet.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.JMenuItem;

class ItemThreePainter extends JMenuItem
{

	private static final long serialVersionUID = 1L;

	ItemThreePainter(NumberingLevelPicker popup, String[] labels)
	{
		super();
		this.popup = popup;
		this.labels = labels;

	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);

		g.setFont(popup.labelFont);
		Graphics2D g2d = (Graphics2D) g;
		popup.paintBullet(g2d, labels[2], 3);
		g.setColor(Color.gray);
		// The gray bar runs from x 50 for 95 pixels, ending at x 145, and is 3 pixels high.
		g2d.fill(new Ellipse2D.Double(50, 13, 95, 3));

		g2d.dispose();
	}

	final NumberingLevelPicker popup;
	private final String[] labels;

}
