package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * An undoable edit of the attributes of an element.
 * If it is a 'replaceAll', then the attributes of element will be replaced
 * entirely on redo. Otherwise, the extra attributes of the change are removed
 * before the change is applied.
 */
public class AttributeUndoableEdit2 extends AbstractUndoableEdit {

    private static final long serialVersionUID = -3315574864296740803L;

    /** The change made. */
	protected AttributeSnapshot change;

	/** The saved attributes to support undo. */
	protected AttributeSet savedAttributes;

	/** True if the change represents a replacement of all attributes. */
	protected boolean replaceAll;

	/** The Element object that was modified. */
	protected Element element;

	/**
	 * Construct a change event for an element.
	 * 
	 * @param e
	 *            The element being changed.
	 * @param tmp
	 *            The set of attributes describing the change
	 * @param replace
	 *            true if all attributes of the element are replaced.
	 */
	public AttributeUndoableEdit2(Element e, AttributeSnapshot tmp, boolean replace) {
		super();
		element = e;
		change = tmp;
		replaceAll = replace;
		// The snapshot is taken here, so the edit must be built before the change is applied. Undo
		// restores exactly this state.
		savedAttributes = element.getAttributes().copyAttributes();
	}

	/**
	 * Redo the change.
	 */
	public void redo() {
		super.redo();
		// The element's attribute set must be mutable, or this cast throws ClassCastException.
		MutableAttributeSet mas = (MutableAttributeSet) element.getAttributes();
		// drop the attributes to be replaced before applying the change
		if (replaceAll) {
			// Passing the set itself removes every attribute it holds.
			mas.removeAttributes(mas);
		} else if (change.getExtras() != null) {
			mas.removeAttributes(change.getExtras().elements());
		}
		mas.addAttributes(change.getAttributes());
	}

	/**
	 * Set the attributes of the element to the saved ones.
	 */
	public void undo() {
		super.undo();
		MutableAttributeSet mas = (MutableAttributeSet) element.getAttributes();
		// Undo always clears the whole set before restoring the snapshot, whatever kind of change
		// was made.
		mas.removeAttributes(mas);
		mas.addAttributes(savedAttributes);
	}

}
