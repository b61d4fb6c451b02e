package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Style;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * An undoable edit that manages related parent style attributes by switching the
 * resolve parent of an element between the given style and the previous parent.
 */

class StyleResolveUndoableEdit extends AbstractUndoableEdit{
	protected AbstractDocument.AbstractElement element;
	protected Style style;
	protected AttributeSet previousParent;

	public StyleResolveUndoableEdit(AbstractDocument.AbstractElement element, Style style){
		this.element=element;
		this.style=style;
		// The old parent is captured here, so the edit must be created before the element's
		// resolve parent is changed.
		this.previousParent=element.getResolveParent();
	}

	@Override
	public void redo() {
		super.redo();
		// super.redo runs first so an edit that may not be redone throws before the element is
		// touched.
		element.setResolveParent(style);
	}

	@Override
	public void undo() {
		super.undo();
		element.setResolveParent(previousParent);
	}
}
