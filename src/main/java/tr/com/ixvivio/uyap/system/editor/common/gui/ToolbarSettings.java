package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.ActionMap;

/**
 * What a ToolBar of an EditorBaseFrame is built from: its settings name ("stil",
 * "secenekler_stil", "secenekler_dosya"), the action map its saved actions are looked up in, and
 * the frame that owns it.
 */
public class ToolbarSettings {

	protected String name;
	protected ActionMap actions;
	protected EditorBaseFrame frame;

	public ToolbarSettings(String name, ActionMap actions, EditorBaseFrame frame) {
		this.name = name;
		this.actions = actions;
		this.frame = frame;
	}

	public String getName() {
		return name;
	}

	public ActionMap getActions() {
		return actions;
	}

	public EditorBaseFrame getFrame() {
		return frame;
	}
}
