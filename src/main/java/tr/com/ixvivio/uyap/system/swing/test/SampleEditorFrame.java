/*
 * Builds the editor from the sample list of DocumentFactory when that list is not null. After the
 * inherited init it opens a second frame from EditorWindowFactory around the same editor.
 * insertSampleText adds generated page content to that editor's AdvDocument.
 */
package tr.com.ixvivio.uyap.system.swing.test;

import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.text.AbstractDocument.BranchElement;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.swing.wp.DocumentFactory;
import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.EditorWindowFactory;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;

public class SampleEditorFrame extends EditorFrame {

	/**
	 * Runs from the EditorFrame constructor, so the extra frame becomes visible before main shows
	 * this one.
	 */
	protected void init() {
		super.init();
		
		JFrame frame =EditorWindowFactory.createFrame(getEditor());
		frame.setVisible(true);
	}

	protected void insertSampleText() {

		// Fails with a ClassCastException unless the editor's document is an AdvDocument.
		AdvDocument document = (AdvDocument) editor.getDocument();
		List mockTemplate;
		int itemcount = 100;
		int lowp = 3;
		int highp = 4;

		try {
			// Three newlines go in at offset 0, and the built pages are inserted at offset 1,
			// after the first newline.
			document.insertString(0, "\n\n\n", null);

			mockTemplate = DocumentFactory.buildPages(lowp, itemcount, highp);

			document.insertSpecsAt(mockTemplate, 1);

		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	public JEditorPane getEditor() {
		List list;

		// getSampleList runs on every call, even after the editor exists; a null list falls back
		// to the plain WordTextPane.
		list = getSampleList();

		if (list == null)
			return super.getEditor();
		// Editor Initialize from list
		if (editor == null)
			editor = new WordTextPane(list);

		return editor;
	}

	protected List getSampleList() {
		return DocumentFactory.buildTextDocument(null, 3);
	}

	public static void main(String[] args) {
		// No size is set, so the frame keeps its packed size.
		SampleEditorFrame frame = new SampleEditorFrame();

		// Close action.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Display.
		frame.setVisible(true);
	}
}
