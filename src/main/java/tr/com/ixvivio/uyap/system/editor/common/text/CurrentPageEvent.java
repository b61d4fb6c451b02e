package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The caret moved to another page; the value is the page number as an Integer.
 */
public class CurrentPageEvent extends ActionHandler {

	public CurrentPageEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
