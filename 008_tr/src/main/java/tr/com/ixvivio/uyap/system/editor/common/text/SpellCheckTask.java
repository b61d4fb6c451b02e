/*
 * Marks misspelled words across the whole document. It walks the document's words and skips null,
 * all-uppercase, one-character and ignored words. It checks the remaining words with the
 * SpellChecker singleton and sets the misspelled attribute on the range of each word that fails.
 * SpellCheckWorker runs it on the event thread through invokeAndWait. On success it refreshes the
 * pane and queues SpellCheckFinishTask. On any exception it clears the caret's spell-check flag
 * and ends the document's spell-check state itself.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.spelling.WordIterator;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class SpellCheckTask implements Runnable{
	final SpellCheckWorker parent;
	SpellCheckTask(SpellCheckWorker parent, DocumentEx document, EditorTextPane textPane, int currentCaretPos, JFrame rootWindow) {
		super();
		this.parent = parent;
		this.document = document;
		this.textPane = textPane;
		this.currentCaretPos = currentCaretPos;
		this.rootWindow = rootWindow;
	}
	private final DocumentEx document;
	private final EditorTextPane textPane;
	private final int currentCaretPos;
	private final JFrame rootWindow;


	@Override
	public void run()
	{
		try
		{
			WordIterator wordIterator = new WordIterator(document, 0);

			String text = this.textPane.getDocument().getText(0,this.textPane.getDocument().getLength());
			StringTokenizer types = new StringTokenizer(text);

			// Each startSpellCheck is closed by endSpellCheck, either in SpellCheckFinishTask or
			// in the catch block below.
			document.startSpellCheck();
			while (wordIterator.hasNext()) 
			{
				String word = wordIterator.next();
				if (word == null) 
				{
					continue;
				}
				
				// A word equal to its uppercase form is skipped, e.g. "ABC", or "123" because
				// digits do not change.
				if (! word.equals(word.toUpperCase()))
				{
					if (word.length()>1 && ! Utils.isIgnored(word))
					{
						if(!SpellChecker.getInstance().kelimeDenetle(word)) 
						{
							final SimpleAttributeSet AttributeSet = new SimpleAttributeSet();
							ParagraphUtils.setMisspelled(AttributeSet, true);
							// The range comes from the iterator's start and end for the word it
							// just returned.
							textPane.applyAttributes(AttributeSet, wordIterator.getStart(), wordIterator.getEnd(), false);
						}
	
					}
				}

			}
			
			textPane.refresh();
			
			SwingUtilities.invokeLater(new SpellCheckFinishTask(this, textPane, currentCaretPos, document, rootWindow));
		}
		catch (Exception e)
		{
			((EditorCaret)textPane.getCaret()).setSpellCheckActive(false);	
			document.endSpellCheck();
			EditorLogger.getLogger().info("ftSpellCheck Error : ");
			ErrorLogger.logError(e);
		}

	}
	
}
