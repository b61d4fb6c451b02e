package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * Collects every match of a pattern in a document, holding each start as a Position so later edits
 * move it.
 */
public class PatternMatches {

	/**
	 * Named group'u verilen kalip
	 */	
	protected Pattern pattern;
	
	/**
	 * Bulunan PatternMatch nesnelerinin tutuldugu liste
	 */
	protected ArrayList matches;

	/**
	 * Kalibin dokumandaki tum eslesmelerini konumlariyla birlikte toplar
	 * @param pattern	- Named group'u verilen kalip
	 * @param document	- Ilgili dokuman
	 */
	PatternMatches(String pattern, DocumentEx document)
	{
		try
		{
			this.pattern = Pattern.compile(pattern);
			matches = new ArrayList(10);
			String match;
			int startOffset, endOffset;
			
			StringBuffer stmp = new StringBuffer(document.getText(0,document.getLength()));
			Matcher matcher = this.pattern.matcher(stmp);
			// The next search starts at the previous match end; a pattern that can match the empty
			// string moves the search on by one character after each empty match.
			while (matcher.find())
			{ 
				startOffset = matcher.start();
				endOffset = matcher.end();
				match = document.getText(startOffset, endOffset - startOffset);
				Position pos = document.createPosition(startOffset);
							
				matches.add(new PatternMatch(this, match, pos));				 			
			}
		}
		catch (BadLocationException e)
		{
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Kelimelerin dokumandan kaldirilmasi icin
	 * @param document	- Ilgili dokuman
	 */
	void removeMatches(DocumentEx document) throws BadLocationException
	{
		// Offsets come from the Positions, so each removal already accounts for the earlier ones.
		final int num = matches.size();
		for (int i = 0; i < num; i++)
		{
			PatternMatch match = (PatternMatch) matches.get(i);
			document.remove(match.position.getOffset(), match.text.length());
		}
	}
	
	/**
	 * Kalip ile eslesen dokuman icerisindeki kelimelerin "replacer"dan gelen kelime ile degistirilmesi icin
	 * @param document	- Ilgili dokuman
	 * @param replacer	- Degistirilecek tum kelimelerin yerine kullanlacak kalip
	 */	
	void replaceMatches(DocumentEx document, MatchReplacer replacer)
	{
		try
		{
			final int num = matches.size();
			for (int i = 0; i < num; i++)
			{
				PatternMatch match = (PatternMatch) matches.get(i);
				String text = match.text;
				// A null replacer inserts the matched text itself; a null result skips the match.
				if (replacer != null)
					text = replacer.replace(text);
					
				if (text != null)
				{
					final int offset = match.position.getOffset(); 
					final AttributeSet attrs = document.getCharacterElement(offset).getAttributes(); 	
					    
					// The text is inserted at the match start; the matched text is not removed
					// here.
					document.insertString(offset, text, adjustAttributes(text, attrs));
				}
			}
		}
		catch (BadLocationException e)
		{
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Adjusts the element name for the inserted text. A space or tab element receiving other text
	 * becomes "content" with its font attributes kept. The text must not be empty when an element
	 * name is set.
	 */
	protected AttributeSet adjustAttributes(String text, AttributeSet attrs)
	{
        String fieldName = (String)attrs.getAttribute("$ename");
        if (fieldName != null)
        {
     		char firstChar = text.charAt(0);
	        if (fieldName.equals("space") || fieldName.equals("tab"))
	        {
	        	// replacement should be a tab or space 
	        	if (!TextHelper.isSpaceOrTab(firstChar))
	        	{
	        		// but is not, mark it as content and keep the font attributes
			        SimpleAttributeSet newAttrs = new SimpleAttributeSet(attrs);
	        		newAttrs.addAttribute("$ename", "content");
	        		attrs = newAttrs;
	        	}
	        }
	        else
	        {
		        if (TextHelper.isSpaceOrTab(firstChar))
		        {
		        	if (TextHelper.isTab(firstChar))
		        	{
				        SimpleAttributeSet newAttrs = new SimpleAttributeSet(attrs);
		        		newAttrs.addAttribute("$ename", "tab");
		        		attrs = newAttrs;
		        	}
		        	else if (TextHelper.isSpaceCharacter(firstChar))
		        	{
				        SimpleAttributeSet newAttrs = new SimpleAttributeSet(attrs);
		        		newAttrs.addAttribute("$ename", "space");
		        		attrs = newAttrs;
		        	}
		        }        	
	        }
		}
    	
    	return attrs;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * One match: its text and where it starts, as a Position that follows later edits.
	 */
	static class PatternMatch
	{
		final PatternMatches owner;
		final String text;
		final Position position;

		PatternMatch(PatternMatches owner, String text, Position position)
		{
			this.owner = owner;
			this.text = text;
			this.position = position;
		}
	}

	/**
	 * Gives the text to insert for a matched text; null skips the match.
	 */
	interface MatchReplacer
	{
		String replace(String text);
	}
}
