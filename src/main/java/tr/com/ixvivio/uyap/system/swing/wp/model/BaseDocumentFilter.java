package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * The default filter of a StructuredDocument and the base of EditorDocumentFilter: every edit goes
 * straight to the bypass. Subclasses override these methods to refuse edits and call them to let
 * an edit through; filterRemove is the remove that hands back the document event.
 */
public class BaseDocumentFilter extends BypassFilter {

	protected final Document document;

	public BaseDocumentFilter(Document document) {
		this.document = document;
	}

	@Override
	public void remove(FilterBypass fb, int offset, int length) {
		try {
			fb.remove(offset, length);
		} catch (BadLocationException e) {
			// The edit methods here declare no checked exception, so it goes on unchanged.
			throw sneakyThrow(e);
		}
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) {
		try {
			fb.replace(offset, length, text, attrs);
		} catch (BadLocationException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) {
		try {
			fb.insertString(offset, string, attr);
		} catch (BadLocationException e) {
			throw sneakyThrow(e);
		}
	}

	public AbstractDocument.DefaultDocumentEvent filterRemove(FilterBypass fb, int offset, int length) {
		return removeEvent(fb, offset, length);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
