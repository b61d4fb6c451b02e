/*
 * Moves the owner's frame while the title bar is dragged. The offset from the point recorded at
 * press time is added to the frame's location, so the grab point stays under the cursor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragListener extends MouseMotionAdapter
{
	final TitleBar panel;

	DragListener(TitleBar panel)
	{
		super();
		this.panel = panel;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		panel.owner.frame.setLocation(panel.owner.frame.getLocation().x + e.getX() - panel.dragStartX, panel.owner.frame.getLocation().y + e.getY()
		        - panel.dragStartY);
	}
}
