package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The caret moved; the value is the element at the caret.
 */
public class CaretEvent2 extends ActionHandler {

	public CaretEvent2(EditorComponent component, Object value) {
		super(component, value);
	}
}
