/*
 * Installs the look and feel named by lookAndFeelName, logs any failure, and still opens the
 * document editor with whichever look and feel is active.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.UIManager;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class Uyap2Launcher 
{	
	static String lookAndFeelName = "tr.com.ixvivio.uyap.fonk.uygulama.gui.Uyap2LookAndFeel";
		
	public static void main(String[] args) 
	{
	    try 
		{
	    	UIManager.setLookAndFeel (lookAndFeelName);			
		}
	    catch (Exception cnf) 
		{
	    	ErrorLogger.log(cnf);	    	
		}	    
	    
	    EditorDemo.createDocumentEditor();
	}
}
