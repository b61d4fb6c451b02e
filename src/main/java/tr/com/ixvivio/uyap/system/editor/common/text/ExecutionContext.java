package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * The event an editor action hands to the listeners registered for its class, before and after it
 * runs: the editor, its pane, the action's data and the action class.
 */
public class ExecutionContext extends ActionHandler {

	protected final EditorPane editorPane;
	protected final Class actionClass;

	public ExecutionContext(EditorComponent owner, EditorPane editorPane, Object data, Class actionClass) {
		super(owner, data);
		this.editorPane = editorPane;
		this.actionClass = actionClass;
	}
}
