package tr.com.ixvivio.uyap.fonk.library;

/**
 * Taraf arama ekraninin aradigi taraf turu (KisiKurumTuru kodlari).
 */
public class SearchTypes {

	public static final Integer PERSON = KisiKurumTuru.KISI;
}
