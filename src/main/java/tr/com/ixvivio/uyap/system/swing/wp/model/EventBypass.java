/*
 * Abstract FilterBypass whose remove, insert and replace variants return the DefaultDocumentEvents
 * they produce; BypassFilter casts its bypass to this type to reach them.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DocumentFilter;

/**
 * FilterBypass whose operations return the resulting document events.
 * 
 */
public abstract class EventBypass extends DocumentFilter.FilterBypass {

    public abstract AbstractDocument.DefaultDocumentEvent removeEvent(int offs, int len);
	

	/**
	 * Returns an array, so one insertion may yield several events.
	 */
	public abstract AbstractDocument.DefaultDocumentEvent[] insertEvents(int offs, String str,
			AttributeSet a);


	public abstract AbstractDocument.DefaultDocumentEvent[] replaceEvents(int offs, int length, String str,
			AttributeSet a);

	
}
