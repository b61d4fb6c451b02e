package tr.com.ixvivio.uyap.fonk.library.appconnector;

/**
 * Editor state, used when creating editor ranges.
 */
public interface EditorStatus
{
	public abstract int getStatus();
	public abstract Object getValue();
	
	/**
	 * Status codes start at 2; no constant is declared for 0 or 1.
	 */
	public static final int STATE_READY=        2;
	public static final int STATE_SAVING=       3;
	public static final int STATE_CLOSED=       4;

}
