package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Event-thread task of {@link EditorDemo#main}: starts the editor through its own start.
 */
class DemoLauncher implements Runnable
{
	public void run()
	{
		WPAppManager.main(new String[0]);
	}
}
