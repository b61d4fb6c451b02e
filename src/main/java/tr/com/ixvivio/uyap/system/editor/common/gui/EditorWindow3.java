/*
 * Sets up an undecorated frame around MainPanel, registered with a ComponentSizer given a 300x300
 * minimum, an 800x600 maximum and a 10x10 snap size. main splits a fixed string on newlines, tabs
 * and spaces and logs each piece.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;

import javax.swing.JFrame;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorWindow3
{
	JFrame frame = new JFrame();

	private void buildFrame()
	{
		ComponentSizer cs = new ComponentSizer();
		cs.setMinimumSize(new Dimension(300, 300));
		cs.setMaximumSize(new Dimension(800, 600));
		cs.registerComponent(frame);
		cs.setSnapSize(new Dimension(10, 10));

		// This must come before pack and setVisible, because a frame cannot change decoration once
		// it is displayable.
		frame.setUndecorated(true);
		frame.add(new MainPanel(this));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	public static void main(String[] args)
	{
		// The pattern matches a single separator character, so two adjacent separators would give
		// an empty piece.
		String[] a = "dfffdbdf bdb\ndfbfd bdf bdfb fdb dfb".split("(\\n|\\t| )");

		for (int i = 0; i < a.length; i++)
		{
			EditorLogger.getLogger().info(a[i]);
		}

	}
}
