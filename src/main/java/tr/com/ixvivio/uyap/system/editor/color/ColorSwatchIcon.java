package tr.com.ixvivio.uyap.system.editor.color;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

/**
 * Icon that contains color rectangle. Used to display colors on 
 * the toolbar buttons.
 * 
 *
 */
public class ColorSwatchIcon implements ResizableIcon
{
    /**
     * Size stays 0 by 0 until setDimension is called, so the fill paints nothing before that.
     */
    int width;
    int height;

    /**
     * Must be non-null when painting, since darker() is called on it.
     */
    Color color;

    /**
     * Creates color swatch icon with the specified color.
     * 
     * @param color
     */
    public ColorSwatchIcon(Color color)
    {
        this.color = color;
    }

    /**
     * Updates color for this icon.
     * 
     * @param newColor
     *            New color for this icon.
     */
    public void setColor(Color newColor)
    {
        this.color = newColor;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // Fill the color swatch
        g.setColor(color);
        g.fillRect(x, y, width, height);
        
        // Outline with darker shade
        g.setColor( color.darker() );
        // drawRect covers width+1 by height+1 pixels, so one less keeps the outline inside the
        // fill; a 16 by 16 icon is outlined from 0 to 15.
        g.drawRect(x, y, width-1, height-1);
    }

    @Override
    public int getIconWidth()
    {
        return this.width;
    }

    @Override
    public int getIconHeight()
    {
        return this.height;
    }

    @Override
    public void setDimension(Dimension d)
    {
        this.width = d.width;
        this.height = d.height;
    }
}
