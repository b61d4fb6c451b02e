/*
 * A list cell renderer that draws each Stroke value as a horizontal black line across the panel. A
 * blue frame marks the selected entry. One instance serves every row: getListCellRendererComponent
 * overwrites the stroke and the selection flag before the panel is painted.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class StrokeCellRenderer extends BasePanel implements ListCellRenderer
{
	Stroke stroke;
	boolean selected;
	final BorderOptionsPanel owner;

	public StrokeCellRenderer(BorderOptionsPanel owner, Stroke stroke)
	{
		super();
		this.owner = owner;
		this.stroke =  stroke;
		setBackground(Color.WHITE);
		setOpaque(true);
		selected = false;
	}

	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		Insets ins = this.getInsets();
		// This is half the inner height. With a height of 25 and no insets, the line sits at y =
		// 12.
		int y = (this.getHeight() - ins.top - ins.bottom) >> 1;
		
		// A null list value leaves the cell blank apart from the selection frame.
		if(stroke !=null)
		{
			Graphics2D g2 = (Graphics2D)g;
			g2.setColor(Color.BLACK);
			g2.setStroke(stroke);
			g.drawLine(ins.left, y, this.getWidth()-ins.left - ins.right, y);
		}

		if (selected)
		{
		
			g.setColor(Color.BLUE);
			g.drawRect(ins.left + 1, ins.top + 1, this.getWidth()- ins.left - ins.right-2, this.getHeight()-ins.top-ins.bottom-2);
		}
	}

	public Component getListCellRendererComponent(JList list, Object value,
		int index, boolean isSelected, boolean cellHasFocus)
	{
		// A value that is not a Stroke throws ClassCastException here.
		stroke =(Stroke) value;
		this.selected = isSelected;
		repaint();
		return this;
	}

	/**
	 * The width comes from BasePanel, and the height is pinned: 20 minimum, 25 preferred, 30
	 * maximum.
	 */
	public Dimension getMaximumSize()
	{
		Dimension dim = super.getMaximumSize();
		return new Dimension(dim.width, 30);
	}

	public Dimension getMinimumSize()
	{
		Dimension dim = super.getMinimumSize();
		return new Dimension(dim.width, 20);
	}

	public Dimension getPreferredSize()
	{
		Dimension dim = super.getPreferredSize();
		return new Dimension(dim.width, 25);
	}

}
