/*
 * Draws a split pane divider whose colours react to the mouse and whose grip is painted in a style
 * chosen by "SplitPane.dividerDrawing". The constructor gives the one-touch buttons a left-aligned
 * FlowLayout with no gaps and takes its colours from UypManager. Unless rollover is turned off, it
 * also adds a listener that sets the hovered and pressed flags and repaints. getBackground and
 * getForeground derive the shown colours from those flags. paint uses them in order: background,
 * grip lines around the centre, child buttons, then the border.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * @see javax.swing.plaf.basic.BasicSplitPaneDivider
 *
 */

public class UypSplitPaneDivider extends BasicSplitPaneDivider
{
    /**
     * Stays null when rollover is turned off.
     */
    protected MouseAdapter rolloverListener;

    /**
     * Changed only by the rollover listener, so without it these flags stay false and the colours
     * never shift.
     */
    protected boolean hovered;
    protected boolean pressed;

    /*
       1 if the configured divider size is odd; an odd size gets an extra black line.
     */
    private int dividerSizeParity = UypManager.getIntOr("SplitPane.dividerSize", 0) % 2;

    public UypSplitPaneDivider(BasicSplitPaneUI ui)
    {
        super(ui);

        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        flowLayout.setHgap(0);
        flowLayout.setVgap(0);
        this.setLayout(flowLayout);

        hovered = false;
        pressed = false;
        // "SplitPane.rollover" takes precedence, then "Theme.rollover", then true.
        if (UypManager.getBooleanOr("SplitPane.rollover",
                                    UypManager.getBooleanOr("Theme.rollover", true)))
        {
            rolloverListener = new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    pressed = true;
                    repaint();
                }

                public void mouseReleased(MouseEvent e)
                {
                    pressed = false;
                    repaint();
                }

                public void mouseEntered(MouseEvent e)
                {
                    hovered = true;
                    repaint();
                }

                public void mouseExited(MouseEvent e)
                {
                    hovered = false;
                    repaint();
                }
            };
            this.addMouseListener(rolloverListener);
        }

        // Each colour is applied only when the key is defined; otherwise the divider keeps the
        // colour it already had.
        Color foregroundColor = UypManager.getColor("Divider.foreground");
        if (foregroundColor != null) setForeground(foregroundColor);
        Color backgroundColor = UypManager.getColor("Divider.background");
        if (backgroundColor != null) setBackground(backgroundColor);

    }

    public Color getBackground()
    {
        Color color = super.getBackground();

        // A disabled divider shows its base colour. When enabled, a press darkens it, and only a
        // hover without a press brightens it. Reading super avoids adjusting the colour twice.
        if (isEnabled())
        {
            if (pressed)
            {
                color = UypUtils.darken(color, 1);
            }
            else if (hovered)
            {
                color = UypUtils.brighten(color, 1);
            }
        }

        return color;
    }

    public Color getForeground()
    {
        // Applies the same pressed and hovered rules as getBackground, to the foreground.
        Color color = super.getForeground();

        if (isEnabled())
        {
            if (pressed)
            {
                color = UypUtils.darken(color, 1);
            }
            else if (hovered)
            {
                color = UypUtils.brighten(color, 1);
            }
        }

        return color;
    }

    protected void paintDivider(Graphics g)
    {
        Dimension size = getSize();
        Rectangle componentBorderBounds = new Rectangle(0, 0, size.width, size.height);
        // Uses the adjusted background, so the whole divider area reflects hover and press.
        Color color = getBackground();

        UypUtils.paintBackground(g, componentBorderBounds, splitPane, color, 0, "SplitPaneDivider");
    }

    public void paint(Graphics g)
    {
        paintDivider(g);

        Dimension size = getSize();
        int w = size.width;
        int h = size.height;
        // The grip origin sits two pixels left of and above the centre: a width of 7 gives x = 1.
        int x = w / 2 - 2;
        int y = h / 2 - 2;

        Color color = this.getForeground();
        Color bgColor = getBackground();
        // a horizontal split has a vertical divider bar
        boolean vertical = (orientation == JSplitPane.HORIZONTAL_SPLIT);
        String style = (String) UIManager.get("SplitPane.dividerDrawing");
        // An unset style draws the same as "single".
        if ("single".equals(style) || style == null)
        {
            // Single style: a dark line, then a black line only for odd sizes, then a light line.
            // Example: width 7 with odd parity gives x 1, dark at 2, black at 3 and light at 4;
            // width 6 with even parity gives dark at 2 and light at 3.
            g.setColor(bgColor.darker());
            if (vertical) g.drawLine(x + 1, 0, x + 1, h - 1);
            else g.drawLine(0, y + 1, w - 1, y + 1);

            if (this.dividerSizeParity == 1)
            {
                g.setColor(Color.black);
                if (vertical) g.drawLine(x + 2, 0, x + 2, h - 1);
                else g.drawLine(0, y + 2, w - 1, y + 2);
            }

            g.setColor(bgColor.brighter());
            if (vertical)
                g.drawLine(x + 2 + this.dividerSizeParity, 0, x + 2 + this.dividerSizeParity, h - 1);
            else g.drawLine(0, y + 2 + this.dividerSizeParity, w - 1, y + 2 + this.dividerSizeParity);
        }
        else if ("double".equals(style) || "double_raised_line".equals(style))
        {
            // Two grooves three pixels apart, each a dark line followed by a light one. The lines
            // start 2 pixels in and end at length minus 5.
            g.setColor(bgColor.darker());
            if (vertical)
            {
                g.drawLine(x, 2, x, h - 5);
                g.drawLine(x + 3, 2, x + 3, h - 5);
            }
            else
            {
                g.drawLine(2, y, w - 5, y);
                g.drawLine(2, y + 3, w - 5, y + 3);
            }
            g.setColor(bgColor.brighter());
            if (vertical)
            {
                g.drawLine(x + 1, 2, x + 1, h - 5);
                g.drawLine(x + 4, 2, x + 4, h - 5);
            }
            else
            {
                g.drawLine(2, y + 1, w - 5, y + 1);
                g.drawLine(2, y + 4, w - 5, y + 4);
            }
        }
        else if ("square".equals(style))
        {
            g.setColor(color);
            // drawRect with 6 covers 7 pixels, so the outline spans x - 1 to x + 5 around the
            // centre.
            g.drawRect(x - 1, y - 1, 6, 6);
        }
        else if ("filled_square".equals(style))
        {
            g.setColor(color);
            // fillRect with 5 covers exactly 5 pixels, from x - 1 to x + 3.
            g.fillRect(x - 1, y - 1, 5, 5);
        }
        else if ("lowered_square".equals(style))
        {
            g.setColor(bgColor);
            // Drawn in the background colour; draw3DRect derives the light and dark edges from it,
            // with false giving the sunken look.
            g.draw3DRect(x - 1, y - 1, 6, 6, false);
        }
        else if ("raised_square".equals(style))
        {
            g.setColor(bgColor);
            g.draw3DRect(x - 1, y - 1, 6, 6, true);
        }
        else if ("line".equals(style))
        {
            g.setColor(color);
            if (vertical)
            {
                g.drawLine(x + 2, 2, x + 2, h - 5);
            }
            else
            {
                g.drawLine(2, y + 2, w - 5, y + 2);
            }
        }
        else if ("thick_line".equals(style))
        {
            g.setColor(color);
            if (vertical)
            {
                g.drawLine(x + 1, 2, x + 1, h - 5);
                g.drawLine(x + 2, 2, x + 2, h - 5);
            }
            else
            {
                g.drawLine(2, y + 1, w - 5, y + 1);
                g.drawLine(2, y + 2, w - 5, y + 2);
            }
        }
        else if ("double_line".equals(style))
        {
            g.setColor(color);
            if (vertical)
            {
                g.drawLine(x, 2, x, h - 5);
                g.drawLine(x + 3, 2, x + 3, h - 5);
            }
            else
            {
                g.drawLine(2, y, w - 5, y);
                g.drawLine(2, y + 3, w - 5, y + 3);
            }
        }
        else if ("".equals(style))
        {
        }
        else if ("nothing".equals(style))
        {
        }

        // Children are painted after the grip so the one-touch buttons sit on top of it, and the
        // border is painted last over everything.
        paintComponents(g);

        Border border = getBorder();
        if (border != null) border.paintBorder(this, g, 0, 0, w, h);
    }

    private JButton createOneTouchButton(final boolean toLeft)
    {
        // The icon is chosen on every call from the current orientation, so it stays correct if
        // the orientation changes. The left button shows west in a horizontal split and north in a
        // vertical one.
        UypSpecialButton b = new UypSpecialButton()
        {
            public Icon getIcon()
            {
                if (toLeft)
                {
                    return (orientation == JSplitPane.HORIZONTAL_SPLIT)
                            ? UIManager.getIcon("ScrollButton.westIcon")
                            : UIManager.getIcon("ScrollButton.northIcon");
                }
                else
                {
                    return (orientation == JSplitPane.HORIZONTAL_SPLIT)
                            ? UIManager.getIcon("ScrollButton.eastIcon")
                            : UIManager.getIcon("ScrollButton.southIcon");
                }
            }
        };

        // An optional border from "SplitPane.buttonBorder" is wrapped around an empty inner
        // border; without that key the button keeps its own border.
        Border b2 = UypManager.getBorderOr("SplitPane.buttonBorder", (Border) null);
        if (b2 != null) b.setBorder(
                new CompoundBorder(b2, new EmptyBorder(0, 0, 0, 0))
        );
        // Freezes the preferred size computed now, so later border or icon changes no longer
        // change how much room the button asks for.
        b.setPreferredSize(b.getPreferredSize());

        return b;
    }

    protected JButton createLeftOneTouchButton()
    {
        // The left button points toward the start, west or north.
        return createOneTouchButton(true);
    }

    protected JButton createRightOneTouchButton()
    {
        // The right button points toward the end, east or south.
        return createOneTouchButton(false);
    }

}
