package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Sends every edit and event request to the paged document's inner document. The filter bypass is
 * never used.
 */
public class DelegatingFilter extends EventFilter
{
	final PagedDocument pageDocument;

	protected DelegatingFilter(PagedDocument pageDocument)
	{
		super();
		this.pageDocument = pageDocument;
	}

	public void insertString(DocumentFilter.FilterBypass fb, int offset, String str, AttributeSet attrs)
	throws BadLocationException
	{
		pageDocument.getInnerDocument().insertString(offset, str, attrs);
	}

	public void remove(DocumentFilter.FilterBypass fb, int offset, int length)
	throws BadLocationException
	{
		pageDocument.getInnerDocument().remove(offset, length);
	}

	/**
	 * Declares no checked exception. rethrow still lets a BadLocationException from the inner
	 * document reach the caller unwrapped.
	 */
	public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String str, AttributeSet attrs)
	{
		try
		{
			pageDocument.getInnerDocument().replace(offset, length, str, attrs);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	//Event generation methods
	@Override
	public AbstractDocument.DefaultDocumentEvent removeUpdate(DocumentFilter.FilterBypass fb, int offset, int length)
	{
		// The inner document must be an EventDocument, or this cast throws ClassCastException. The
		// same applies to the two methods below.
		EventDocument innerDocument = (EventDocument) pageDocument.getInnerDocument();
		return innerDocument.removeUpdate(offset, length);
	}

	@Override
	public AbstractDocument.DefaultDocumentEvent[] insertUpdate(DocumentFilter.FilterBypass fb, int offset, String str, AttributeSet attrs)
	{
		EventDocument innerDocument = (EventDocument) pageDocument.getInnerDocument();
		return innerDocument.insertUpdate(offset, str, attrs);
	}

	@Override
	public AbstractDocument.DefaultDocumentEvent[] replaceUpdate(DocumentFilter.FilterBypass fb, int offset, int length, String str,
			AttributeSet attrs)
	{
		EventDocument innerDocument = (EventDocument) pageDocument.getInnerDocument();
		return innerDocument.replaceUpdate(offset, length, str, attrs);
	}

	//Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// At the call site T is inferred as an unchecked type, so no throws clause is needed. The
		// return type lets callers write "throw rethrow(e)" so the compiler sees the path end.
		throw (T) thrown;
	}
}
