package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * An action that is shown on a tool bar through a component of its own instead of a button
 * (EditorToolBar2.addActionAt, InsertShortcutTextAction).
 */
public abstract class ActionWithComponent extends EditorAction {

	public ActionWithComponent(String name) {
		super(name);
	}

	/** The component that stands for this action on the tool bar of the given editor. */
	public abstract JComponent createComponent(EditorComponent editor);
}
