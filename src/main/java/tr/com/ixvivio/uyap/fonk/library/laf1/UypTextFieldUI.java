/*
 * Paints text fields with a theme background that shows focus and mouse hover, and keeps focus off
 * fields that cannot be edited. Property keys are built from getPropertyPrefix, so a subclass with
 * another prefix reads its own keys. installUI adds a focus listener and, if enabled, a rollover
 * listener; both only set state or repaint, and paintSafely turns that state into the frame style
 * before the text is drawn.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

public class UypTextFieldUI extends BasicTextFieldUI
{
	protected MouseAdapter rolloverListener;
	protected boolean rollover = false;
	protected boolean pressed = false;

	public static ComponentUI createUI(JComponent c)
	{
		return new UypTextFieldUI();
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);

		UypUtils.installDefaults(c);
		UypUtils.installProperties(c, getPropertyPrefix(), true);

		c.addFocusListener(new _FocusListener((JTextComponent) c));

		// With the TextField prefix this reads TextField.rollover, then Theme.rollover, and is on
		// when neither is set.
		if (UypManager.getBooleanOr(getPropertyPrefix() + ".rollover", UypManager.getBooleanOr("Theme.rollover", true)))
		{
			this.rolloverListener = new MouseAdapter()
			{
				private JComponent target = null;

				{
					this.target = c;
				}

				public void mousePressed(MouseEvent e)
				{
					UypTextFieldUI.this.pressed = true;
					this.target.repaint();
				}

				public void mouseReleased(MouseEvent e)
				{
					UypTextFieldUI.this.pressed = false;
					this.target.repaint();
				}

				public void mouseEntered(MouseEvent e)
				{
					UypTextFieldUI.this.rollover = true;
					this.target.repaint();
				}

				public void mouseExited(MouseEvent e)
				{
					UypTextFieldUI.this.rollover = false;
					this.target.repaint();
				}
			};

			c.addMouseListener(this.rolloverListener);
		}
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);

		// Null when rollover was off at install, so nothing was added.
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
		int extraState = 0;
		if (c.isEnabled())
		{
			// Focus comes before hover: a focused field uses style 3 even with the mouse over it,
			// and style 1 needs hover on an editable field.
			if (c.hasFocus())
			{
				extraState = 3;
			}
			else
			{
				if (rollover && getComponent().isEditable())
				{
					extraState = 1;
				}
			}
		}
		else if (background instanceof ColorUIResource)
		{
			background = UypManager.getColorOr(getPropertyPrefix() + ".disabledBackground", background);			
		}
		UypUtils.paintBackground(g, rect, c, background, extraState);
	}
		
	protected void paintSafely(Graphics g)
	{
		paintFrame(g, getComponent());
		super.paintSafely(g);
	}


	/**
	 * Holds the field it was made for, so each listener serves exactly one component.
	 */
	protected class _FocusListener extends FocusAdapter implements Serializable
	{

		private JTextComponent textComponent;

		public _FocusListener(JTextComponent jTextComponent)
		{
			this.textComponent = jTextComponent;
		}

		public void focusGained(FocusEvent focusEvent)
		{
			// A read-only field hands focus on to the next component at once, so keyboard
			// traversal skips it.
			if (!this.textComponent.isEditable())
			{
				this.textComponent.transferFocus();
				return;
			}
			else
			{
				// Repainting on a focus change makes paintFrame switch between style 3 and the
				// unfocused style.
				this.textComponent.repaint();
				return;
			}
		}

		public void focusLost(FocusEvent focusEvent)
		{
			this.textComponent.repaint();
		}
	} //_FocusListener
}
