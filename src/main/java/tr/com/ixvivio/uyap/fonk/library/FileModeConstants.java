package tr.com.ixvivio.uyap.fonk.library;

/**
 * Ekranin acildigi dosyanin durumu: varsayilan (acik) ya da kapali dosya.
 */
public class FileModeConstants {

	public static final Integer DEFAULT = Integer.valueOf(0);
	public static final Integer CLOSED = Integer.valueOf(1);
}
