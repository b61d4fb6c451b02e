/*
 * Sets the look and feel by class name and then creates the editor; if setting it fails, the error
 * is printed and the editor still starts.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import javax.swing.UIManager;

public class Uyap2LnFLauncher {
	
	static String lookAndFeelClassName = "tr.com.ixvivio.uyap.fonk.uygulama.gui.Uyap2LookAndFeel";

	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel(lookAndFeelClassName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		EditorTest.createEditor();
	}

}
