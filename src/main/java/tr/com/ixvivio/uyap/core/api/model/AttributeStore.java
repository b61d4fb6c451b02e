package tr.com.ixvivio.uyap.core.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Free-form key/value attributes an editor pane keeps for itself (BaseEditorPane.putAttribute,
 * getAttribute and clearAttributes).
 */
public class AttributeStore {

	private final Map<Object, Object> values = new HashMap<Object, Object>();

	public void put(Object key, Object value) {
		values.put(key, value);
	}

	/** The value stored under the key, null when there is none. */
	public Object get(Object key) {
		return values.get(key);
	}

	public void clear() {
		values.clear();
	}
}
