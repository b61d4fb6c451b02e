/*
 * Button that paints its normal look through the superclass and then draws a gray antialiased
 * rounded outline and a thicker line along the bottom edge; while pressed, it first fills an inset
 * rectangle in the current color.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

class RoundedButton2 extends ProxyButton {

	private static final long serialVersionUID = 1L;
	
	final PrintPreviewDialog owner;

	RoundedButton2(final PrintPreviewDialog owner) {
		super();
		this.owner = owner;
	}

        @Override
	public void paintComponent(final Graphics g) {
		
			final Graphics2D g2 = (Graphics2D) g;
			// The fill comes before super.paintComponent so the button's text and icon are painted
			// on top of it.
			if (getModel().isPressed()) {
				g.setColor(g.getColor());
			    g2.fillRect(3, 3, getWidth() - 5, getHeight() - 5);
			}
			
			super.paintComponent(g);

		    g2.setColor(Color.gray);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setStroke(new BasicStroke(1.2f));
			// The outline starts one pixel in from the top-left corner and uses 10 by 6 corner
			// arcs.
			g2.draw(new RoundRectangle2D.Double(1, 1, getWidth() - 2, getHeight() - 3, 10, 6));
			g2.setStroke(new BasicStroke(1.5f));
			g2.drawLine(1, getHeight(), getWidth() - 1, getHeight());
			g2.dispose();
		}
}
