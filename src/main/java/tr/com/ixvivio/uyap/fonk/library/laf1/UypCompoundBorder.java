package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

/**
 * Class for representing a compound border, which is a border that
 * is made up of two borders, an outside border and an inside border. By default the
 * outside border is drawn first, followed by the inside border; when insideFirst is set,
 * the inside border is drawn first.
 * 
 */
public class UypCompoundBorder
        extends AbstractBorder
{

    protected Border outsideBorder;
    protected Border insideBorder;
    protected boolean insideFirst;

    public UypCompoundBorder()
    {
        this(null, null, false);
    }

    /**
     * Creates an instance with the specified outside and inside borders.
     * 
     * @param outsideBorder
     *            the outside border
     * @param insideBorder
     *            the inside border
     * @param insideFirst
     *            whether the inside border is painted before the outside border
     */
    public UypCompoundBorder(Border outsideBorder, Border insideBorder, boolean insideFirst)
    {
        this.outsideBorder = outsideBorder;
        this.insideBorder = insideBorder;
        this.insideFirst = insideFirst;
    }

    /**
     * Returns whether or not the compound border is opaque by querying its constituent borders.
     * If both outside and inside borders are opaque, then this method returns true.
     */
    public boolean isBorderOpaque()
    {
        // A missing border counts as not opaque, so this is false unless both borders are set.
        if (outsideBorder != null && outsideBorder.isBorderOpaque() && insideBorder != null
                && insideBorder.isBorderOpaque())
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Paints the compound border: the outside border with the specified position and size,
     * and the inside border at the inset position. The inside border is painted first
     * when insideFirst is set, otherwise the outside border is painted first.
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        int xPos = x;
        int yPos = y;
        int newWidth = width;
        int newHeight = height;

        // The inside border's area is the full area shrunk by the outside border's insets. For
        // example, with insets of 2 on each side, a 100x30 area at (0,0) gives 96x26 at (2,2).
        // Without an outside border the inside border gets the full area.
        if (outsideBorder != null)
        {
            Insets insideBdrInsets = outsideBorder.getBorderInsets(c);

            xPos += insideBdrInsets.left;
            yPos += insideBdrInsets.top;
            newWidth = newWidth - insideBdrInsets.right - insideBdrInsets.left;
            newHeight = newHeight - insideBdrInsets.bottom - insideBdrInsets.top;

        }
        // Whichever border is painted second draws over the first where they overlap.
        if (insideFirst)
        {
            if (insideBorder != null)
            {
                insideBorder.paintBorder(c, g, xPos, yPos, newWidth, newHeight);
            }
            if (outsideBorder != null)
            {
                outsideBorder.paintBorder(c, g, x, y, width, height);
            }

        }
        else
        {
            if (outsideBorder != null)
            {
                outsideBorder.paintBorder(c, g, x, y, width, height);
            }
            if (insideBorder != null)
            {
                insideBorder.paintBorder(c, g, xPos, yPos, newWidth, newHeight);
            }
        }
    }

    /**
     * Reinitialize the insets parameter with this Border's current Insets.
     * 
     * @param c
     *            the component for which this border insets value applies
     * @param insets
     *            the <code>Insets</code> object to be reinitialized
     */
    public Insets getBorderInsets(Component c, Insets insets)
    {
        // The caller's Insets may hold old values, and the sides below are added to, so each side
        // starts at zero.
        insets.bottom = 0;
        insets.right = 0;
        insets.left = 0;
        insets.top = 0;
        if (outsideBorder != null)
        {
            Insets insideBdrInsets = outsideBorder.getBorderInsets(c);
            // Each side is the outside plus the inside inset, e.g. top 2 and 3 give 5. A missing
            // border adds nothing.
            insets.top += insideBdrInsets.top;
            insets.left += insideBdrInsets.left;
            insets.right += insideBdrInsets.right;
            insets.bottom += insideBdrInsets.bottom;
        }
        if (insideBorder != null)
        {
            Insets insideBdrInsets = insideBorder.getBorderInsets(c);
            insets.top += insideBdrInsets.top;
            insets.left += insideBdrInsets.left;
            insets.right += insideBdrInsets.right;
            insets.bottom += insideBdrInsets.bottom;
        }
        return insets;
    }

    /**
     * Returns the insets of the border.
     * 
     * @param c
     *            the component for which this border insets value applies
     */
    public Insets getBorderInsets(Component c)
    {
        // A fresh object is passed, so no caller's Insets is changed.
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }
}
