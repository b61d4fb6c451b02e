package tr.com.ixvivio.uyap.fonk.library;

/**
 * Liste ve sorgu ekranlarinin secenek kodlari.
 */
public class KodSabitleri {

	/** Durusma defterinde durusma mi kesif mi listelenecegi; varsayilan ikisi birden. */
	public static class DurusmaKesifTurleri {
		public static final Integer HEPSI = Integer.valueOf(0);
		public static final Integer DURUSMA = Integer.valueOf(1);
		public static final Integer KESIF = Integer.valueOf(2);
		public static final Integer VARSAYILAN = HEPSI;
	}

	/** Durusma defterinin listeleme olcutu; varsayilan tarihe gore. */
	public static class ListelemeKriterleri {
		public static final Integer TARIH = Integer.valueOf(0);
		public static final Integer VARSAYILAN = TARIH;
	}
}
