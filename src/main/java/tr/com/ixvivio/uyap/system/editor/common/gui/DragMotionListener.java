/*
 * Moves the colour wheel's cursor to the mouse position while the wheel's dragging flag is set;
 * plain mouse moves are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragMotionListener implements MouseMotionListener
{

	final ColorWheel	owner;

	DragMotionListener(ColorWheel owner)
	{
		super();
		this.owner = owner;
	}

	public void mouseDragged(MouseEvent me)
	{
		if (owner.dragging) owner.setCursorPosition(me.getX(), me.getY());
	}

	public void mouseMoved(MouseEvent me)
	{
	}

}
