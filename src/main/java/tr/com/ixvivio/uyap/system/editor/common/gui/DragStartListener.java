/*
 * Records where a press lands on the title bar, in title-bar coordinates, as the anchor for
 * dragging the frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DragStartListener extends MouseAdapter
{
	final TitleBar panel;

	DragStartListener(TitleBar panel)
	{
		super();
		this.panel = panel;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// Example: a press at x 40 followed by a drag event at x 55 moves the frame 15 pixels to
		// the right.
		panel.dragStartX = e.getX();
		panel.dragStartY = e.getY();
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		panel.owner.frame.setLocation(panel.owner.frame.getLocation().x + e.getX() - panel.dragStartX, panel.owner.frame.getLocation().y + e.getY()
		        - panel.dragStartY);
	}
}
