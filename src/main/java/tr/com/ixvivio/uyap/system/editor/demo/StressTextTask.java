package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Stress test step: reads the document as strings.
 */
class StressTextTask implements Runnable
{
	private final EditorComponent editor;

	StressTextTask(EditorComponent editor)
	{
		this.editor = editor;
	}

	public void run()
	{
		EditorDemo.readAllText(editor);
	}
}
