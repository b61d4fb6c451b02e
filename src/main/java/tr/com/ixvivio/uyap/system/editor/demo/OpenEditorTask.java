/*
 * Holds one editor and calls its show each time run executes; it keeps no other state.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Event-thread task that shows the editor.
 */
class OpenEditorTask implements Runnable
{
	private final EditorComponent editor;

	OpenEditorTask(EditorComponent editor)
	{
		this.editor = editor;
	}

	public void run()
	{
		editor.show();
	}
}
