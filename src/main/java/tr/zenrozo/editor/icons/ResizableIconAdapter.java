package tr.zenrozo.editor.icons;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

/**
 * Adapter to turn an ordinary <code>Icon</code> into a resizable icon.
 * The icon is painted centered within its base size and is not scaled.
 * 
 *
 */
public class ResizableIconAdapter implements ResizableIcon {

    private int width,
            height,
            baseWidth,
            baseHeight;
    private Icon icon;

    /**
     * Creates an adapter for the icon with the given base size.
     * @param source The image source.
     */
    public ResizableIconAdapter(Icon source, int bw, int bh) {
        baseWidth = bw;
        baseHeight = bh;
        icon = source;
        width = baseWidth;
        height = baseHeight;
    }
     /**
     * Creates an adapter for the icon using the icon's own size as base size.
     * @param source The image source.
     */
    public ResizableIconAdapter(Icon source) {
        // The base size equals the icon's own size, so the centering offset in paintIcon is zero.
        baseWidth = source.getIconWidth();
        baseHeight = source.getIconHeight();
        icon = source;
        width = baseWidth;
        height = baseHeight;
    }
    /**
     * Does nothing, so width and height always stay at the base size given at construction.
     */
    public void setDimension(Dimension nd) {
    }

    public int getIconHeight() {
        return height;
    }

    public int getIconWidth() {
        return width;
    }

    public void paintIcon(Component cmpnt, Graphics g, int x, int y) {
        // Works on a copy of the graphics so the hint and translation do not leak to the caller;
        // the copy is disposed below.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.translate(x, y);
        // Centers the icon within the base box: a 16x16 icon in a 24x24 base draws at (4,4); a
        // larger icon gets a negative offset.
        icon.paintIcon(null, g2, (baseWidth - icon.getIconWidth())/2, (baseHeight - icon.getIconHeight())/2 );
        g2.dispose();
    }

 
}
