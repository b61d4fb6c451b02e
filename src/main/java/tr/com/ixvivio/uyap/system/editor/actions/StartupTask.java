/*
 * Runnable whose only work is to construct a new MainWindow.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

class StartupTask implements Runnable
{
    public void run()
    {
    	new MainWindow();
    }
}
