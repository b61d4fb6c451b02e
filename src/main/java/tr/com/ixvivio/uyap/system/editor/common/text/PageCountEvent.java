package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The number of pages changed; the value is the page count as an Integer.
 */
public class PageCountEvent extends ActionHandler {

	public PageCountEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
