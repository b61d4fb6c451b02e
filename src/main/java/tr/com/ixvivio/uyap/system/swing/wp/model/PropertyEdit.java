package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undo of a document property change: undo sets the old value again, redo the new one, neither
 * posting a new undoable edit.
 */
public class PropertyEdit extends AbstractUndoableEdit {

	private static final long serialVersionUID = 1L;

	protected String key;

	protected Object oldValue;

	protected Object newValue;

	final WpBaseDocument document;

	public PropertyEdit(WpBaseDocument document, String key, Object oldValue, Object newValue) {
		this.document = document;
		this.key = key;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	@Override
	public void redo() {
		super.redo();
		document.setPropertyValue(key, newValue, false);
	}

	@Override
	public void undo() {
		super.undo();
		document.setPropertyValue(key, oldValue, false);
	}
}
