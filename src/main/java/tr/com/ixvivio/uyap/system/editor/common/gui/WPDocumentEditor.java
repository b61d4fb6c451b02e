package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.IOException;
import java.io.InputStream;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;

/**
 * Istemci ekranlarinin AppConnector ile actigi kelime islemci editoru: editoru gosterir ve
 * belgenin sonuna metin ekler.
 */
public class WPDocumentEditor {

	private final EditorComponent editor;

	public WPDocumentEditor(EditorComponent editor) {
		this.editor = editor;
	}

	public void display() {
		editor.show();
	}

	/** Akistaki UDF belgesini editore yukler. */
	public void load(InputStream stream) {
		try {
			editor.getEditorPane().getEditorWindow().loadDocument(stream);
		} catch (IOException e) {
			throw new IllegalStateException("Belge yuklenemedi", e);
		} catch (EditorException e) {
			throw new IllegalStateException("Belge yuklenemedi", e);
		}
	}

	public void appendText(String text) {
		Document document = editor.getEditorPane().getDocument();
		try {
			document.insertString(document.getLength(), text, null);
		} catch (BadLocationException e) {
			// the end of the document is always a valid offset
			throw new IllegalStateException(e);
		}
	}
}
