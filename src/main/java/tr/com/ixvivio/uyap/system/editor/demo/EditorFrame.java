/*
 * Editor window whose pane is a RichTextDocument, made on the first getEditor call and then
 * reused. Closing it disposes the frame rather than exiting, and main opens it at 800 by 600.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument;
import tr.com.ixvivio.uyap.system.swing.demo.BaseEditorFrame;

public class EditorFrame extends BaseEditorFrame {

	@Override
	protected void setupFrame() {
		super.setupFrame();
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

	@Override
	public JEditorPane getEditor() {
		if (editor == null) {
			editor = new RichTextDocument();
		}
		return editor;
	}


	public static void main(String[] args) {
		EditorFrame  editor = new EditorFrame();
		editor.setSize(800, 600);
		editor.setVisible(true);
	}



}
