/*
 * Party role codes, with their display names kept in one array indexed by code. Several alias
 * arrays and alias codes refer to the same objects. Extra named roles mark which codes trigger age
 * checks, full identity checks or the right to file requests.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Taraf rolleri. Rol numarasi ADLAR dizisinde rolun adinin sirasidir.
 */
public class TarafRolAdlari {

	/**
	 * Codes run 0 to 13 without gaps, so each code is an index into ADLAR. For example SANIK is
	 * 13, and ADLAR[13] is "Sanık". A new role needs its code and its name appended at the same
	 * position.
	 */
	public static final Integer ALACAKLI = Integer.valueOf(0);
	public static final Integer BORCLU = Integer.valueOf(1);
	public static final Integer KEFIL = Integer.valueOf(2);
	public static final Integer MIRASCI = Integer.valueOf(3);
	public static final Integer UCUNCU_SAHIS = Integer.valueOf(4);
	public static final Integer MUHATAP = Integer.valueOf(5);
	public static final Integer SIKAYETCI = Integer.valueOf(6);
	public static final Integer ITIRAZ_EDEN = Integer.valueOf(7);
	public static final Integer IHALE_ALICISI = Integer.valueOf(8);
	public static final Integer ISTIHKAK_IDDIA_EDEN = Integer.valueOf(9);
	public static final Integer MUDAHIL = Integer.valueOf(10);
	public static final Integer MECHUL_SANIK = Integer.valueOf(11);
	public static final Integer DAVACI = Integer.valueOf(12);
	public static final Integer SANIK = Integer.valueOf(13);

	public static final String[] ADLAR = { "Alacaklı", "Borçlu", "Kefil", "Mirasçı", "Üçüncü Şahıs", "Muhatap",
			"Şikayetçi", "İtiraz Eden", "İhale Alıcısı", "İstihkak İddia Eden", "Müdahil", "Meçhul Sanık", "Davacı",
			"Sanık" };
	/**
	 * All four aliases refer to the same array object, so a write to one element changes what
	 * every alias reads.
	 */
	public static final String[] ROL_ADLARI = ADLAR;
	public static final String[] rolAdlari = ADLAR;
	public static final String[] names = ADLAR;
	public static final String[] NAMES = ADLAR;

	/**
	 * Plain aliases of the creditor and debtor codes, holding the same Integer instances.
	 */
	public static final Integer ALACAKLI_ROL_ID = ALACAKLI;
	public static final Integer BORCLU_ROL_ID = BORCLU;

	/** Dava acma ehliyeti (yas) kontrolu yapilan rol. */
	public static final Integer YAS_KONTROLU_ROLU = DAVACI;
	/** Kimlik ve nufus bilgilerinin tam girilmesi istenen rol. */
	public static final Integer TAM_KIMLIK_ISTENEN_ROL = SANIK;

	/** Icra dosyasinda talepte bulunabilen roller. */
	public static final Integer TALEP_EDEBILEN_ROL_1 = ALACAKLI;
	/**
	 * The eleven requesting roles are codes 0 to 10, that is every role except MECHUL_SANIK,
	 * DAVACI and SANIK.
	 */
	public static final Integer TALEP_EDEBILEN_ROL_2 = BORCLU;
	public static final Integer TALEP_EDEBILEN_ROL_3 = KEFIL;
	public static final Integer TALEP_EDEBILEN_ROL_4 = MIRASCI;
	public static final Integer TALEP_EDEBILEN_ROL_5 = UCUNCU_SAHIS;
	public static final Integer TALEP_EDEBILEN_ROL_6 = MUHATAP;
	public static final Integer TALEP_EDEBILEN_ROL_7 = SIKAYETCI;
	public static final Integer TALEP_EDEBILEN_ROL_8 = ITIRAZ_EDEN;
	public static final Integer TALEP_EDEBILEN_ROL_9 = IHALE_ALICISI;
	public static final Integer TALEP_EDEBILEN_ROL_10 = ISTIHKAK_IDDIA_EDEN;
	public static final Integer TALEP_EDEBILEN_ROL_11 = MUDAHIL;
}
