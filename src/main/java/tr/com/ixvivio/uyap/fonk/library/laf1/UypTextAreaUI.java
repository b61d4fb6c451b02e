/*
 * Gives text areas a theme background that reacts to the mouse. A listener, added when rollover is
 * enabled, records hover and press state and repaints. paintSafely then paints the frame from that
 * state before the text. The default background fill is turned off, so paintFrame is the only
 * background painter.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;

public class UypTextAreaUI extends BasicTextAreaUI
{
	protected MouseAdapter rolloverListener;
	protected boolean rollover = false;
	protected boolean pressed = false;

	public static ComponentUI createUI(JComponent c)
	{
		return new UypTextAreaUI();
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);
		UypUtils.installDefaults(c);

		UypUtils.installProperties(c, "TextArea", true);

		// TextArea.rollover wins; without it Theme.rollover decides, and without both, rollover is
		// on.
		if (UypManager.getBooleanOr("TextArea.rollover", UypManager.getBooleanOr("Theme.rollover", true)))
		{
			this.rolloverListener = new MouseAdapter()
			{
				private JComponent target = null;

				{
					this.target = c;
				}

				public void mousePressed(MouseEvent e)
				{
					UypTextAreaUI.this.pressed = true;
					this.target.repaint();
				}

				public void mouseReleased(MouseEvent e)
				{
					UypTextAreaUI.this.pressed = false;
					this.target.repaint();
				}

				public void mouseEntered(MouseEvent e)
				{
					UypTextAreaUI.this.rollover = true;
					this.target.repaint();
				}

				public void mouseExited(MouseEvent e)
				{
					UypTextAreaUI.this.rollover = false;
					this.target.repaint();
				}
			};

			c.addMouseListener(this.rolloverListener);
		}
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);

		// Null when rollover was off at install, so there is no listener to remove.
		if (rolloverListener != null)
		{
			c.removeMouseListener(rolloverListener);
		}
	}

	protected void paintBackground(Graphics g)
	{
	//paintFrame is called in paintSafely
	}

	protected void paintFrame(Graphics g, JComponent c)
	{
		Rectangle rect = UypUtils.getPaintRectangle(c);
		Color background = UypUtils.getBackgroundColor(c);
		int extraStyle = 0;

		if (c.isEnabled())
		{
			// Style 1 marks hover on an enabled, editable area; read-only areas never show it.
			if (rollover && getComponent().isEditable())
			{
				extraStyle=1;
			}
		}
		else if (background instanceof ColorUIResource)
		{
			background = UypManager.getColorOr("TextArea.disabledBackground", background);
		}

		UypUtils.paintBackground(g, rect, c, background, extraStyle);
	}

	protected void paintSafely(Graphics g)
	{
		paintFrame(g, getComponent());
		super.paintSafely(g);
	}

}
