package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The modified state of the document in the editor changed; the value is the document.
 */
public class ModificationEvent extends ActionHandler {

	public ModificationEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
