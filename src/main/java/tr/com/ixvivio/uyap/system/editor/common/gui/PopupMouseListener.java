/*
 * Shows a tool bar's popup menu when a mouse release is the platform's popup trigger, choosing
 * which of the owner's two tool bars was clicked and shifting y into that bar's coordinates.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PopupMouseListener implements MouseListener
{
	@Override
	public void mouseClicked(MouseEvent e) { }
	
	@Override
	public void mousePressed(MouseEvent e) { }

	@Override
	public void mouseReleased(MouseEvent e)
	{
		// Events already consumed by another listener are ignored.
		if(e.isConsumed())
			return;

		EditorToolBar2 toolBar = null;
		int x = e.getX();
		int y = e.getY();
		// When at most one bar is active, the active one is used; with neither active the
		// secondary is chosen.
		if(!owner.primaryToolBar.isActive() || !owner.secondaryToolBar.isActive())
			toolBar = owner.primaryToolBar.isActive() ? owner.primaryToolBar : owner.secondaryToolBar;
		else
		{
			// both tool bars are shown stacked; pick the half that was clicked
			int h = owner.toolBarPanel.getHeight();
			// With a panel height of 60, a click at y = 40 is past the midpoint 30, so the
			// secondary bar is used and y becomes 10.
			if(y > h >> 1)
				toolBar = owner.secondaryToolBar;
			else
				toolBar = owner.primaryToolBar;
			
			y -= h >> 1;
		}

		// Any other release is left alone.
		if(e.isPopupTrigger())
			toolBar.controller.showAt(toolBar, x, y);
	}
	
	@Override
	public void mouseEntered(MouseEvent e) { }

	@Override
	public void mouseExited(MouseEvent e) { }
	
	final EditorContext owner;
	
	PopupMouseListener(EditorContext owner)
	{
		this.owner = owner;
	}
}
