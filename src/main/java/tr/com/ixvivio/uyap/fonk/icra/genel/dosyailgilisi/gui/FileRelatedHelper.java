package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui;

/**
 * Dosya ilgilisi kefil tablolarinin sutunlari (KefilDVO: kefil, kefil olunan taraf, miktar,
 * tutar turu, gecerli mi).
 */
public class FileRelatedHelper {

	private static final String[] columnNames = { "Kefil", "Kefil Olunan", "Kefil Olunan Miktar", "Tutar Türü", "Geçerli mi" };

	public static String[] getTableColumns() {
		return columnNames;
	}
}
