/*
 * Lets a DocumentFilter finish a removal on the EditorDocument it was built for, by calling that
 * document's removeText so the request does not go back through remove and the filter again.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

class DocumentBypass extends DocumentFilter.FilterBypass
{

	final EditorDocument document;

	DocumentBypass(EditorDocument document)
	{
		this.document = document;
	}

	public Document getDocument()
	{
		return null;
	}

	public void insertString(int offset, String string, AttributeSet attr)
	{
		return;
	}

	public void remove(int offset, int length) throws BadLocationException
	{
		// When reached from EditorDocument.remove, the write lock is already held.
		document.removeText(offset, length);
	}

	public void replace(int offset, int length, String text, AttributeSet attrs)
	{
		return;
	}
}
