/*
 * A document event tied to a given AbstractWpDocument; the qualified document.super call is needed
 * because DefaultDocumentEvent is an inner class of AbstractDocument.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

/**
 * Dokuman degisim olayi.
 * 
 */
public class DocumentChangeEvent extends AbstractDocument.DefaultDocumentEvent {

	final AbstractWpDocument document;

	public DocumentChangeEvent(AbstractWpDocument document, int offset, int length, DocumentEvent.EventType type) {
		document.super(offset, length, type);
		this.document = document;
	}
}
