/*
 * Keeps the notes panel fixed relative to the content by moving it as far as the main viewport's
 * view position shifts.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ViewportFollower
		implements ChangeListener
{
	Point lastViewPosition;

	final NotesPanel panel;

	ViewportFollower(NotesPanel panel)
	{
		this.panel = panel;
		// Starting position taken from the viewport, which NotesPanel assigns before creating this
		// listener.
		lastViewPosition = panel.viewport.getViewPosition();
	}

	// moves the panel along with the scrolled view
	@Override
	public void stateChanged(ChangeEvent e)
	{
		Point viewPosition = panel.viewport.getViewPosition();
		if (!viewPosition.equals(lastViewPosition))
		{
			// Example: a view moving from (0, 100) to (0, 160) moves the panel 60 pixels down.
			int offsetX = viewPosition.x - lastViewPosition.x;
			int offsetY = viewPosition.y - lastViewPosition.y;
			Point p = panel.getLocation();
			panel.setLocation(p.x + offsetX, p.y + offsetY);
			lastViewPosition = viewPosition;
		}
	}

}
