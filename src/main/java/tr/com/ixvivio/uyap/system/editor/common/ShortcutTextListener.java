/*
 * Popup menu action used by ShortcutPopupKeyListener that replaces the typed word before the caret
 * of the event's editor with the full shortcut text.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

public class ShortcutTextListener implements ActionListener
{
	private KeyEvent keyEvent;
	private int caretStart;
	private int replaceLength;
	private String replacement;
	
	public ShortcutTextListener(KeyEvent keyEvent)
	{
		this.keyEvent = keyEvent;		
	}
	
	public ShortcutTextListener(KeyEvent keyEvent, String text, int length)
	{
		this.keyEvent = keyEvent;
		replacement = text;
		replaceLength = length;
	}
	
	public void actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			EditorPane editor = (EditorPane) keyEvent.getSource();
					
			// replaceLength is the prefix length measured when the menu was built, so the
			// selection runs back that far from the caret; errors are only printed.
			caretStart = editor.getCaretPosition() - replaceLength;
					
			editor.setSelectionStart(caretStart);
			editor.setSelectionEnd(caretStart + replaceLength);
			editor.replaceSelection(replacement);
			
		}
		catch (Exception e)
		{
			System.out.println("Shortcut finding problem, as text length etc. Ignore...");
		}
	}
}
