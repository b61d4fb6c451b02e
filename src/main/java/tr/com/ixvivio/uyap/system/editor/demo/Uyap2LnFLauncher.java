/*
 * Sets a look and feel by class name, then starts the editor through WPAppManager.main with the
 * same arguments, even when setting it failed.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.UIManager;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

public class Uyap2LnFLauncher
{
		static String lookAndFeelClassName =
	        "tr.com.ixvivio.uyap.fonk.uygulama.gui.Uyap2LookAndFeel";

		public static void main(String[] args)
		{
	        try
			{
	            UIManager.setLookAndFeel(lookAndFeelClassName);
	        }
	        catch (Exception e)
			{
	            e.printStackTrace();
	        }

	        WPAppManager.main(args);
    	}
}
