/*
 * Runnable posted by EditorLauncher.main so that startup runs on the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

class LauncherTask implements Runnable
{

	@Override
	public void run()
	{
		EditorLauncher.startWithUyap2003Look();
		
	}

}
