/*
 * Menu action for a plain shortcut. It selects the prefixLength characters ending at the caret of
 * the editor that raised the stored key event, then replaces them with the full expansion text.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Seçilen kısayol metnini, editörde yazılmış önekin yerine koyar.
 */
public class ShortcutInsertActionListener implements ActionListener
{
	private KeyEvent event;
	private int caretStart;
	private int prefixLength;
	private String replacement;

	/**
	 * With this constructor, replacement stays null and prefixLength stays 0.
	 */
	public ShortcutInsertActionListener (KeyEvent e)
	{
		event = e;
	}

	public ShortcutInsertActionListener (KeyEvent e, String text, int prefix)
	{
		event = e;
		replacement = text;
		prefixLength = prefix;
	}

	@Override
	public void actionPerformed (java.awt.event.ActionEvent ae)
	{
		try
		{
			EditorPane2 editor = (EditorPane2) event.getSource();
			// With the caret at 50 and a prefix length of 3, the range 47 to 50 is replaced.
			caretStart = editor.getCaretPosition() - prefixLength;

			editor.setSelectionStart(caretStart);
			editor.setSelectionEnd(caretStart + prefixLength);

			editor.replaceSelection(replacement);
		}
		catch (Exception bl)
		{
			// Any failure, such as an invalid offset, is only logged at info level and the text is
			// left unchanged.
			EditorLogger.getLogger().info("Shortcut finding problem, as text length etc. Ignore...");
		}
	}
}// ShortcutInsertActionListener...
