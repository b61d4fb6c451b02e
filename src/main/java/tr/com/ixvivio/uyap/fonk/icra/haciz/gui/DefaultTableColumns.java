package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

/**
 * Kendi sutun listesi olmayan tablo modellerinin bos sutun listesi.
 */
public class DefaultTableColumns {

	public static String[] getColumns() {
		return new String[0];
	}
}
