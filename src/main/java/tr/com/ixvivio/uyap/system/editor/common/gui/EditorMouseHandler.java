/*
 * On each mouse press, asks focus for the editor pane and repaints its view; the event itself is
 * not read.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class EditorMouseHandler extends MouseAdapter
{
	final EditorPane editor;

	EditorMouseHandler( EditorPane editor )
	{
		this.editor = editor;
	}

	@Override
	public void mousePressed ( MouseEvent e )
	{
		editor.requestFocus();
		editor.view.repaint();
	}
}
