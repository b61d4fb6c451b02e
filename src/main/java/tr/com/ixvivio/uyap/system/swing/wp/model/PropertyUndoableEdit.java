package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undo of a property change of a {@link TemplateDocument}: undo sets the old value again, redo the
 * new one, neither posting a new undoable edit (the same job as {@link PropertyEdit} does for a
 * WpBaseDocument).
 */
public class PropertyUndoableEdit extends AbstractUndoableEdit {

	private static final long serialVersionUID = 1L;

	protected final TemplateDocument document;

	protected final String key;

	protected final Object oldValue;

	protected final Object newValue;

	public PropertyUndoableEdit(TemplateDocument document, String key, Object oldValue, Object newValue) {
		this.document = document;
		this.key = key;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	@Override
	public void redo() {
		super.redo();
		document.setPropertyUndoable(key, newValue, false);
	}

	@Override
	public void undo() {
		super.undo();
		document.setPropertyUndoable(key, oldValue, false);
	}
}
