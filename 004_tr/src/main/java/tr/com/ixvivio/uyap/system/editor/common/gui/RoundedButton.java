/*
 * Paints a button with a gray rounded outline. When the button is pressed, it first fills the
 * inner area inset by 3 pixels, then lets the parent paint the usual content, and finally draws
 * the outline and a heavier line along the bottom edge.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Yuvarlatılmış köşeli düğme.
 */
class RoundedButton extends ProxyButton
{
	/** Uid */
	private static final long serialVersionUID = 1L;

	private SaveAllDialog frame;
	
    RoundedButton(SaveAllDialog frame)
    {
        super();
        this.frame = frame;
    }
    
    @Override
    public void paintComponent(Graphics g)
    {
        Graphics2D g2d = (Graphics2D) g;
        if(getModel().isPressed())
        {
            g.setColor(g.getColor());
            g2d.fillRect(3, 3, getWidth() - 5, getHeight() - 5);
        }        
        super.paintComponent(g);
        
        g2d.setColor(Color.gray);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setStroke(new BasicStroke(1.2f));
        // The outline sits one pixel in from the top-left edge, and its corners use an arc 10
        // pixels wide and 6 high; the height is cut by 3, leaving room for the bottom line drawn
        // next.
        g2d.draw(new RoundRectangle2D.Double(1, 1, getWidth() - 2, getHeight() - 3, 10, 6));       
        g2d.setStroke(new BasicStroke(1.5f));
        g2d.drawLine(1, getHeight(), getWidth() -1, getHeight());        
        g2d.dispose();
    }
}
