package tr.com.ixvivio.uyap.fonk.library;

/**
 * Sabit siniflarinin ic sinif olarak kullanilan adlari. Ayni adli ust duzey siniflar ile ayni
 * degerleri tasirlar.
 */
public class Sabitler {

	public static class ModeConstants extends tr.com.ixvivio.uyap.fonk.library.ModeConstants {
	}

	public static class KisiKurumTuru extends tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru {
	}

	public static class KisiKurumTurleri extends tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru {
	}

	public static class TarafRolAdlari extends tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari {
	}

	public static class TarafRolleri extends tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari {
	}

	public static class TarafDurumu extends tr.com.ixvivio.uyap.fonk.library.TarafDurumu {
	}

	/** Dosya turu adlari, ComboConstants kodlariyla. */
	public static class DosyaTurleri extends ComboConstants {
	}

	/** Uyruk kodlari; varsayilan T.C. uyrugudur. */
	public static class UyrukKodlari {
		public static final int VARSAYILAN_UYRUK = NationalityConstants.DEFAULT_NATIONALITY_CODE;
	}

	/** Dosyaya suc girilmeden kaydedilemeyen taraf rolleri. */
	public static class SucZorunluRoller {
		public static final Integer[] ROL_IDLERI = { tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari.SANIK,
				tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari.MECHUL_SANIK };
	}

	/**
	 * Ozel sorusturma usulune tabi meslek sahiplerinin (noter vb.) gorev suclarina ait kanun
	 * maddeleri: 5237 sayili TCK'nin zimmet, irtikap, rusvet ve gorevi kotuye kullanma maddeleri.
	 */
	public static class KanunMaddesiKontrol {
		public static final String KANUN_TIPI_KODU = "5237";
		public static final String[] MADDELER = { "247", "250", "252", "257" };

		public static boolean isMaddeMatch(String kanunTipiKodu, String kanunMaddesi) {
			if (!KANUN_TIPI_KODU.equals(kanunTipiKodu) || kanunMaddesi == null)
				return false;
			String madde = kanunMaddesi.trim();
			for (int i = 0; i < MADDELER.length; i++)
				if (madde.equals(MADDELER[i]) || madde.startsWith(MADDELER[i] + "/"))
					return true;
			return false;
		}
	}
}
