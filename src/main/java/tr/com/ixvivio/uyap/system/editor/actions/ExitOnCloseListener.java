/*
 * Window listener that ends the JVM with status 0 once the window starts closing.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseListener extends WindowAdapter
{
	public void windowClosing(WindowEvent e)
	{
		System.exit(0);
	}
}
