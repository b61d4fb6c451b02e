/*
 * Paints toggle buttons in three layers from update: a theme background chosen from the button
 * state, then the icon, text and focus laid out by Swing, then UypUtils decorations on top. One
 * shared UI instance serves every toggle button, so all per-button state is read from the button
 * at paint time. The icon shown is picked from the button model, with the default icon as the
 * fallback.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.BasicToggleButtonUI;
import javax.swing.text.View;

public class UypToggleButtonUI extends BasicToggleButtonUI
{
	/**
	 * Sharing works because the class keeps no per-button fields.
	 */
	private final static UypToggleButtonUI sharedInstance = new UypToggleButtonUI();

	public static ComponentUI createUI(JComponent c)
	{
		return sharedInstance;
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);
		UypUtils.installDefaults(c);
		UypUtils.installButtonDefaults((AbstractButton) c);
		UypUtils.installProperties(c, "ToggleButton", true);
	}

	public void paint(Graphics g, JComponent c)
	{
		AbstractButton b = (AbstractButton) c;
		Dimension size = b.getSize();
		FontMetrics fm = g.getFontMetrics();
		Insets i = c.getInsets();

		// viewRect is the button area minus insets: for a 100 by 30 button with insets top 2, left
		// 3, bottom 2, right 3 it becomes x 3, y 2, width 94, height 26.
		Rectangle viewRect = new Rectangle(size);
		viewRect.x += i.left;
		viewRect.y += i.top;
		viewRect.width -= (i.right + viewRect.x);
		viewRect.height -= (i.bottom + viewRect.y);


		Rectangle iconRect = new Rectangle();
		Rectangle textRect = new Rectangle();

		Font f = c.getFont();
		g.setFont(f);

		// layout the text and icon
		String text = SwingUtilities.layoutCompoundLabel(b, fm, b.getText(), b.getIcon(), b.getVerticalAlignment(), b.getHorizontalAlignment(), b.getVerticalTextPosition(),
		b.getHorizontalTextPosition(), viewRect, iconRect, textRect, b.getText() == null ? 0 : getDefaultTextIconGap(b));

		// Paint the Icon
		if (b.getIcon() != null)
		{
			// Reached only when a default icon is set; the layout reserved space by that icon's
			// size, and paintIcon draws the state icon at the same corner.
			paintIcon(g, b, iconRect);
		}

		// layoutCompoundLabel returns the text, shortened if it does not fit; an HTML view stored
		// on the button paints in place of plain text.
		if (text != null && !text.equals(""))
		{
			View v = (View) c.getClientProperty(BasicHTML.propertyKey);
			if (v != null)
			{
				v.paint(g, textRect);
			}
			else
			{
				paintText(g, b, textRect, text);
			}
		}

		// Focus is drawn last, so it lies over the icon and text.
		if (UypUtils.shouldPaintFocus((Component) b) && b.isFocusPainted())
		{
			paintFocus(g, b, viewRect, textRect, iconRect);
		}
	}

	protected void paintToggleBackground(Graphics g, AbstractButton a_Button)
	{
		Rectangle rect = UypUtils.getPaintRectangle(a_Button);
		// Pressed, selected and rollover looks come from this state value, which is why
		// paintButtonPressed paints nothing.
		int extraStyle = UypUtils.getButtonState(a_Button);
		Color background = UypUtils.getButtonBackground(a_Button, "ToggleButton");

		UypUtils.paintBackground(g, rect, a_Button, background, extraStyle);
	}

	//paint the background, then the button, then the overlay
	public void update(Graphics g, JComponent a_Component)
	{
		// Replaces the default update, so no plain fill happens before paint.
		paintToggleBackground(g, (AbstractButton) a_Component);
		paint(g, a_Component);
		UypUtils.paintDecorations(g, (AbstractButton) a_Component);
	}

	protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect)
	{
		UypUtils.paintFocus(g, b, viewRect, textRect, iconRect);
	}

	protected Icon getCurrentIcon(AbstractButton b)
	{
		ButtonModel model = b.getModel();
		Icon tmpIcon = null;

		// Checks run in order: disabled, then pressed while armed (falling back to the selected
		// icon), then selected, then rollover when enabled; a case with no icon set ends at the
		// default icon. For example, a selected button under the mouse shows its selected icon,
		// not its rollover icon.
		if (!model.isEnabled())
		{
			tmpIcon = b.getDisabledIcon();
		}
		else if (model.isPressed() && model.isArmed())
		{
			tmpIcon = b.getPressedIcon();
			if (tmpIcon == null)
			{
				// Use selected icon
				tmpIcon = b.getSelectedIcon();
			}
		}
		else if (model.isSelected())
		{
			tmpIcon = b.getSelectedIcon();
		}
		else if (b.isRolloverEnabled() && model.isRollover())
		{
			tmpIcon = b.getRolloverIcon();
		}

		if (tmpIcon == null)
		{
			tmpIcon = b.getIcon();
		}
		return tmpIcon;
	}

	protected void paintIcon(Graphics g, AbstractButton b, Rectangle iconRect)
	{
		Icon icon = getCurrentIcon(b);
		icon.paintIcon(b, g, iconRect.x, iconRect.y);
	}


	protected void paintButtonPressed(Graphics g, AbstractButton b)
	{
	}

	protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text)
	{
		// Text is drawn by UypUtils with the ToggleButton prefix at the position the layout
		// computed.
		UypUtils.drawText(g, text, textRect.x, textRect.y, "ToggleButton", b);
	}


}
