package tr.com.ixvivio.uyap.system.editor.content;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;

/**
 * A content part (content.xml) that could not be read into the editor (EditorComponent.loadContent).
 */
public class ContentException extends EditorException {

	public ContentException(String message) {
		super(message);
	}
}
