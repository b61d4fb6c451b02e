package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Filter that forwards all operations to the bypass of its host,
 * ignoring the bypass passed in.
 *
 */
public class ForwardingFilter extends BypassFilter {

    /**
     * Every operation uses this host's bypass, never the bypass passed in.
     */
    final AdvDocument host;

    /**
     * Instantiates a new forwarding filter with host
     * @param host
     */
    protected ForwardingFilter(AdvDocument host) {
        super();
        this.host = host;
    }

    /**
 * Inserts the specified text at offset.
 */
public void insertString(FilterBypass fb, int offset, String string,
		AttributeSet attr){
    try {
        // The host's bypass is fetched again on each call, so a replaced bypass takes effect at
        // once.
        host.getBypass2().insertString(offset, string, attr);
    } catch (BadLocationException e) {
        // BadLocationException is rethrown unchecked because these overrides declare no checked
        // exception.
        throw sneakyThrow(e);
    }
}

/**
 * Removes the specified region of text.
 */
public void remove(FilterBypass fb, int offset, int length){
    try {
        host.getBypass2().remove(offset, length);
    } catch (BadLocationException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Replaces the text at offset for length with the specified text.
 */
public void replace(FilterBypass fb, int offset, int length, String string
		, AttributeSet attr){
    try {
        host.getBypass2().replace(offset, length, string, attr);
    } catch (BadLocationException e) {
        throw sneakyThrow(e);
    }
}

public AbstractDocument.DefaultDocumentEvent removeEvent(DocumentFilter.FilterBypass fb,
        int offs, int len) {
    // The host's bypass must be an EventBypass, or this cast throws ClassCastException.
    return ((EventBypass) host.getBypass2()).removeEvent(offs, len);
}

public AbstractDocument.DefaultDocumentEvent[] insertEvents(DocumentFilter.FilterBypass fb,
        int offs, String str, AttributeSet a) {
    return ((EventBypass) host.getBypass2()).insertEvents(offs, str, a);
}
public AbstractDocument.DefaultDocumentEvent[] replaceEvents(DocumentFilter.FilterBypass fb,
		int offs, int length, String str, AttributeSet a) {
	return ((EventBypass) host.getBypass2()).replaceEvents(offs, length, str, a);
}

// rethrows a checked exception without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the same exception object propagates unwrapped.
    throw (T) thrown;
}

}
