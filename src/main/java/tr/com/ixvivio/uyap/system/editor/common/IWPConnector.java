package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Creates, finds and closes editors. WPAppManager delegates to the connector of the hosting client
 * when there is one, else to LocalConnector.
 */
public interface IWPConnector {

	/** Open editors of the type: 2 documents, 3 templates, 4 user templates, any other value all. */
	public Vector getEditors(int editorType);

	/** Opens an editor of the type, reading the stream into it when it is not null. */
	public EditorComponent createEditor(int editorType, InputStream inputStream, DocumentInfo documentInfo)
			throws IOException, EditorException;

	/** The editor the user works in, or null. */
	public EditorComponent getActiveEditor();

	/** The window that holds the container. */
	public Window getWindowFor(Container parent);

	public boolean closeEditor(EditorComponent editorComponent);
}
