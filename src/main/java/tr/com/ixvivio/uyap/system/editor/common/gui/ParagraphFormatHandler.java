package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Keeps the four alignment buttons of an EditorBaseFrame's style bar in step with the paragraph
 * attributes at the caret (AttributesChangedParagraphAction): exactly one of left, center, right
 * and both-justify is selected, as the built ParagraphStateListener does for EditorToolBar.
 */
class ParagraphFormatHandler implements ViewTypeListener {
	final EditorBaseFrame frame;

	ParagraphFormatHandler(EditorBaseFrame frame) {
		this.frame = frame;
	}

	public int resolveIndex(ViewContext context) {
		Object value = context.getValue();
		if (!(value instanceof AttributeSet))
			return NO_RESULT;
		int alignment = StyleConstants.getAlignment((AttributeSet) value);
		setSelected("left-justify", alignment == StyleConstants.ALIGN_LEFT);
		setSelected("center-justify", alignment == StyleConstants.ALIGN_CENTER);
		setSelected("right-justify", alignment == StyleConstants.ALIGN_RIGHT);
		setSelected("both-justify", alignment == StyleConstants.ALIGN_JUSTIFIED);
		return 0;
	}

	void setSelected(String actionName, boolean selected) {
		Action action = frame.getEditorActionMap().get(actionName);
		if (action != null)
			action.putValue(Action.SELECTED_KEY, Boolean.valueOf(selected));
	}
}
