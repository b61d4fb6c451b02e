/*
 * Level-1 item of a NumberingLevelPicker; after the default painting it draws labels[0] as a
 * level-1 bullet in the picker's label font.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.JMenuItem;

class ItemOnePainter extends JMenuItem
{

	private static final long serialVersionUID = 1L;

	ItemOnePainter(NumberingLevelPicker popup, String[] labelArray)
	{
		super();
		this.popup = popup;
		this.labels = labelArray;

	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);

		g.setFont(popup.labelFont);
		Graphics2D g2d = (Graphics2D) g;
		popup.paintBullet(g2d, labels[0], 1);
		g.setColor(Color.gray);
		// The 3-pixel-high gray bar starts at x 20 and is 125 wide, so it ends at x 145.
		g2d.fill(new Ellipse2D.Double(20, 13, 125, 3));

		g2d.dispose();
	}

	final NumberingLevelPicker popup;
	private final String[] labels;

}
