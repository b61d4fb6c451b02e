/*
 * Text area that reports typed keys to the shared popup listener and starts with its caret after
 * the text.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JTextArea;

class SampleTextArea extends JTextArea
{
	SampleTextArea(String text)
	{
		super(text);
		addKeyListener(PopupTestHarness.keyListener);
		setCaretPosition(this.getText().length()); 
	}
}
