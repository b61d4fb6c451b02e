package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The tab stops of the paragraph at the caret changed.
 */
public class TabsChangedEvent extends ActionHandler {

	public TabsChangedEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
