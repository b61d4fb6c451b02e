package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * A new document was loaded into the editor; the value is the document.
 */
public class EditEvent extends ActionHandler {

	public EditEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
