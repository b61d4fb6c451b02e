/*
 * Highlights the insert label while the pointer is over it and, on a click, runs the window's
 * table-insert action with the event that opened the picker rather than the mouse event.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

class TableInsertLabelListener extends MouseAdapter
{
	TableInsertLabelListener(TableInsertAction owner, ActionEvent event)
	{
		super();
		this.owner = owner;
		this.event = event;
	}

	public void mouseEntered(java.awt.event.MouseEvent event)
	{
		previousBackground = ((JLabel) event.getSource()).getBackground();
		((JLabel) event.getSource()).setBackground(new Color(255, 204, 153));
	}

	public void mouseExited(java.awt.event.MouseEvent event)
	{
		// The old color comes back only when the pointer leaves left of the right edge; with a
		// 200-wide label, an exit at x 200 or beyond keeps the highlight.
		if (event.getX() < event.getComponent().getWidth())
		{
			((JLabel) event.getSource()).setBackground(previousBackground);
		}
	}

	public void mouseClicked(java.awt.event.MouseEvent event)
	{
		((EditorWindow) owner.editorPane.getEditorComponent()).getEditorActionMap().get("table-insert").actionPerformed(this.event);
	}

	private Color previousBackground = null;
	final TableInsertAction owner;
	private final ActionEvent event;
}
