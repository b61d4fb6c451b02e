package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Keeps the bulleted and numbered list buttons of an EditorBaseFrame's style bar in step with the
 * paragraph at the caret (AttributesChangedParagraphAction), as the built ParagraphStateListener
 * does; refresh() reads the caret's paragraph directly (DeferredInit runs it once at start).
 */
class ListFormatHandler implements ViewTypeListener {
	final EditorBaseFrame frame;

	ListFormatHandler(EditorBaseFrame frame) {
		this.frame = frame;
	}

	public int resolveIndex(ViewContext context) {
		Object value = context.getValue();
		if (value instanceof Element)
			value = ((Element) value).getAttributes();
		if (!(value instanceof AttributeSet))
			return NO_RESULT;
		update((AttributeSet) value);
		return 0;
	}

	/** The state of the paragraph at the caret of the frame's text pane. */
	void refresh() {
		if (frame.getTextModel() == null || !(frame.getTextModel().getDocument() instanceof javax.swing.text.StyledDocument))
			return;
		javax.swing.text.StyledDocument doc = (javax.swing.text.StyledDocument) frame.getTextModel().getDocument();
		update(doc.getParagraphElement(frame.getTextModel().getCaretPosition()).getAttributes());
	}

	void update(AttributeSet attributes) {
		setSelected("font-bulleted", ParagraphAttributes.isBulleted(attributes));
		setSelected("font-numbered", ParagraphAttributes.isNumbered(attributes));
	}

	void setSelected(String actionName, boolean selected) {
		Action action = frame.getEditorActionMap().get(actionName);
		if (action != null)
			action.putValue(Action.SELECTED_KEY, Boolean.valueOf(selected));
	}
}
