package tr.com.ixvivio.uyap.system.editor.common;

/**
 * The DocumentHandle an editor panel starts with: remembers the panel it is attached to.
 */
public class DefaultDocumentHandle implements DocumentHandle {

	private Object owner;

	public void attach(Object obj) {
		owner = obj;
	}

	public void detach(Object obj) {
		if (owner == obj) {
			owner = null;
		}
	}

	public boolean isReadOnly() {
		return false;
	}

	public Object getOwner() {
		return owner;
	}
}
