/*
 * Paints a TextButton with a gray, antialiased rounded outline and a line along its bottom edge,
 * and darkens its inset area while pressed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

class RoundedButton extends TextButton {

	private static final long serialVersionUID = 1L;

	final ConversionDialog dialog;

	RoundedButton(final ConversionDialog dialog) { 
		this.dialog = dialog;
	}
	
	@Override
	public void paintComponent(Graphics g) {
	    // Drawing goes through a copy of the Graphics, so the stroke and antialiasing hints do not
	    // leak to other painting; the copy is disposed at the end.
	    Graphics2D g2 = (Graphics2D)g.create();
	    if(getModel().isPressed()) {
	      g.setColor(g.getColor());
	      g2.fillRect(3, 3, getWidth()-5, getHeight()-5); 
	    }
	    super.paintComponent(g);
	    g2.setColor(Color.gray);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
	                        RenderingHints.VALUE_ANTIALIAS_ON);
	    g2.setStroke(new BasicStroke(1.2f));
	    // Inset 1px, with arc width 10 and height 6, so the corners are wider than they are tall.
	    g2.draw(new RoundRectangle2D.Double(1, 1, getWidth()-2, 
	    getHeight()-3, 10, 6));
	    g2.setStroke(new BasicStroke(1.5f));
	    g2.drawLine(1, getHeight(), getWidth() - 1, getHeight());
	    g2.dispose();
	  }
};
