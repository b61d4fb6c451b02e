/*
 * Updates a page label as the mouse moves over a PagePanel. The child under the pointer has its
 * name parsed as a zero-based page index, which is shown one-based against pageCount, and that
 * child gets a hand cursor. A child without a name gets the default cursor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Shows the number of the page under the mouse in a label.
 * 
 */
class PageHoverListener implements MouseMotionListener
{

	private PagePanel panel;
	private IconTextButton pageLabel;
	/**
	 * Total shown after the slash; fixed at construction and never refreshed.
	 */
	private int pageCount;
	
	public PageHoverListener(PagePanel panel, IconTextButton pageLabel, int pageCount)
	{
		this.panel = panel;
		this.pageLabel = pageLabel;
		this.pageCount = pageCount;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
	}


	@Override
	public void mouseMoved(MouseEvent e)
	{
		Point point = new Point(e.getX(), e.getY());
		Component component = panel.getComponentAt(point);
		// A name of "0" with pageCount 5 shows page 1 of 5. An unnamed child only has its cursor
		// reset, and the label text is left unchanged.
		if (component != null && component.getName() != null)
		{
			//set the text
			pageLabel.setText("Sayfa" + String.valueOf(Integer.parseInt(component.getName()) + 1) + " / " + pageCount);
			component.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
		else if (component != null)
		{
			component.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		
	}
}
