/*
 * Shortcut popup for editors that Utils.canAutoComplete allows. On each key release other than
 * Enter, it takes the word after the last space or newline before the caret; once the word has
 * three or more characters, it asks ShortcutStore for shortcut matches and shows them in a popup
 * of ShortcutTextListener items. Enter while the popup is visible replaces the word with the first
 * match. Both handlers recompute the same offsets into shared fields, and matches and popup carry
 * the last lookup from keyReleased over to keyPressed.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.BadLocationException;

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

public class ShortcutPopupKeyListener implements KeyListener
{
	private int caretOffset;
	private int triggerEnd;
	private int lastDelimiter;
	private int wordStart;
	private String textBeforeCaret;
	private String prefix;
	private EditorPane editor;
	private JMenuItem menuItem;
	private Map matches;
	private JPopupMenu popup;
	
	public void keyPressed(KeyEvent keyEvent)
	{
		try
		{
			editor = (EditorPane) keyEvent.getSource();
			
			if (!Utils.canAutoComplete(editor))
			{
				return;
			}
			
			caretOffset = editor.getCaretPosition();
	
			// The whole text before the caret is read. For "foo bar\nabcd" with the caret at 12,
			// triggerEnd is 4 and the newline is at 7, so wordStart is 8 and prefix is "abcd";
			// with neither delimiter both indexes give -1 and wordStart is 0.
			textBeforeCaret = editor.getDocument().getText(0, caretOffset);		
			
			triggerEnd = textBeforeCaret.lastIndexOf(SeparatorChars.SPACE) + 1;
			lastDelimiter = textBeforeCaret.lastIndexOf(SeparatorChars.NEWLINE);
			
			wordStart = triggerEnd > lastDelimiter ? triggerEnd : lastDelimiter + 1;
				
			prefix = textBeforeCaret.substring(wordStart).trim().toLowerCase();
				
			if (keyEvent.getKeyChar() == SeparatorChars.NEWLINE)
			{						
				if (popup != null && popup.isVisible())
				{	
					editor.setSelectionStart(wordStart);
					// The selection length is the trimmed prefix length, and only the first value
					// in the map's iteration order is inserted.
					editor.setSelectionEnd(wordStart + prefix.length());					
		
					for (Iterator t = matches.keySet().iterator(); t.hasNext();)
					{
						editor.replaceSelection(matches.get(t.next()).toString());
						break;
					}

					popup.setVisible(false);
					
					keyEvent.consume();		
					return;
				}
			}
		}
		catch (BadLocationException be)
		{
			new LoggedException(be);
		}		
	}
	
	public void keyTyped(KeyEvent keyEvent){}
	
	public void keyReleased(KeyEvent keyEvent)
	{
		editor = (EditorPane) keyEvent.getSource();
			
		if (!Utils.canAutoComplete(editor))
		{
			return;
		}
		
		// Enter releases are skipped so that accepting a match does not at once open the popup
		// again.
		if (keyEvent.getKeyChar() != SeparatorChars.NEWLINE)
		{
			try
			{
				caretOffset = editor.getCaretPosition();
				
				textBeforeCaret = editor.getDocument().getText(0, caretOffset);
				triggerEnd = textBeforeCaret.lastIndexOf(SeparatorChars.SPACE) + 1;
				
				lastDelimiter = textBeforeCaret.lastIndexOf(SeparatorChars.NEWLINE);
				
				wordStart = triggerEnd > lastDelimiter ? triggerEnd : lastDelimiter + 1;
					
				prefix = textBeforeCaret.substring(wordStart).trim().toLowerCase();
            
				// A new popup is built on every qualifying release; item labels show at most 30
				// characters, but each action carries the full text and the prefix length.
				if (prefix.length() > 2)
				{
					matches = ShortcutStore.findMatches(prefix, false);
	
					if(matches.size() > 0 && caretOffset != lastDelimiter)
					{			
						if (popup == null)
						{
							;
						}
															 
						popup = new JPopupMenu();
						popup.removeAll();
						
						for (Iterator t = matches.keySet().iterator(); t.hasNext();)
						{
							Object key = t.next();
							String matchText = matches.get(key).toString();
							
							if (matchText.length() > 30)
							{
								matchText = matchText.substring(0, 30);
							}
							
							menuItem = new JMenuItem(matchText);
							
							menuItem.addActionListener(
											new ShortcutTextListener(
															keyEvent, matches.get(key).toString(),
															prefix.length()));
														
							popup.add(menuItem);
							popup.setFocusable(false);
						}
			
						Point m = editor.getCaret().getMagicCaretPosition();
						
						popup.show(editor, m.x, m.y + 20);
					}
					else
					{
						if (popup != null && popup.isVisible())
						{						 
							popup.setVisible(false);
							popup = null;
						}	
					}
				}						
			}
			catch (Exception e)
			{
				new LoggedException(e);
			}
			
			// Prefixes of two or fewer characters close any popup left over from an earlier
			// lookup.
			if (popup != null && prefix.length() < 3)
			{
				try
				{					
					popup.setVisible(false);
					popup = null;				
				}
				catch (Exception e){}
			}
							
			editor.repaint();
		}
	}
}
