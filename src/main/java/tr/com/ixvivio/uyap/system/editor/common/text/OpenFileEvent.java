package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * A file is to be opened in the editor.
 */
public class OpenFileEvent extends ActionHandler {

	public OpenFileEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
