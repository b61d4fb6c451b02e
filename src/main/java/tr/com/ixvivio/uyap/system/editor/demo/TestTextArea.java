/*
 * Registers the shared key listener and puts the caret after the initial text.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JTextArea;

class TestTextArea extends JTextArea
{
	TestTextArea(String string)
	{
		super(string);
		addKeyListener(TestHarness.caretListener);
		setCaretPosition(this.getText().length());
	}
}
