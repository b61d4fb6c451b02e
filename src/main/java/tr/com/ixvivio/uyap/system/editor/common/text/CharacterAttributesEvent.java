package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The character attributes at the caret changed; the value is the character Element at the caret.
 */
public class CharacterAttributesEvent extends ActionHandler {

	public CharacterAttributesEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
