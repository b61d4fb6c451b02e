package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The input language changed; the value is the Locale.
 */
public class LocaleChangeEvent extends ActionHandler {

	public LocaleChangeEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
