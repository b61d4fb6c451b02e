/*
 * Uses the close label's background colour as press state: hovering paints it light gray, pressing
 * paints it gray, and leaving or clicking paints it white. A release only switches the window's
 * comment mode to 0 while the label is still gray.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class LabelMouseListener
		implements MouseListener
{
	final NotesPanel panel;

	private final EditorWindow window;

	LabelMouseListener(NotesPanel panel, EditorWindow window)
	{
		this.panel = panel;
		this.window = window;
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		// Gray here means the press started on the label and the pointer has not left it since,
		// because mouseExited would have reset it to white.
		if (panel.closeLabel.getBackground().equals(Color.GRAY))
		{
			window.setCommentMode(0);
		}
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		panel.closeLabel.setBackground(Color.GRAY);
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
		panel.closeLabel.setBackground(Color.white);
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{
		panel.closeLabel.setBackground(Color.LIGHT_GRAY);

	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		panel.closeLabel.setBackground(Color.white);
	}
}
