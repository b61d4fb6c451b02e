/*
 * Starts the document editor demo. main queues a LauncherTask on the Swing event thread, which
 * installs Uyap2003LookAndFeel by class name and opens the editor only if that worked. startEditor
 * is a second path: it installs the look and feel from an instance, logs any failure and carries
 * on, then creates and starts an editor through WPAppManager.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.IOException;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * {@link EditorDemo} için çağırıcı sınıf.
 */

public class EditorLauncher
{

	public EditorLauncher()
	{
	}

	protected static void startEditor()
	{
		try
		{
			UIManager.setLookAndFeel(new Uyap2003LookAndFeel());
		}
		catch (UnsupportedLookAndFeelException e1)
		{
			ErrorLogger.log(e1);
		}

		// IOException and EditorException from creating or starting the editor are only logged.
		try
		{
			WPAppManager wpApp = WPAppManager.getInstance();
			wpApp.createEditor(0, null, null).start();
		}
		catch (IOException e)
		{
			ErrorLogger.log(e);
		}
		catch (EditorException ex)
		{
			ErrorLogger.log(ex);
		}
	}

	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new LauncherTask());
	}
	
	public static void startWithUyap2003Look() 
	{
        try 
        {
        	UIManager.setLookAndFeel ("tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel");
        } 
        catch (Exception cnf) 
        {
        	ErrorLogger.log(cnf);
            return;
        } 
        
        EditorDemo.createDocumentEditor();
    }

}
