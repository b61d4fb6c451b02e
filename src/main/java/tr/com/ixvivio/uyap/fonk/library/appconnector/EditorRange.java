package tr.com.ixvivio.uyap.fonk.library.appconnector;

/**
 * Implemented by ranges used in editor documents
 */
public interface EditorRange
{
	/**
	 * Start and end are int offsets, as in DocumentRange.
	 */
	public int getStart();
	public int getEnd();
}
