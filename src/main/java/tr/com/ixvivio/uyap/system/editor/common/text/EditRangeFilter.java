/*
 * Limits where the caret can go in a DocumentEx according to the editor's edit-mode flags, using
 * the body start offset and the footer start offset as the borders between header, body and
 * footer. Caret offsets reach resolveOffset, which clamps them with clampOffset and then hands the
 * result to the page-break filter this class extends. initialize reads the mode from the editor,
 * or uses an empty flag set when there is no editor, and builds the mode listener that setEditor
 * moves from any earlier editor to the new one.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.prof.navigation.PageBreakNavigationFilter;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class EditRangeFilter extends PageBreakNavigationFilter {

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
			editMode = editor.getEditMode();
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

	public void setEditor(EditorPane2 editor) {
		//uninstall
		if (this.editor != null)
			this.editor.removeListener(PropertyChangeListener.class, modeListener);
		//install
		this.editor = editor;
		editor.addListener(PropertyChangeListener.class, modeListener);
	}

	private boolean isBeforeStart(int offset) {
		if (offset < getDocument2().getBodyStartOffset()) {
			return true;
		}
		return false;
	}

	private boolean isAfterEnd(int offset) {
		int lm = getDocument2().getFooterStartOffset();
		// A negative footer offset means there is no footer, so nothing counts as after the end;
		// with the footer at 40, offsets from 40 up do.
		if (offset > ((lm < 0 ? Integer.MAX_VALUE : lm - 1)))
			return true;
		return false;
	}

	protected int getStartLimit() {
		return getDocument2().getBodyStartOffset();
	}

	protected int getEndLimit() {
		return getDocument2().getFooterStartOffset();
	}

	/**
	 * BODY_MODE allows only [start, end-1]. HEADER_MODE alone allows only offsets before
	 * start, and FOOTER_MODE alone only offsets after end-1.
	 */
	protected boolean isAllowed(int pos) {
		if (editMode.isSet(EditorPane2.BODY_MODE)) {
			if ((isBeforeStart(pos)) || (isAfterEnd(pos)))
				return false;
		} else {
			if ((editMode.isSet(EditorPane2.HEADER_MODE)) && (!isBeforeStart(pos)))
				return false;
			if ((editMode.isSet(EditorPane2.FOOTER_MODE)) && (!isAfterEnd(pos)))
				return false;
		}
		return true;
	}

	/**
	 * HEADER_MODE is checked first and wins when both flags are set. With start=10, offset 15
	 * becomes 9; with no restriction flag it becomes 15 only if end is above 15.
	 */
	protected int clampOffset(int offset, Position.Bias bias) {
		int startOffset = getStartLimit();
		int endOffset = getEndLimit();
		// With neither border present, offsets pass through untouched.
		if ((startOffset < 0) && (endOffset < 0))
			return offset;
		if ((editMode.isSet(EditorPane2.HEADER_MODE)) && (startOffset > 0))
			return Math.min(startOffset - 1, offset);
		// Footer mode raises offsets to the footer start: with end=50, offset 20 becomes 50.
		if ((editMode.isSet(EditorPane2.FOOTER_MODE)) && (endOffset > 0))
			return Math.max(endOffset, offset);
		// Otherwise the offset is held inside [start, end-1]: with start=10 and end=50, offset 5
		// becomes 10 and offset 60 becomes 49.
		if (offset < startOffset)
			return startOffset;
		if ((endOffset > 0) && (offset > endOffset - 1))
			return endOffset - 1;
		return offset;
	}

	@Override
	protected int resolveOffset(int offset, Position.Bias bias) {
		return super.resolveOffset(clampOffset(offset, bias), bias);

	}

}
