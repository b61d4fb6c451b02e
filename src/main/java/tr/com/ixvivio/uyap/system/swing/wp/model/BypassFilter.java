/*
 * Extends DocumentFilter with three methods that return the document events of an insertion,
 * removal or replacement. Each casts the given bypass to EventBypass and delegates to its matching
 * method, so the bypass passed in must be an EventBypass.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DocumentFilter;

/**
 * Adds operations returning the document events, delegated to an
 * EventBypass.
 * 
 * @see EventBypass
 * 
 */
public class BypassFilter extends DocumentFilter {

    public AbstractDocument.DefaultDocumentEvent[] insertEvents(DocumentFilter.FilterBypass fb,
		int offs, String str, AttributeSet a) {
    // A bypass that is not an EventBypass fails here with a ClassCastException.
    return ((EventBypass) fb).insertEvents(offs, str, a);
}

public AbstractDocument.DefaultDocumentEvent removeEvent(DocumentFilter.FilterBypass fb,
		int offs, int len) {
	return ((EventBypass) fb).removeEvent(offs, len);

}
public AbstractDocument.DefaultDocumentEvent[] replaceEvents(DocumentFilter.FilterBypass fb,
		int offs, int length, String str, AttributeSet a) {
	return ((EventBypass) fb).replaceEvents(offs, length, str, a);
}
}
