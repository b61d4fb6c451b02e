/*
 * Level-6 item of a NumberingLevelPicker; it draws labels[5] through paintBullet on top of the
 * normal item painting.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.JMenuItem;

class ItemSixPainter extends JMenuItem
{

	private static final long serialVersionUID = 1L;

	ItemSixPainter(NumberingLevelPicker popup, String[] labelArray)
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
		popup.paintBullet(g2d, labels[5], 6);
		g.setColor(Color.gray);
		// The bar starts at x 100 with a width of 43, ending at x 143 and 3 pixels high.
		g2d.fill(new Ellipse2D.Double(100, 13, 43, 3));

		g2d.dispose();
	}

	final NumberingLevelPicker popup;
	private final String[] labels;

}
