package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The paragraph attributes at the caret changed; the value is the paragraph Element at the caret.
 */
public class ParagraphAttributesEvent extends ActionHandler {

	public ParagraphAttributesEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
