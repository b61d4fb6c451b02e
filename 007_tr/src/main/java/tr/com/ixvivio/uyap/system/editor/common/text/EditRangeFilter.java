package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.prof.filter.ListRangeFilter;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class EditRangeFilter extends ListRangeFilter {

	/** Current edit mode */
	Flags32 editMode;

	/** Listens for edit mode property changes */
	protected EventListener modeListener;

	private EditorPane2 editor = null;

	public EditRangeFilter(EditorPane2 editor) {
		super(editor);
		setEditor(editor);
	}

	@Override
	protected void initialize() {
		super.initialize();
		if (editor != null)
			editMode = editor.getChecker();
		else
			editMode = Flags32.empty();
		modeListener = new EditModeListener(this);

	}

	public EditorPane2 getEditor() {
		return editor;
	}

	public DocumentEx getDocument2() {
		return (DocumentEx) editor.getDocument();
	}

	/**
	 * Removes the listener from the old editor first, so only the new editor updates editMode.
	 * editor must not be null, and modeListener must already exist.
	 */
	public void setEditor(EditorPane2 editor) {
		//uninstall
		if (this.editor != null)
			this.editor.removeListener(PropertyChangeListener.class, modeListener);
		//install
		this.editor = editor;
		editor.addListener(PropertyChangeListener.class, modeListener);
	}

	private boolean isBeforeStart(int offset) {
		if (offset < getDocument2().getStartLimit()) {
			return true;
		}
		return false;
	}

	private boolean isAfterEnd(int offset) {
		int lm = getDocument2().getEndLimit();
		// A negative end limit means there is no upper bound.
		if (offset > ((lm < 0 ? Integer.MAX_VALUE : lm - 1)))
			return true;
		return false;
	}

	protected int getStartLimit() {
		return getDocument2().getStartLimit();
	}

	protected int getEndLimit() {
		return getDocument2().getEndLimit();
	}

	/**
	 * RESTRICT_BOTH allows only [start, end-1]. RESTRICT_START alone allows only offsets before
	 * start, and RESTRICT_END alone only offsets after end-1.
	 */
	protected boolean isAllowed(int pos) {
		if (editMode.isSet(EditorPane2.RESTRICT_BOTH)) {
			if ((isBeforeStart(pos)) || (isAfterEnd(pos)))
				return false;
		} else {
			if ((editMode.isSet(EditorPane2.RESTRICT_START)) && (!isBeforeStart(pos)))
				return false;
			if ((editMode.isSet(EditorPane2.RESTRICT_END)) && (!isAfterEnd(pos)))
				return false;
		}
		return true;
	}

	/**
	 * RESTRICT_START is checked first and wins when both flags are set. With start=10, offset 15
	 * becomes 9; with no restriction flag it becomes 15 only if end is above 15.
	 */
	protected int clampOffset(int offset, Position.Bias bias) {
		int startOffset = getStartLimit();
		int endOffset = getEndLimit();
		if ((startOffset < 0) && (endOffset < 0))
			return offset;
		if ((editMode.isSet(EditorPane2.RESTRICT_START)) && (startOffset > 0))
			return Math.min(startOffset - 1, offset);
		if ((editMode.isSet(EditorPane2.RESTRICT_END)) && (endOffset > 0))
			return Math.max(endOffset, offset);
		if (offset < startOffset)
			return startOffset;
		if ((endOffset > 0) && (offset > endOffset - 1))
			return endOffset - 1;
		return offset;
	}

	@Override
	protected int filterOffset(int offset, Position.Bias bias) {
		// The offset is clamped to the limits before the parent filter sees it.
		return super.filterOffset(clampOffset(offset, bias), bias);

	}

}
