/*
 * Level-2 item of a NumberingLevelPicker; it draws labels[1] with the picker's bullet painter over
 * the standard item painting.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.JMenuItem;

class ItemTwoPainter extends JMenuItem
{

	private static final long serialVersionUID = 1L;

	ItemTwoPainter(NumberingLevelPicker popup, String[] labelArray)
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
		popup.paintBullet(g2d, labels[1], 2);
		g.setColor(Color.gray);
		// The gray bar starts at x 35 and is 110 wide, ending at x 145 and 3 pixels high.
		g2d.fill(new Ellipse2D.Double(35, 13, 110, 3));

		g2d.dispose();
	}

	final NumberingLevelPicker popup;
	private final String[] labels;

}
