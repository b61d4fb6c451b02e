package tr.com.ixvivio.uyap.system.editor.common;

/**
 * An entry that a store such as StyleConfigLoader keeps under its own key.
 */
public interface RegistryEntry {
	public Object getKey();
}
