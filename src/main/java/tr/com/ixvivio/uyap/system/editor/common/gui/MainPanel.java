/*
 * Lays out the frame's whole surface: the title bar across the top and the content panel filling
 * the center, framed by a 5-pixel black border.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

class MainPanel extends JPanel
{
	final EditorWindow3 owner;

	public MainPanel(EditorWindow3 owner)
	{
		super();
		this.owner = owner;
		setLayout(new BorderLayout());
		add(new ContentPanel(owner), BorderLayout.CENTER);
		add(new TitleBar(owner), BorderLayout.PAGE_START);
		setBorder(new LineBorder(Color.BLACK, 5));
	}
}
