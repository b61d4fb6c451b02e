package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * Checked failure from a VersionSource; carries only a message, not the cause.
 */
public class SourceException extends Exception {

	public SourceException(String string) {
		super(string);
	}

}
