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

/**
 * Canvas strip showing the current hue, saturation and brightness with alpha rising from left to
 * right, plus a triangle marker at top and bottom at selectedX.
 */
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
		// -1 means no position chosen yet; update() moves the marker to the middle on the first
		// paint.
		selectedX = -1;
		markerColor = Color.black;
		backgroundColor = Color.white;
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public float getPosition()
    {
        Dimension dimension = getSize();
        // Fraction of the width, e.g. selectedX 16 on a 32-pixel slider gives 0.5. With zero width
        // the result is infinite or NaN.
        return (float)selectedX / (float)dimension.width;
    }

    public void setPosition(float f)
    {
        Dimension dimension = getSize();
        selectedX = (int)(f * (float)dimension.width);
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
		update(gc);
	}

    /**
	 * @see java.awt.Component#update(Graphics)
	 */
	public void update(Graphics g)
    {
        Dimension dim = getSize();
        float f = dim.width;
        g.setColor(backgroundColor);
        g.fillRect(0, 0, dim.width, dim.height);
        // 2-pixel columns whose alpha is f1/f, e.g. 0.5 at x=16 of 32. The strip leaves 8 pixels
        // above and below for the markers.
        for(float f1 = 0.0F; f1 <= f; f1 += 2F)
        {
            Color color = new Color(Color.HSBtoRGB(hue, saturation, brightness));
            g.setColor(new Color((float)color.getRed() / 255F, (float)color.getGreen() / 255F, (float)color.getBlue() / 255F, f1 / f));
            g.fillRect((int)f1, 8, 2, dim.height - 16);
        }

        if(selectedX == -1)
            selectedX = dim.width / 2;
        g.setColor(markerColor);
        int ai[] = new int[3];
        int ai1[] = new int[3];
        ai[0] = selectedX - 3;
        ai1[0] = 0;
        ai[1] = selectedX + 3;
        ai1[1] = 0;
        ai[2] = selectedX;
        ai1[2] = 7;
        g.fillPolygon(ai, ai1, 3);
        // Same x coordinates; only the y values change, so the second triangle points up from the
        // bottom edge.
        ai1[1] = ai1[0] = dim.height;
        ai1[2] = dim.height - 7;
        g.fillPolygon(ai, ai1, 3);
    }

    /**
     * Only the RGB channels feed the HSB values, so the alpha of the argument has no effect.
     */
    public void setColor(int i)
    {
        float af[] = new float[3];
        Color color = new Color(i, true);
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), af);
        hue = af[0];
        saturation = af[1];
        brightness = af[2];
        repaint();
    }

    public void mouseClicked(MouseEvent e)
    {
        Dimension dim = getSize();
        if(e.getX() < 0 || e.getX() > dim.width)
            return;
        // The old marker area is repainted before the move and the new one after. 12 pixels cover
        // the 6-pixel-wide triangle.
        repaint(selectedX - 6, 0, 12, dim.height);
        selectedX = e.getX();
        repaint(selectedX - 6, 0, 12, dim.height);
        // Posts the pixel x, not the fraction that getPosition() returns.
        postEvent(new Event(this, Event.ACTION_EVENT, new Float(selectedX)));
    }

    public void mouseDragged(MouseEvent e)
    {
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
