package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Keeps the bold, italic and underline buttons of an EditorBaseFrame's style bar in step with the
 * character attributes at the caret (the pane's AttributesChangedCharacterNotifier, whose value is
 * that attribute set): the buttons follow their actions' selected state.
 */
class CharFormatHandler implements ViewTypeListener {
	final EditorBaseFrame frame;

	CharFormatHandler(EditorBaseFrame frame) {
		this.frame = frame;
	}

	public int resolveIndex(ViewContext context) {
		Object value = context.getValue();
		if (!(value instanceof AttributeSet))
			return NO_RESULT;
		AttributeSet attributes = (AttributeSet) value;
		setSelected("font-bold", StyleConstants.isBold(attributes));
		setSelected("font-italic", StyleConstants.isItalic(attributes));
		setSelected("font-underline", StyleConstants.isUnderline(attributes));
		return 0;
	}

	void setSelected(String actionName, boolean selected) {
		Action action = frame.getEditorActionMap().get(actionName);
		if (action != null)
			action.putValue(Action.SELECTED_KEY, Boolean.valueOf(selected));
	}
}
