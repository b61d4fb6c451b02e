/*
 * String-keyed HashMap of arbitrary values that declares Serializable and adds no behaviour.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.io.Serializable;
import java.util.HashMap;

public class SerializableMap extends HashMap<String, Object> implements Serializable {

	private static final long serialVersionUID = 1L;

}
