package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JComponent;

/**
 * Shows the mouse position over the panel as its tool tip.
 */
class PanelMouseMotionListener extends MouseMotionAdapter
{
	private final JComponent panel;

	PanelMouseMotionListener(JComponent panel)
	{
		this.panel = panel;
	}

	public void mouseMoved(MouseEvent e)
	{
		panel.setToolTipText(e.getX() + ", " + e.getY());
	}
}
