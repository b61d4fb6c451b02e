/*
 * Ends the whole application with status 0 when the mouse is released over the title bar's close
 * label.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CloseListener2 extends MouseAdapter
{
	final TitleBar panel;

	CloseListener2(TitleBar panel)
	{
		super();
		this.panel = panel;
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		System.exit(0);
	}
}
