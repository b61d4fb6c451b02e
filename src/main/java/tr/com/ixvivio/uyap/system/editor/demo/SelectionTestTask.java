package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Event-thread task of the selection test: selects the matches of "test" in the loaded document.
 */
class SelectionTestTask implements Runnable
{
	private final EditorComponent editor;

	SelectionTestTask(EditorComponent editor)
	{
		this.editor = editor;
	}

	public void run()
	{
		EditorDemo.removeMatchingIntervals(editor, "test");
	}
}
