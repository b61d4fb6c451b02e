package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * Logs the memory use each time the action it listens to runs.
 */
class MemoryStatusAction implements CaretListener2
{
	public int handle(ActionHandler event)
	{
		EditorDemo.logMemoryUsage(Runtime.getRuntime());
		return 0;
	}
}
