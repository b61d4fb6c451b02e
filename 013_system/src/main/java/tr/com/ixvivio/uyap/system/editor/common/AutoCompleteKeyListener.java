/*
 * Suggests shortcut expansions while the user types in an EditorContainer that is in edit mode. On
 * each key release it takes the text before the caret and finds the current token, which starts
 * after the later of the last word separator and the last trigger character. Once that trimmed,
 * lowercased prefix is longer than two characters, it asks ShortcutRepository for plain-text
 * matches and shows them in a popup at the caret, and each item carries a ShortcutInsertListener.
 * When the trigger character is pressed while the popup is visible, keyPressed replaces the prefix
 * with the first match and closes the popup. keyPressed relies on the suggestions and
 * suggestionMenu fields that the previous keyReleased left behind.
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

import tr.com.ixvivio.uyap.system.editor.common.text.EditorContainer;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Kısayolların takibi ve işlenmesi için kullanılan listener.
 */
public class AutoCompleteKeyListener implements KeyListener
{

	/**
	 * Scratch values that both handlers recompute on every event from the document text before the
	 * caret.
	 */
	private int caretPosition;
	private int wordStart;
	private int lastTriggerIndex;
	private int tokenStart; // kısayolun başlangıcı
	private String textBeforeCaret;
	private String prefix;

	private EditorContainer editor;

	private JMenuItem suggestionItem;
	/**
	 * Matches from the latest keyReleased search, keyed by shortcut with the expansion text as
	 * value. It is always set with at least one entry whenever suggestionMenu is shown, which
	 * keyPressed depends on.
	 */
	private Map suggestions;
	/**
	 * The current popup. It is null before the first search and after it is hidden because the
	 * prefix is too short or stopped matching.
	 */
	private JPopupMenu suggestionMenu;


	@Override
	public void keyPressed(KeyEvent e)
	{
		try {
		    editor = ((EditorContainer) e.getSource());
		    
		    // Outside edit mode the key is ignored and no shared field is updated.
		    if(editor.getDocumentState().getMode() != EditorContainer.EDIT_MODE)
            	return;
		    
		    caretPosition = editor.getCaretPosition();
			// All document text from offset 0 up to the caret. An out-of-range caret raises
			// BadLocationException, which is logged below.
			textBeforeCaret = editor.getDocument().getText(0, caretPosition);

			// lastIndexOf returns -1 when the character is absent, so wordStart becomes 0 and the
			// token starts at the beginning of the text.
			wordStart = textBeforeCaret.lastIndexOf(ShortcutChars.WORD_SEPARATOR) + 1; 
			lastTriggerIndex = textBeforeCaret.lastIndexOf(ShortcutChars.TRIGGER_CHAR);
			// Takes the later boundary. For example, in a 10-character text with the last
			// separator at 3 and the last trigger at 6, wordStart is 4, tokenStart is 7 and the
			// prefix is the last 3 characters.
			tokenStart = (wordStart > lastTriggerIndex ? wordStart : lastTriggerIndex + 1);
			
			prefix = textBeforeCaret.substring(tokenStart).trim().toLowerCase();			
		    
			// menü açıkken tetik tuşu, öneki önerilerle değiştirir
			if(e.getKeyChar() == ShortcutChars.TRIGGER_CHAR && (suggestionMenu != null && suggestionMenu.isVisible()))
			{	
				// Selects the typed prefix so that replaceSelection swaps it for the completion.
				editor.setSelectionStart(tokenStart);
				editor.setSelectionEnd(tokenStart + prefix.length());
				
				// Only the first suggestion goes through replaceSelection, replacing the prefix
				// with a single completion.
				Iterator itr = suggestions.keySet().iterator();				
		    	// With no entries nothing is inserted, but the popup still closes below.
		    	if(itr.hasNext())
		    	{
		    		String key = (String)itr.next();
		    		String menuEntry = ((String)suggestions.get(key)).toString();
		    		editor.replaceSelection(menuEntry);		    		
		    	}				
				
				suggestionMenu.setVisible(false);
				
				e.consume();
			}			
		    
		} catch (BadLocationException ex)
		{
			// The error is logged and the key is otherwise left alone.
			ErrorLogger.log(ex);
		}
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
		// not needed
	}

	/**
	 * Yazılan öneke uyan kısayolları bir popup menüde gösterir.
	 */
	@Override
	public void keyReleased(KeyEvent e)
	{
		editor = (EditorContainer) e.getSource();		

        if(editor.getDocumentState().getMode() != EditorContainer.EDIT_MODE)
        	return;
        
		// The trigger character never rebuilds the popup, because keyPressed has already handled
		// it.
		if(e.getKeyChar() == ShortcutChars.TRIGGER_CHAR)
			return;
		
		try
		{
			caretPosition = editor.getCaretPosition();
			textBeforeCaret = editor.getDocument().getText(0, caretPosition);

			wordStart = textBeforeCaret.lastIndexOf(ShortcutChars.WORD_SEPARATOR) + 1; 
			lastTriggerIndex = textBeforeCaret.lastIndexOf(ShortcutChars.TRIGGER_CHAR);
			tokenStart = (wordStart > lastTriggerIndex ? wordStart : lastTriggerIndex + 1);			
		    
			prefix = textBeforeCaret.substring(tokenStart).trim().toLowerCase();

            // Only prefixes of three or more characters are searched. "ab" shows nothing, while
            // "abc" queries the repository.
            if (prefix.length() > 2)
            {
                // false asks for plain-text shortcuts, whose values are cast to String and used
                // both as labels and as inserted text.
                suggestions = ShortcutRepository.findShortcuts(prefix,false);
                if ((suggestions.size() > 0) && (caretPosition != lastTriggerIndex))
                {
                    if (suggestionMenu == null)
                    {
                    }
                    // A fresh popup is built on each release, so its items always match the
                    // current prefix.
                    suggestionMenu = new JPopupMenu();
                    suggestionMenu.removeAll();

                    Iterator itr = suggestions.keySet().iterator();
                    while (itr.hasNext())
                    {
                        String key = (String) itr.next();
                        
                        // menüde en fazla 30 karakter gösterilir
                        String menuEntry  = ((String)suggestions.get(key)).toString();
                        // Only the label is shortened. A 45-character expansion shows its first 30
                        // characters, but the listener below still receives all 45.
                        if(menuEntry.length() > 30)
                        {
                            menuEntry = menuEntry.substring(0, 30);
                        }
                        suggestionItem = new JMenuItem(menuEntry);
                        // The listener takes the key event, whose source gives it the editor, and
                        // the prefix length to select back from the caret.
                        suggestionItem.addActionListener(new ShortcutInsertListener(e,((String)suggestions.get(key)).toString(), prefix.length()));
                        suggestionMenu.add(suggestionItem);
                        suggestionMenu.setFocusable(false);
                    }

                    Point caretCoords = editor.getCaret().getMagicCaretPosition();

                    // The popup opens 20 pixels below the caret's recorded point.
                    suggestionMenu.show(editor, caretCoords.x, caretCoords.y + 20);
                }
                else
                    if(suggestionMenu != null && suggestionMenu.isVisible())
                    {
                        suggestionMenu.setVisible(false);
                        suggestionMenu = null;
                    }
            }
		}
		catch (Exception ex)
        {
            ErrorLogger.log(ex);
        }
		
		// This runs after the try, so a prefix shortened below three characters also closes a
		// popup left from earlier. Any failure while hiding is ignored.
		if (suggestionMenu != null && prefix.length() < 3)
		{
			try{
				suggestionMenu.setVisible(false);
				suggestionMenu = null;
			}
			catch(Exception ex)
			{
                // yutuluyor
			}
		}
		// Repaints so a hidden popup leaves no trace on the editor.
		editor.repaint();
	}
}//AutoCompleteKeyListener...
