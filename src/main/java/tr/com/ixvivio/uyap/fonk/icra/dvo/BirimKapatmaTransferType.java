package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Kapatilan birimin dosyalarinin aktarilma sekli: tum dosyalar ya da bir dosya numarasi araligi.
 */
public class BirimKapatmaTransferType {
	public static final Integer ALL_FILES = Integer.valueOf(0);
	public static final Integer FILE_NUMBER_RANGE = Integer.valueOf(1);
}
