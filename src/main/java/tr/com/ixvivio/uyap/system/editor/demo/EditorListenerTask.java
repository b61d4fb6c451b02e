package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;

/**
 * Event-thread task that registers the selection info listener on the editor's caret events.
 */
class EditorListenerTask implements Runnable
{
	private final EditorComponent editor;

	EditorListenerTask(EditorComponent editor)
	{
		this.editor = editor;
	}

	public void run()
	{
		editor.registerListener(new InfoSelectionCommand(), CaretEvent2.class);
	}
}
