package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Told by a WordProcessor about each event of the class it was registered for.
 */
public interface ChangeValidator {

	void validate(Object event);
}
