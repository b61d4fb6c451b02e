/*
 * Runnable that applies the UYAP look and feel and starts the application.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

class LookAndFeelTask implements Runnable
{
	public void run()
	{
		LookAndFeelLauncher.setUyapLookAndFeel();
	}
}
