package tr.com.ixvivio.uyap.system.editor.test;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.DefaultConnector;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

public class EditorTestLauncher {

	/**
	 * Builds a frame around a WPDocumentPanel, reads the fixed test file into it, then closes the
	 * document and disposes the frame. The frame is packed but never shown.
	 */
	static void showEditorFrame() {
		EditorWindow textEditor = new WPDocumentPanel();

		JFrame fr = new JFrame("testttt");
		fr.getContentPane().add(textEditor);
		fr.pack();
		fr.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		FileInputStream file = null;

		try {
			file = new FileInputStream("C:\\UYAP\\Test\\TNR.udf");
			textEditor.readStream(file);
			file.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorException e) {
			e.printStackTrace();
		}

		textEditor.closeEditor();
		fr.dispose();
	}

	/**
	 * Loads the same test file through the editor host's load. Any exception is printed, not thrown.
	 */
	public static void runLoadTest() {
		FileInputStream file = null;
		try {
			file = new FileInputStream("C:\\UYAP\\Test\\TNR.udf");
			DefaultConnector.getInstance().load(1, file, null);
			file.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
		// The load test runs on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				runLoadTest();
			}
		});
	}
}
