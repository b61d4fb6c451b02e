package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Event-thread task that gives the panel's text pane the focus.
 */
class FocusPanelTask implements Runnable
{
	private final EditorWindow panel;

	FocusPanelTask(EditorWindow panel)
	{
		this.panel = panel;
	}

	public void run()
	{
		panel.getEditorPane().requestFocus();
	}
}
