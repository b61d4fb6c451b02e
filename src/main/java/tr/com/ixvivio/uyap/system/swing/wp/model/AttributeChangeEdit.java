package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Undoable change of a run's attributes. It is made before the run changes and keeps a copy of
 * what the run had; undo brings that copy back, redo what the run had before the undo.
 * reverseDiff is the difference that takes the change back, replacing tells whether the change
 * replaced all of the run's attributes.
 */
public class AttributeChangeEdit extends AbstractUndoableEdit {

	protected Element run;
	protected AttributeDiff reverseDiff;
	protected boolean replacing;
	protected AttributeSet before;
	protected AttributeSet after;

	public AttributeChangeEdit(Element run, AttributeDiff reverseDiff, boolean replacing) {
		this.run = run;
		this.reverseDiff = reverseDiff;
		this.replacing = replacing;
		this.before = run.getAttributes().copyAttributes();
	}

	public AttributeDiff getReverseDiff() {
		return reverseDiff;
	}

	public boolean isReplacing() {
		return replacing;
	}

	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		MutableAttributeSet attrs = (MutableAttributeSet) run.getAttributes();
		after = attrs.copyAttributes();
		attrs.removeAttributes(attrs);
		attrs.addAttributes(before);
	}

	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		MutableAttributeSet attrs = (MutableAttributeSet) run.getAttributes();
		attrs.removeAttributes(attrs);
		attrs.addAttributes(after);
	}
}
