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
 * AWT canvas showing a bar of one hue and saturation, with brightness rising from 0 at the left to
 * 1 at the right. position is the marker x in pixels, and -1 means not yet placed.
 */
class HueSlider extends Canvas implements MouseListener, MouseMotionListener {
    float hue = 1, saturation = 0;
    int position = -1;
    private Graphics graphics;
    private Image image;
    private Color markerColor = Color.black;
    private Color background = Color.white;

    /**
     *  * Construct a HueSlider canvas.
     */
    public HueSlider() {

        addMouseListener(this);
        addMouseMotionListener(this);


    }

    /**
     * Fraction of the width: position 50 on width 200 gives 0.25. At width 0 the float division
     * gives NaN or infinity.
     */
    public float getPosition() {
        Dimension size = getSize();

        return (float) position / size.width;
    }

    /**
     * Inverse of getPosition, truncated: 0.25 on width 200 gives 50.
     */
    public void setPosition(float position) {
        Dimension size = getSize();

        position *= size.width;
        this.position = (int) position;
    }

    public Dimension getPreferredSize() {
        return new Dimension(32, 32);
    }

    /**
     * update clears the background itself, so paint just hands over to it.
     */
    public void paint(Graphics g) {
        update(g);
    }

    /**
     * *  mouseClicked and mouseDragged act exactly the same, so mouseDragged
     * * just calls mouseClicked. 
     */
    public void mouseClicked(MouseEvent event) {
        Dimension size = getSize();
        int newPos = event.getX();

        // x equal to the width is still accepted.
        if (newPos < 0 || newPos > size.width)  // Ignore out of bounds.
        {
            return;
        }

        // Repaint the area of the old markers.
        repaint(position - 6, 0, 12, size.height);

        position = newPos;

        repaint(position - 6, 0, 12, size.height);
        // Posts a legacy AWT ACTION_EVENT carrying the pixel position as a Float, not the
        // fraction.
        postEvent(new Event(this, Event.ACTION_EVENT, new Float(position)));

    }

    public void mouseDragged(MouseEvent event) {
        mouseClicked(event);
    }

    /**
     * *  mousePressed and mouseReleased are the same as mouseClicked.
     */
    public void mousePressed(MouseEvent event) {
        mouseClicked(event);
    }

    public void mouseReleased(MouseEvent event) {
        mouseClicked(event);
    }

    public void mouseExited(MouseEvent event) {
    }

    public void mouseEntered(MouseEvent event) {
    }

    public void mouseMoved(MouseEvent event) {
    }

    /**
     *  * Paint a bar representing the hue gamut at the current saturation setting.  
     */
    public void update(Graphics g) {
        Dimension size = getSize();
        float step = size.width;

        // Draw the hue/sat gamut bar.
        g.setColor(background);

        g.fillRect(0, 0, size.width, size.height);

        // Fills 2 px columns across the width. The bar leaves 8 px at the top and bottom for the
        // markers.
        for (float x = 0; x <= step; x += 2) {
            g.setColor(new Color(Color.HSBtoRGB(hue, saturation, x / step)));
            g.fillRect((int) (x), 8, 2, size.height - (2 * 8));
        }

        // The first paint centres the marker when none has been set.
        if (position == -1) {
            position = size.width / 2;
        }

        g.setColor(markerColor);

        // Draw the top indicator polygon.
        int[] px = new int[3];
        int[] py = new int[3];
        px[0] = position - 3;
        py[0] = 0;
        px[1] = position + 3;
        py[1] = 0;
        px[2] = position;
        py[2] = 7;

        g.fillPolygon(px, py, 3);

        // Draw the bottom indicator polygon.
        py[0] = py[1] = size.height;
        py[2] = size.height - 7;

        g.fillPolygon(px, py, 3);
    }

    /**
     * Only hue and saturation are taken; the brightness of the given colour and the marker
     * position are left as they are.
     */
    public void setColor(int color) {
        // Set local hue/saturation values based on color.
        float hsb[] = new float[3];
        Color c = new Color(color);
        Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), hsb);
        hue = hsb[0];
        saturation = hsb[1];
        // Redisplay the panel.
        repaint();
    }
}
