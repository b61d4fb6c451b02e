/*
 * Undoes or redoes a document property change recorded by AbstractWpDocument.setProperty, writing
 * the old or new value back with undo set to false so that replaying it records no further edit.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Oznitelik degisim geri alma.
 * 
 */
public class AttributeUndoableEdit extends AbstractUndoableEdit {

	protected String key;

	protected Object oldValue;

	protected Object newValue;

	final AbstractWpDocument document;

	public AttributeUndoableEdit(AbstractWpDocument doc, String key, Object oldValue, Object newValue) {
		super();
		this.document = doc;
		this.key = key;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	@Override
	public void redo() {
		super.redo();
		document.setProperty(key, newValue, false);
	}

	@Override
	public void undo() {
		super.undo();
		document.setProperty(key, oldValue, false);
	}
}
