/*
 * Paints table headers in layers. When the header is opaque, its area is first filled with its
 * grandparent's background. Then each column's header rectangle is filled with the theme
 * background, and the normal header painting follows.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;

public class UypTableHeaderUI extends BasicTableHeaderUI
{

	public static ComponentUI createUI(JComponent c)
	{
		return new UypTableHeaderUI();
	}

	public void installUI(JComponent a_Component)
	{
		super.installUI(a_Component);
		UypUtils.installDefaults(a_Component);
	}


	public void update(Graphics g, JComponent c)
	{
		Component p = c.getParent();
		Color background = null;
		Rectangle rec;
		
		background = UypUtils.getBackgroundColor(c);
		if (c.isOpaque())
		{
			if (p != null)
			{
				p = p.getParent();
			}
			if (p instanceof JComponent)
			{
				background = UypUtils.getBackgroundColor((JComponent) p);
				// The header's rectangle is converted into the grandparent's coordinates, so the
				// grandparent's background lines up with what surrounds the header.
				UypUtils.paintBackground(g, SwingUtilities.convertRectangle(c, UypUtils.getPaintRectangle(c), p), (JComponent) p, background);
			}
		}

		
		JTableHeader header = (JTableHeader) c;
		int cnt = header.getColumnModel().getColumnCount();
		// When the opaque branch ran, the fallback here is the grandparent's color rather than the
		// header's own.
		background = UypManager.getColorOr("TableHeader.background", background);
		for (int i = 0; i < cnt; i++)
		{
			rec = header.getHeaderRect(i);
			UypUtils.paintBackground(g, rec, header, background, 0);
		}
	
		// paint is called directly, which skips the plain fill that the default update would do.
		paint(g, c);
	}
	
}
