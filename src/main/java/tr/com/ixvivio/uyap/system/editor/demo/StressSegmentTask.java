package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Stress test step: reads the document through pooled segments.
 */
class StressSegmentTask implements Runnable
{
	private final EditorComponent editor;

	StressSegmentTask(EditorComponent editor)
	{
		this.editor = editor;
	}

	public void run()
	{
		EditorDemo.readAllSegments(editor);
	}
}
