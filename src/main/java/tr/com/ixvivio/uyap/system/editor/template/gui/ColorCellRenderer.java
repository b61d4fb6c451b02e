/*
 * Renders Color values in a JList as a panel filled with that color. The panel is framed by a
 * 2/10-pixel margin in the selection color when the cell is selected or focused, and in white
 * otherwise, with a black line inside.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class ColorCellRenderer extends BasePanel implements ListCellRenderer {
	protected Color color = Color.black;
	/**
	 * The selection color is read from UIManager once, when the renderer is constructed.
	 */
	protected Color selectedColor = (Color) UIManager.get("List.selectionBackground");
	protected Color normalColor = Color.white;

	public ColorCellRenderer() {}

	/**
	 * The same panel is returned for every cell. Only the border and the stored color change
	 * between cells.
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		if (cellHasFocus || isSelected)
			setBorder(new CompoundBorder(new MatteBorder(2, 10, 2, 10, selectedColor), new LineBorder(
					Color.black)));
		else
			setBorder(new CompoundBorder(new MatteBorder(2, 10, 2, 10, normalColor), new LineBorder(
					Color.black)));
		// A value that is not a Color leaves the color from the previous cell in place.
		if (value instanceof Color) {
			color = (Color) value;
		}
		return this;
	}

	@Override
	public void paintComponent(Graphics gr) {
		// The background is set just before the superclass paints, so the panel's own fill uses
		// the color stored by the last renderer call.
		setBackground(color);
		super.paintComponent(gr);
	}
}
