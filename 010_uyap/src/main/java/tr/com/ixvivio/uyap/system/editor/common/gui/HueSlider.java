/*
 * Draws a horizontal strip that runs from black on the left to full brightness on the right for
 * one fixed hue and saturation, with small triangular markers above and below a chosen x position.
 * setBaseColor picks the hue and saturation, mouse input moves the marker and posts an old-style
 * AWT action event, and getFraction and setFraction convert between the pixel position and a 0 to
 * 1 share of the width. The position field is shared by painting, mouse handling and the fraction
 * methods.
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

class HueSlider extends Canvas implements MouseListener, MouseMotionListener {
    float hue = 1;
    float saturation = 0;
    /**
     * Marker x in pixels; -1 means not set yet, and the first update replaces it with the middle
     * of the width.
     */
    int position = -1;

    public HueSlider() {
        super();
        this.addMouseListener(this);
        this.addMouseMotionListener(this);
    }


    public float getFraction() {
        Dimension size = this.getSize();
        // Divides the pixel position by the current width, e.g. position 50 on a 200-pixel strip
        // gives 0.25; with zero width the float division gives infinity or NaN.
        return this.position / (float) size.width;
    }

    public void setFraction(float fraction) {
        Dimension size = this.getSize();
        // Uses the width at call time and does not repaint; before the component is sized the
        // width is 0, so position becomes 0 and the first paint will not recentre it.
        this.position = (int) (fraction * size.width);
    }

    public Dimension getPreferredSize() {
        return new Dimension(32, 32);
    }

    public void paint(Graphics g) {
        // Delegates to update, which fills the whole area itself before drawing.
        this.update(g);
    }

    public void update(Graphics g) {
        Dimension size = this.getSize();
        float width = size.width;

        //---Fill the background---
        g.setColor(this.backgroundColor);
        g.fillRect(0, 0, size.width, size.height);

        //---Draw the hue slider---

        for (float x = 0; x <= width; x += 2) {

            // Brightness is x/width, so on a 100-pixel strip the stripe at x=50 has brightness
            // 0.5; stripes are 2 pixels wide and leave 8 pixels above and below for the markers.
            Color color = new Color(Color.HSBtoRGB(this.hue, this.saturation, x / width));
            g.setColor(color);
            g.fillRect((int) x, 8, 2, size.height - 16);
        }

        //---By default, show in the center of the slide bar---
        if (this.position == -1) {
            this.position = size.width / 2;
        }

        g.setColor(this.markerColor);

        int xPoints[] = new int[3];
        int yPoints[] = new int[3];

        //---Draw the top marker---

        xPoints[0] = position - 3;
        yPoints[0] = 0;

        xPoints[1] = position + 3;
        yPoints[1] = 0;

        xPoints[2] = position;
        yPoints[2] = 7;
        // Triangle 6 pixels wide pointing down from the top edge to y=7; the bottom triangle
        // reuses the same x points.
        g.fillPolygon(xPoints, yPoints, 3);

        //---Draw the bottom marker---
        yPoints[0] = yPoints[1] = size.height;
        yPoints[2] = size.height - 7;

        g.fillPolygon(xPoints, yPoints, 3);
    }

    public void setBaseColor(int rgb) {
        float hsb[] = new float[3];

        Color color = new Color(rgb);
        // Only hue and saturation are kept; the brightness of the given colour is dropped because
        // the strip itself varies brightness.
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);

        this.hue = hsb[0];
        this.saturation = hsb[1];

        this.repaint();
    }

    /**
     * Repaints a 12-pixel band around the old and then the new position, wide enough for the
     * 6-pixel markers, then posts an ACTION_EVENT whose argument is the new position in pixels,
     * not a fraction.
     */
    public void mouseClicked(MouseEvent event) {
        Dimension size = this.getSize();

        // if not in the slider, return
        if (event.getX() < 0 || event.getX() > size.width) {
            // Clicks left of 0 or beyond the width stop here; an x equal to the width is accepted.
            return;
        }

        //---Erase the slider ---
        repaint(this.position - 6, 0, 12, size.height);

        //---Set the new position ---
        this.position = event.getX();

        //---Repaint the new slider---
        repaint(this.position - 6, 0, 12, size.height);

        //---Signal an event---
        this.postEvent(new Event(this, Event.ACTION_EVENT, new Float(this.position)));
    }

    public void mouseDragged(MouseEvent event) {
        // Dragging, pressing and releasing all reuse the click handling, so one click posts an
        // event for each of press, release and click.
        this.mouseClicked(event);
    }

    public void mouseEntered(MouseEvent event) {
    }

    public void mouseExited(MouseEvent event) {
    }

    public void mouseMoved(MouseEvent event) {
    }

    public void mousePressed(MouseEvent event) {
        this.mouseClicked(event);
    }

    public void mouseReleased(MouseEvent event) {
        this.mouseClicked(event);
    }

    //----------------------------------------------------- Fields ---------------------------------------------------//

    private Graphics offscreenGraphics;
    private Image offscreenImage;

    private Color markerColor = Color.black;
    private Color backgroundColor = Color.white;

}
