/*
 * Key listener that lets only number-like characters reach a text field; only keyTyped acts.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

class NumericKeyFilter implements KeyListener
{

	final ParagraphDialog paragraphDialog;

	NumericKeyFilter(ParagraphDialog paragraphdialog)
	{
		super();
		paragraphDialog = paragraphdialog;

	}

	@Override
	public void keyPressed(KeyEvent ev)
	{
	}

	@Override
	public void keyReleased(KeyEvent ev)
	{
	}

	@Override
	public void keyTyped(KeyEvent ev)
	{
		JTextField field = (JTextField) ev.getSource();
		int key = ev.getKeyChar();

		// only digits, delete, backspace, ',', '.' and '-' get through
		if (!Character.isDigit(key) && (key != 127) && (key != 8) && (key != 44) && (key != 46) && (key != 45))
		{
			// Consuming the typed event stops the field from inserting the character. Only the
			// single key is checked, not the resulting text, so input such as "1.2.3" or "--"
			// still gets through.
			ev.consume();
			return;
		}
		else
			return;
	}
}
