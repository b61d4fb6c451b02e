package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The indents of the paragraph at the caret changed.
 */
public class IndentChangedEvent extends ActionHandler {

	public IndentChangedEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
