package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The insert/overwrite mode changed; the value is the mode as an Integer.
 */
public class InsertModeEvent extends ActionHandler {

	public InsertModeEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
