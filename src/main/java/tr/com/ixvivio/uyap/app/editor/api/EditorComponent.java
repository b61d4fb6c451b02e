package tr.com.ixvivio.uyap.app.editor.api;

import java.awt.Window;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * What a connector hands out for an open editor: the ribbon frame (EditorContext) or a document
 * panel (EditorWindow). The host starts and shows it, and reaches its pane, frame and view.
 */
public interface EditorComponent {

	/** Builds the editor if needed and shows it. */
	public void start();

	/** Shows the editor and brings it to the front. */
	public void show();

	/** The document view, whose getWindow() is the document panel. */
	public DocumentView getView();

	/** The frame that holds the editor. */
	public JFrame getFrame();

	/** The text pane of the document. */
	public EditorPane getEditorPane();

	public EditorPane getTextPane();

	/** The window the editor is shown in, e.g. as owner of its dialogs. */
	public Window getOwnerWindow();

	/** The macro recorder registry of the editor; null when the editor records no macros. */
	public default ActionRouterRegistry getRouterRegistry() {
		return null;
	}

	/** Editor events (ActionHandler) reach the listeners of the document panel; see EditorWindow. */
	public default void registerListener(Object listener, Class eventClass) {
		getEditorPane().getEditorWindow().registerListener(listener, eventClass);
	}

	public default void unregisterListener(Object listener, Class eventClass) {
		getEditorPane().getEditorWindow().unregisterListener(listener, eventClass);
	}

	/** A second listener for the same events, told after the ones registered before it. */
	public default void attachListener(Object listener, Class eventClass) {
		registerListener(listener, eventClass);
	}

	public default void detachListener(Object listener, Class eventClass) {
		unregisterListener(listener, eventClass);
	}

	public default DocumentInfo getDocumentConstants() {
		return getEditorPane().getEditorWindow().getDocumentConstants();
	}

	public default EditorPane getMainPane() {
		return getEditorPane().getEditorWindow().getMainPane();
	}

	public default EditorPane getSecondaryPane() {
		return getEditorPane().getEditorWindow().getSecondaryPane();
	}

	/** Reads a document package (UDF) from the stream into the editor; a failure is shown to the user. */
	public default void loadFrom(java.io.InputStream in) {
		getEditorPane().getEditorWindow().loadFrom(in);
	}

	/** Writes the editor's document as a package (UDF) to the stream. */
	public default void saveTo(java.io.OutputStream out) throws java.io.IOException {
		getEditorPane().getEditorWindow().saveTo(out);
	}

	/** Reads a content part (content.xml, no package) through the pane's editor kit and shows it. */
	public default void loadContent(java.io.InputStream in) throws tr.com.ixvivio.uyap.system.editor.common.EditorException {
		EditorPane pane = getEditorPane();
		javax.swing.text.Document doc = ((tr.com.ixvivio.uyap.system.editor.common.text.EditorActions) pane.getEditorKit()).loadDocument(in, 0);
		if (doc == null)
			throw new tr.com.ixvivio.uyap.system.editor.content.ContentException("content could not be read");
		pane.setDocument(doc);
	}

	/** Lets the user edit the document (true) or only read it. */
	public default void setEditMode(boolean editable) {
		getEditorPane().setEditable(editable);
	}
}
