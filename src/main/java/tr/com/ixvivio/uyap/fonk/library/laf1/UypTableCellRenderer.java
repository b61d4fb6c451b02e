/*
 * Renders every table cell with one reused label. getTableCellRendererComponent copies the table's
 * selection, focus and enabled state into fields, picks colors and borders from the theme, turns
 * the value into text or an icon, and returns itself. The stored flags then drive painting:
 * isOpaque, paintCellBackground and paintFocusLine all read them. Boolean values are shown as
 * check box images, each drawn once per icon name and kept in iconCache.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class UypTableCellRenderer extends JLabel implements TableCellRenderer
{
	/**
	 * These three flags are set on each render call and read by isOpaque and paint until the next
	 * call, so they always describe the cell painted last.
	 */
	protected boolean enabled;
	protected boolean selected;
	protected boolean focused;
	/**
	 * Used for Double and Float values only; other numbers are shown through toString.
	 */
	protected NumberFormat numberFormat;
	protected DateFormat dateFormat;

	/** The cache for the current LAF. */
	private HashMap iconCache;

	public UypTableCellRenderer()
	{
		super();
		this.numberFormat = NumberFormat.getInstance();
		this.dateFormat = DateFormat.getInstance();
		this.iconCache = new HashMap();
	}


	protected Border getNormalBorder()
	{
		// Each border lookup tries the theme key first and falls back to the standard Swing table
		// key, which may also be null.
		return UypManager.getBorderOr("TableCell.border", UIManager.getBorder("Table.cellBorder"));
	}

	protected Border getSelectedBorder()
	{
		return UypManager.getBorderOr("TableCell.selectedBorder", UIManager.getBorder("Table.selectedCellBorder"));
	}

	protected Border getFocusBorder()
	{
		return UypManager.getBorderOr("TableCell.focusBorder", UIManager.getBorder("Table.focusCellHighlightBorder"));
	}


	/**
	 * The table calls this before painting each cell and gets the same instance every time, so
	 * everything set here carries over to the next cell; that is why text, icon and alignment are
	 * set again at the end of every call.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		Color color;
		this.selected = isSelected;
		this.enabled = table.isEnabled();
		this.focused = hasFocus;
		// Goes straight to JLabel, because this class's own setEnabled ignores calls, so code
		// outside this method cannot change the enabled state.
		super.setEnabled(this.enabled);

		setFont(table.getFont());
		// setOpaque ignores its argument and applies isOpaque, which now sees the new selected and
		// focused flags.
		setOpaque(true);

		String text = "";
		Icon icon = null;
		int horizontalAlignment = LEFT;

		//Selected or unselected colors
		if (this.selected)
		{
			setBackground(table.getSelectionBackground());
			setForeground(table.getSelectionForeground());
			setBorder(getSelectedBorder());
		}
		else
		{
			setBackground(table.getBackground());
			setForeground(table.getForeground());
			setBorder(getNormalBorder());
		}

		//Has focus
		if (hasFocus)
		{
			// Focus colors are optional overrides on top of the selection colors: a focused
			// selected cell reads Table.focusCellSelectionBackground, a focused unselected one
			// Table.focusCellBackground; a null result keeps the color set above.
			color = UypManager.getColorOr("Table.focusCell" + (this.selected ? "Selection" : "") + "Background", (Color) null);
			if (color != null)
			{
				setBackground(color);
			}	
				
			color = UypManager.getColorOr("Table.focusCell" + (this.selected ? "Selection" : "") + "Foreground", (Color) null);
			if (color != null)
			{
				setForeground(color);
			}	
				
			// Without a focus border the selected or normal border stays, and paint draws a bottom
			// line instead.
			Border border = getFocusBorder();
			if (border != null)
			{
				setBorder(border);
			}
		}

		if (value != null)
		{
			// A Boolean is replaced by a check box image, so from here on it counts as an Icon and
			// is centered; for example Boolean.FALSE in a disabled table uses the
			// CheckBox.disabledUnselectedIcon image.
			if (value instanceof Boolean)
			{
				if (Boolean.TRUE.equals(value))
				{
					if (this.enabled == true)
					{
						value = getCachedIcon("CheckBox.selectedIcon");
					}
					else
					{
						value = getCachedIcon("CheckBox.disabledSelectedIcon");
					}
				}
				else
				{
					if (this.enabled == true)
					{
						value = getCachedIcon("CheckBox.unselectedIcon");
					}
					else
					{
						value = getCachedIcon("CheckBox.disabledUnselectedIcon");
					}
				}
				icon = (Icon) value;
			}
			else if (value instanceof Icon)
			{
				icon = (Icon) value;
			}
			else if ((value instanceof Double) || (value instanceof Float))
			{
				text = this.numberFormat.format(value);
			}
			else if (value instanceof Date)
			{
				text = this.dateFormat.format(value);
			}
			else
			{
				text = value.toString();
			}
		}

		// Only values that were not turned into an icon reach the Number case, e.g. an Integer 42
		// shown as "42" aligned right; a null value stays left-aligned.
		if (value instanceof Number)
		{
			horizontalAlignment = RIGHT;
		}
		else if (value instanceof Icon)
		{
			horizontalAlignment = CENTER;
		}
		else
		{
			horizontalAlignment = LEFT;
		}

		// A label with no text and no icon has no text height, so a single space keeps an empty
		// cell as tall as a text cell.
		if ((icon == null) && "".equals(text))
		{
			text = " ";
		}

		setText(text);
		setIcon(icon);
		setHorizontalAlignment(horizontalAlignment);

		return this;
	} // getTableCellRendererComponent



	/**
	 * The argument is ignored; opacity always follows isOpaque.
	 */
	public void setOpaque(boolean b)
	{
		super.setOpaque(isOpaque());
	}


	/** Make opaque only the selected or focused cells. */
	public boolean isOpaque()
	{
		boolean opaque;

		// Selected or focused cells default to opaque, other cells to transparent so the table
		// background shows through.
		if (this.selected || this.focused)
		{
			opaque = UypManager.getBooleanOr("TableCell.selectionOpaque", true);
		}
		else
		{
			opaque = UypManager.getBooleanOr("TableCell.opaque", false);
		}

		return opaque;
	}


	/** Paints the cell background. */
	protected void paintCellBackground(Graphics g)
	{
		Rectangle rect = UypUtils.getPaintRectangle(this);
		Color background = UypUtils.getBackgroundColor(this);
		int extraStyle=0;

		if (selected)
		{
			// Selected cells pass style 3 to the shared background painter, all others 0.
			extraStyle=3;
		}

		UypUtils.paintBackground(g, rect, this, background, extraStyle, "TableCell");
	}


	/** Draws a line under the cell if no focus border is set. */
	protected void paintFocusLine(Graphics g)
	{
		if (getFocusBorder() == null)
		{
			Rectangle rect = UypUtils.getPaintRectangle(this);

			g.setColor(UypManager.getColorOr("Table.focus", getForeground()));
			// Draws along the last pixel row: for a paint rectangle at (0,0) sized 100 by 20 the
			// line runs from (0,19) to (99,19).
			g.drawLine(rect.x, rect.y + rect.height - 1, rect.x + rect.width - 1, rect.y + rect.height - 1);
		}
	}


	public void paint(Graphics g)
	{
		// Background first, then the label's text and icon, then the focus line on top.
		paintCellBackground(g);
		super.paint(g);

		if (this.focused)
		{
			paintFocusLine(g);
		}
	}


	/**
	 * Overridden to do nothing.
	 */
	public void setEnabled(boolean enabled)
	{
		// do not call super.setEnabled() here!
	}


	/** Returns a cached image copy of an icon from the current look and feel. */
	private ImageIcon getCachedIcon(String name)
	{
		// Keyed by the UIManager icon name; an entry is made on first use and kept for as long as
		// this renderer lives.
		ImageIcon result = (ImageIcon) iconCache.get(name);
		if (result == null)
		{
			result = toImageIcon(name);
			iconCache.put(name, result);
		}
		return result;
	}


	/** Returns a simple image icon, which mimics a look&feel icon. */
	private ImageIcon toImageIcon(String name)
	{
		// A look and feel without the named icon gives its plain check box icon. It is painted
		// once, on a check box in the state the name tells (L&F icons read the box's model).
		Icon icon = UIManager.getIcon(name) != null ? UIManager.getIcon(name) : UIManager.getIcon("CheckBox.icon");
		JCheckBox box = new JCheckBox();
		// The name sets the box state: "CheckBox.disabledUnselectedIcon" contains both substrings
		// and gives an unselected, disabled box, while "CheckBox.selectedIcon" gives a selected,
		// enabled one.
		box.setSelected(name.indexOf("nselected") < 0);
		box.setEnabled(name.indexOf("disabled") < 0);
		// Painting into an image fixes the picture, so the cached icon no longer depends on the
		// renderer or the temporary check box.
		BufferedImage buffer = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_4BYTE_ABGR);
		icon.paintIcon(box, buffer.createGraphics(), 0, 0);
		buffer.flush();
		return new ImageIcon(buffer);
	}
}
