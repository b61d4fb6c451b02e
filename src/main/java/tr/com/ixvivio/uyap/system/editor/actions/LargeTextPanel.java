/*
 * Test panel, 100 by 100 pixels, that on its first paint builds 1000 long and 10,000 short
 * TextLine objects in 12-point Times New Roman; main shows it in a frame that exits on close.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.util.Vector;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.view.TextLine;

public class LargeTextPanel extends BasePanel
{
	protected int itemCount = 1000;
	/**
	 * Capacity itemCount * 10 matches the ten short lines made for each long one.
	 */
	protected Vector smallItems = new Vector(itemCount * 10);
	protected Vector largeItems = new Vector(itemCount);

	protected String smallText = "Small";
	protected String largeText = "SmallSmallSmallSmallSmallSmallSmallSmallSmallSmall";

	protected Dimension panelSize = new Dimension(100, 100);

	public LargeTextPanel()
	{
		super();
		setMinimumSize(panelSize);
		setPreferredSize(panelSize);
	}

	protected void populateItems(Graphics2D g)
	{
		Font f = new Font("Times New Roman", Font.PLAIN, 12);
		// The lines are measured with the font render context of the paint Graphics, so they can
		// only be built once a Graphics2D is at hand.
		FontRenderContext frc = g.getFontRenderContext();

		for (int k = 0; k < itemCount; k++)
		{
			largeItems.add(new TextLine(f, frc, largeText));
			for (int j = 0; j < 10; j++)
			{
				smallItems.add(new TextLine(f, frc, smallText));
			}
		}
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		// An empty short list marks the first paint; later paints skip building.
		if (smallItems.size() == 0)
		{
			populateItems((Graphics2D) g);
		}
	}

	public static void main(String[] args)
	{
		LargeTextPanel textPanel = new LargeTextPanel();
		JFrame frame = new JFrame("TLTEST");
		frame.getContentPane().add(textPanel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
