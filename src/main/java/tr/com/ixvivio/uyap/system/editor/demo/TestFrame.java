/*
 * Window that shows the shared TestHarness text area, centred, and ends the program when closed.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JFrame;

class TestFrame extends JFrame
{
	TestFrame(String title)
	{
		super(title);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		add(TestHarness.textArea);
		setSize(400, 60);
		setLocationRelativeTo(null);
		setVisible(true);
	}
}
