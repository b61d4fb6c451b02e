package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * An event of an editor: the editor it happened in and the value it carries (the new page number,
 * locale, document, the element at the caret...). Listeners (CaretListener2) are registered for
 * one event class and get the events of that class.
 */
public class ActionHandler {

	protected final EditorComponent component;
	protected final Object value;

	public ActionHandler(EditorComponent component, Object value) {
		this.component = component;
		this.value = value;
	}

	/** The editor the event happened in. */
	public EditorComponent getComponent() {
		return component;
	}

	public Object getValue() {
		return value;
	}
}
