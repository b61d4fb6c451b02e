/*
 * Starts the editor with the Uyap2003 look and feel by one of two paths. main schedules
 * initLookAndFeel on the event dispatch thread. initLookAndFeel loads the look and feel by class
 * name and creates the editor through EditorTest only if that succeeds. startWpApp sets an
 * instance of the look and feel instead, and starts an editor from WPAppManager even when setting
 * it fails.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.IOException;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

public class WpAppLauncher {

	protected static void startWpApp() {
		try {
			UIManager.setLookAndFeel(new Uyap2003LookAndFeel());
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}
		try {
			WPAppManager.getInstance().createEditor(0, null, null).start();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorException ex) {
			ex.printStackTrace();
		}
	}

	public static void main(String[] args) {
	    SwingUtilities.invokeLater(
	      new Runnable() {
	        public void run() {
	        	initLookAndFeel();
	        }
	      });

	}
	
	public static void initLookAndFeel() {
		try {
			UIManager.setLookAndFeel("tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		//start the app
		EditorTest.createEditor();
	}

}
