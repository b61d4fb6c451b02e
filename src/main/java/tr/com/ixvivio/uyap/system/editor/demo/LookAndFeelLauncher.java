/*
 * Two startup paths apply a UYAP look and feel and start the editor. main queues LookAndFeelTask,
 * which sets the look and feel by class name and runs WPAppManager.main only when that succeeds;
 * startEditorApp installs an instance directly and creates and starts an editor even when
 * installing failed.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.IOException;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

public class LookAndFeelLauncher
{
	protected static void startEditorApp()
	{
        try {
          UIManager.setLookAndFeel(new Uyap2003LookAndFeel());
      }
      catch (UnsupportedLookAndFeelException e) {
          e.printStackTrace();
      }

		try
		{
			// Runs even if the look and feel was rejected above; its own failures are printed, not
			// rethrown.
			WPAppManager.getInstance().createEditor(0, null, null).start();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (tr.com.ixvivio.uyap.system.editor.common.EditorException e)
		{
			e.printStackTrace();
		}
	}

	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new LookAndFeelTask());
	}

	public static void setUyapLookAndFeel()
	{
		try
		{
            String lookAndFeelClassName = "tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel";
            UIManager.setLookAndFeel(lookAndFeelClassName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Returning here means the application is not started when the class cannot be loaded
			// or applied.
			return;
		}
		WPAppManager.main(null);
	}
}
