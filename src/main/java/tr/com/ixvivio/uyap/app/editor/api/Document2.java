package tr.com.ixvivio.uyap.app.editor.api;

import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * An open document as the application manager sees it: it can be brought to the front, and it
 * gives its text component.
 */
public interface Document2 {

	public void show();

	public JTextComponent getTextComponent();

	public EditorPane getEditorPane();

	/** Brings the document to the front and gives it the focus. */
	public void activate();

	/** True once the document's window was closed. */
	public boolean isClosed();

	/** Writes the document (UDF) to the stream. */
	public void saveTo(java.io.OutputStream out) throws java.io.IOException;

	/** Registers a handler for the events of the given class (e.g. the document being closed). */
	public void addHandler(Object handler, Class eventClass);
}
