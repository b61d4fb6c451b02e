/*
 * Frame, shown from its constructor, that centers a 400 by 60 window holding PopupTestHarness's
 * text area; closing it exits.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JFrame;

class SampleFrame extends JFrame
{
	SampleFrame(String title) 
	{
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		add(PopupTestHarness.textArea);
		setSize(400, 60);
		setLocationRelativeTo(null); // Center the frame
		setVisible(true); // Show it 
	}
}
