package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Moves the notes panel when the toolbar is dragged.
 */
class PanelDragListener
		implements MouseMotionListener
{
	private Point lastPoint;

	final NotesPanel panel;

	PanelDragListener(NotesPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		lastPoint = e.getPoint();
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		// lastPoint is set only by mouseMoved, so each drag offset is measured from the last point
		// before the button went down.
		if (panel.toolbar.getBounds().contains(lastPoint))
		{
			// Example: lastPoint (30, 10) and drag event (35, 12) give offsets -5 and -2, so the
			// panel moves 5 right and 2 down.
			int offX = (int) (lastPoint.getX() - e.getX());
			int offY = (int) (lastPoint.getY() - e.getY());
			Point loc = panel.getLocation();
			panel.setLocation((int) loc.getX() - offX, (int) loc.getY() - offY);
		}
	}

}
