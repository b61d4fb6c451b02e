/*
 * AWT canvas that draws a horizontal strip of one color whose alpha rises from left to right, with
 * triangular markers at the top and bottom edges at a selected x. setColor stores the color as
 * hue, saturation and brightness and repaints. Mouse press, drag, release and click move the
 * marker and post an ACTION_EVENT that carries the pixel x as a Float. getPosition and setPosition
 * convert between that x and a fraction of the width.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class HueSlider2 extends Canvas implements MouseListener, MouseMotionListener {

    float hue;
    float saturation;
    float brightness;
    int selectedX;
    private java.awt.Graphics graphics;
    private java.awt.Image buffer;
    private java.awt.Color markerColor;
    private java.awt.Color backgroundColor;
    
    public HueSlider2()
    {
		super();
		hue = 1.0F;
		saturation = 0.0F;
		brightness = 1.0F;
		// -1 means nothing is selected yet; the first update then puts the marker in the middle.
		selectedX = -1;
		markerColor = Color.black;
		backgroundColor = Color.white;
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public float getPosition()
    {
        Dimension dimension = getSize();
        // For example, x=16 on a width of 32 gives 0.5. A zero width, as before layout, gives
        // Infinity or NaN rather than an exception.
        return (float)selectedX / (float)dimension.width;
    }

    public void setPosition(float position)
    {
        Dimension dimension = getSize();
        // The cast truncates: 0.5 on a width of 32 gives 16, and 0.51 gives 16 as well.
        selectedX = (int)(position * (float)dimension.width);
    }
  

    /**
	 * @see java.awt.Component#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		return new Dimension(32, 32);
	}

    /**
	 * @see java.awt.Component#paint(Graphics)
	 */
	public void paint(Graphics gc) {
		// paint hands off to update, which clears the whole area first, so both paths draw the
		// same picture.
		update(gc);
	}

    /**
	 * @see java.awt.Component#update(Graphics)
	 */
	public void update(Graphics g)
    {
        Dimension dim = getSize();
        float width = dim.width;
        g.setColor(backgroundColor);
        g.fillRect(0, 0, dim.width, dim.height);
        // 2-pixel columns whose alpha is x/width, e.g. 0.5 at x=16 of 32. The strip leaves 8 pixels
        // above and below for the markers.
        for(float x = 0.0F; x <= width; x += 2F)
        {
            Color color = new Color(Color.HSBtoRGB(hue, saturation, brightness));
            // The loop includes x == width, so the rightmost column is fully opaque and the
            // leftmost is fully transparent.
            g.setColor(new Color((float)color.getRed() / 255F, (float)color.getGreen() / 255F, (float)color.getBlue() / 255F, x / width));
            g.fillRect((int)x, 8, 2, dim.height - 16);
        }

        if(selectedX == -1)
            selectedX = dim.width / 2;
        g.setColor(markerColor);
        int xPoints[] = new int[3];
        int yPoints[] = new int[3];
        // Each triangle is 6 pixels wide with its tip 7 pixels in from the edge, so it fits inside
        // the 8-pixel margins left around the strip.
        xPoints[0] = selectedX - 3;
        yPoints[0] = 0;
        xPoints[1] = selectedX + 3;
        yPoints[1] = 0;
        xPoints[2] = selectedX;
        yPoints[2] = 7;
        g.fillPolygon(xPoints, yPoints, 3);
        // The same x points are reused, and the y values are mirrored to draw the bottom marker
        // pointing up.
        yPoints[1] = yPoints[0] = dim.height;
        yPoints[2] = dim.height - 7;
        g.fillPolygon(xPoints, yPoints, 3);
    }

    public void setColor(int rgb)
    {
        float hsb[] = new float[3];
        // Color(rgb, true) keeps the alpha, but RGBtoHSB reads only red, green and blue, so the
        // strip's alpha comes from x alone.
        Color color = new Color(rgb, true);
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
        hue = hsb[0];
        saturation = hsb[1];
        brightness = hsb[2];
        repaint();
    }

    public void mouseClicked(MouseEvent e)
    {
        Dimension dim = getSize();
        // Points left of 0 or right of the width are ignored; this also holds for drags, which are
        // routed here.
        if(e.getX() < 0 || e.getX() > dim.width)
            return;
        // Repainting a 12-pixel band around the old x and then the new x erases the old marker and
        // draws the new one without repainting the whole strip.
        repaint(selectedX - 6, 0, 12, dim.height);
        selectedX = e.getX();
        repaint(selectedX - 6, 0, 12, dim.height);
        // The payload is the pixel x, not the fraction returned by getPosition.
        postEvent(new Event(this, Event.ACTION_EVENT, new Float(selectedX)));
    }

    public void mouseDragged(MouseEvent e)
    {
        // Drag, press and release all reuse mouseClicked, so the marker follows the pointer.
        mouseClicked(e);
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
        mouseClicked(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        mouseClicked(e);
    }
}
