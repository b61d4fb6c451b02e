package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The horizontal layout of the editor pane changed ("layoutChanged-horizontal" is registered); the value is unused.
 */
public class LayoutChangedEvent extends ActionHandler {

	public LayoutChangedEvent(EditorComponent component, Object value) {
		super(component, value);
	}
}
