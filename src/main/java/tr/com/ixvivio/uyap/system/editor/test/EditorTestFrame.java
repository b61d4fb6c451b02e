/*
 * Test frame that reuses the TestEditorPane setup with a RichTextDocument as its editor, and
 * disposes of the window when it is closed.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.Component;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.test.TestEditorPane;

public class EditorTestFrame extends TestEditorPane {

	protected void setupFrame() {
		super.setupFrame();
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

	public JEditorPane getEditor() {
		// The editor is created on first request, and the same instance is returned after that.
		if (editor == null) {
			editor = new RichTextDocument();
		}
		return editor;
	}


	public static void main(String[] args) {
		Component frame = new EditorTestFrame();
		frame.setSize(800, 600);
		frame.setVisible(true);
	}

}
