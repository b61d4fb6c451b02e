/*
 * Canvas that shows a color image and lets the user pick a point on it with the mouse, marked by a
 * small black cross. Pressing, releasing, clicking and dragging all move the selection and post an
 * old-style AWT action event carrying the packed color at that point. colorAt rebuilds the
 * selected color through ColorPickerPanel.wheelPixelColor at a given level and alpha. setImage
 * must be called before the selection coordinates mean anything; until then they are -1.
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

class ColorPickerCanvas extends Canvas
    implements MouseListener, MouseMotionListener
{

    public ColorPickerCanvas(ColorPickerPanel colorpickerpanel)
    {
        colorModel = colorpickerpanel;
        image = null;
        selectedY = -1;
        selectedX = -1;
        sliderValue = -1;
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    /**
     * The image must be non-null. The slider and both coordinates start at half the image width: a
     * 200-pixel-wide image gives 100 for each. If the width is not yet known, getWidth returns -1
     * and integer division gives 0.
     */
    public void setImage(Image image)
    {
        this.image = image;
        int center = this.image.getWidth(this) / 2;
        sliderValue = center;
        selectedY = center;
        selectedX = center;
        repaint();
    }

    public Color colorAt(float level, float alpha)
    {
        // wheelPixelColor returns a packed RGB int; the components are then divided by 255 because
        // the float Color constructor takes 0–1 values, so red 255 becomes 1.0.
        Color color = new Color(ColorPickerPanel.wheelPixelColor(selectedX, selectedY, sliderValue, level));
        return new Color((float)color.getRed() / 255F, (float)color.getGreen() / 255F, (float)color.getBlue() / 255F, alpha);
    }

    /**
     * AWT's default update clears the background before painting; calling paint directly skips
     * that clear, because paint fills the whole area itself.
     */
    public void update(Graphics g)
    {
        paint(g);
    }

    public void paint(Graphics g)
    {
        Dimension dimension = getSize();
        int width = dimension.width;
        int height = dimension.height;
        // The background is filled with the panel's current color, and the image or an outline is
        // drawn on top of it.
        g.setColor(colorModel.getColor());
        g.fillRect(0, 0, width, height);
        if(image == null)
            g.drawRect(0, 0, width, height);
        else
            g.drawImage(image, 0, 0, this);
        g.setColor(Color.black);
        // The cross spans 3 pixels to each side of the selected point, 7 pixels in all.
        g.drawLine(selectedX - 3, selectedY, selectedX + 3, selectedY);
        g.drawLine(selectedX, selectedY - 3, selectedX, selectedY + 3);
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
        // The old cross area is repainted before the point moves, so the previous mark is erased.
        // The 8×8 region covers the ±3 cross.
        repaint(selectedX - 4, selectedY - 4, 8, 8);
        selectedX = mouseevent.getX();
        selectedY = mouseevent.getY();
        repaint(selectedX - 4, selectedY - 4, 8, 8);
        // The color is taken at the mouse position with the current slider value and level 1.0. It
        // is wrapped in an Integer as the argument of the posted action event.
        postEvent(new Event(this, Event.ACTION_EVENT, new Integer(ColorPickerPanel.wheelPixelColor(mouseevent.getX(), mouseevent.getY(), sliderValue, 1.0F))));
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
    }

    public void mouseExited(MouseEvent mouseevent)
    {
    }

    /**
     * Press, release and drag all go through mouseClicked, so the selection follows the pointer
     * continuously.
     */
    public void mousePressed(MouseEvent mouseevent)
    {
        mouseClicked(mouseevent);
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
        mouseClicked(mouseevent);
    }

    public void mouseDragged(MouseEvent mouseevent)
    {
        mouseClicked(mouseevent);
    }

    public void mouseMoved(MouseEvent mouseevent)
    {
    }

    /**
     * The panel whose getColor fills the background behind the image.
     */
    ColorPickerPanel colorModel;
    Image image;
    int selectedX;
    int selectedY;
    /**
     * Passed as the third argument to wheelPixelColor; it is set to the image's half-width by
     * setImage.
     */
    int sliderValue;
}
