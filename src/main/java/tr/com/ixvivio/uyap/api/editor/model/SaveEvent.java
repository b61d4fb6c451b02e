package tr.com.ixvivio.uyap.api.editor.model;

import java.util.EventObject;

/**
 * A request of the host to save the document of an editor window (DocumentEditor.saveDocument /
 * requestSave); the source is the party that asks.
 */
public class SaveEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public SaveEvent(Object source) {
		super(source);
	}
}
