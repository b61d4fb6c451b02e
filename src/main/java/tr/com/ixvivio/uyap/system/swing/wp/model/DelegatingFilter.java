/*
 * Forwards each edit, and each request for the matching document events, to the page document's
 * getBypass2() object, which is fetched anew on every call; the FilterBypass argument goes unused.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class DelegatingFilter extends BypassFilter
{
	final AdvDocument pageDocument;

	protected DelegatingFilter(AdvDocument pageDocument)
	{
		super();
		this.pageDocument = pageDocument;
	}

	public void insertString(DocumentFilter.FilterBypass fb, int offset, String str, AttributeSet attrs)
	throws BadLocationException
	{
		pageDocument.getBypass2().insertString(offset, str, attrs);
	}

	public void remove(DocumentFilter.FilterBypass fb, int offset, int length)
	throws BadLocationException
	{
		pageDocument.getBypass2().remove(offset, length);
	}

	public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String str, AttributeSet attrs)
	{
		// The inner replace can throw the checked BadLocationException, which this signature does
		// not declare, so it is rethrown through rethrow instead of being wrapped.
		try
		{
			pageDocument.getBypass2().replace(offset, length, str, attrs);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	//Event generation methods
	@Override
	public AbstractDocument.DefaultDocumentEvent removeEvent(DocumentFilter.FilterBypass fb, int offset, int length)
	{
		// If getBypass2() returns something that does not implement EventBypass, this cast throws
		// ClassCastException; the same holds in the two methods below.
		EventBypass innerDocument = (EventBypass) pageDocument.getBypass2();
		return innerDocument.removeEvent(offset, length);
	}

	@Override
	public AbstractDocument.DefaultDocumentEvent[] insertEvents(DocumentFilter.FilterBypass fb, int offset, String str, AttributeSet attrs)
	{
		EventBypass innerDocument = (EventBypass) pageDocument.getBypass2();
		return innerDocument.insertEvents(offset, str, attrs);
	}

	@Override
	public AbstractDocument.DefaultDocumentEvent[] replaceEvents(DocumentFilter.FilterBypass fb, int offset, int length, String str,
			AttributeSet attrs)
	{
		EventBypass innerDocument = (EventBypass) pageDocument.getBypass2();
		return innerDocument.replaceEvents(offset, length, str, attrs);
	}

	//Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased at run time, so the original throwable propagates unchanged; the
		// return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
