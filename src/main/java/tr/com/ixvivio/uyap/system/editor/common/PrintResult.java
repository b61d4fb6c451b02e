package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Outcomes of a print job started with a print dialog.
 */
public interface PrintResult {
	public static final int SUCCESS = 0;
	public static final int CANCELLED = 1;
	public static final int ERROR = 2;
}
