/*
 * A gray body panel for the undecorated window. It always asks layouts for 400 by 400 pixels,
 * whatever it contains.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

public class ContentPanel extends JPanel
{
	final EditorWindow3 owner;

	public ContentPanel(EditorWindow3 owner)
	{
		super();
		this.owner = owner;
		setBackground(Color.gray);
	}

	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(400, 400);
	}
}
