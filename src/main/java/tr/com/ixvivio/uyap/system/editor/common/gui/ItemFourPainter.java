/*
 * Level-4 item of a NumberingLevelPicker; it paints the normal item and then draws labels[3] with
 * the picker's bullet and font.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.JMenuItem;

class ItemFourPainter extends JMenuItem
{

	private static final long serialVersionUID = 1L;

	ItemFourPainter(NumberingLevelPicker popup, String[] labels)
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
		popup.paintBullet(g2d, labels[3], 4);
		g.setColor(Color.gray);
		// The gray bar is 3 pixels high and starts at x 70 with a width of 73, so it ends at x
		// 143.
		g2d.fill(new Ellipse2D.Double(70, 13, 73, 3));

		g2d.dispose();
	}

	final NumberingLevelPicker popup;
	private final String[] labels;

}
