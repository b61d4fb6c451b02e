/*
 * Gives the eleven file types the codes 0 to 10 and names them in ADLAR at the same index. It then
 * offers many aliases. Every other String[] field is the same array object as ADLAR, and every
 * Integer alias is the same Integer instance as its base code. An alias therefore compares equal
 * to its base code, even with ==, and changing an element of ADLAR changes every alias array.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Dosya turu kodlari ve adlari. Bir turun kodu, ADLAR dizisinde adinin sirasidir.
 */
public class ComboConstants {

	public static final Integer ESAS = Integer.valueOf(0);
	public static final Integer TALIMAT = Integer.valueOf(1);
	public static final Integer SATIS_DOSYASI = Integer.valueOf(2);
	public static final Integer ISTINABE_DOSYASI = Integer.valueOf(3);
	public static final Integer KASA_DOSYASI = Integer.valueOf(4);
	public static final Integer IFLAS = Integer.valueOf(5);
	/**
	 * Code 6 is named "Değişik İş" in ADLAR.
	 */
	public static final Integer IS = Integer.valueOf(6);
	public static final Integer SORGU = Integer.valueOf(7);
	public static final Integer ILAM = Integer.valueOf(8);
	public static final Integer KARAR = Integer.valueOf(9);
	public static final Integer INFAZ = Integer.valueOf(10);

	/**
	 * For example, ADLAR[KASA_DOSYASI.intValue()] is "Kasa". The order must stay in step with the
	 * codes above.
	 */
	public static final String[] ADLAR = { "Esas", "Talimat", "Satış", "İstinabe", "Kasa", "İflas", "Değişik İş",
			"Sorgu", "İlam", "Karar", "İnfaz" };
	/**
	 * These are aliases, not copies, of ADLAR.
	 */
	public static final String[] DOSYA_TURU_ADLARI = ADLAR;
	public static final String[] DOSYA_TUR_ADLARI = ADLAR;
	public static final String[] DOSYA_TURLERI = ADLAR;
	public static final String[] DOSYA_TURU_ACIKLAMALARI = ADLAR;
	public static final String[] FILE_TYPE_NAMES = ADLAR;
	public static final String[] dosyaTurleri = ADLAR;
	public static final String[] dosyaTurAdlari = ADLAR;

	/** Icra dosya turu secim listesi: ilk bes tur (ETIKETLER ile). */
	public static final String[] ETIKETLER = ADLAR;
	/**
	 * These five choices are codes 0 to 4, from Esas to Kasa. ETIKETLER still holds all eleven
	 * names, and these codes select its first five.
	 */
	public static final Integer ILK_SECENEK = ESAS;
	public static final Integer IKINCI_SECENEK = TALIMAT;
	public static final Integer UCUNCU_SECENEK = SATIS_DOSYASI;
	public static final Integer DORDUNCU_SECENEK = ISTINABE_DOSYASI;
	public static final Integer BESINCI_SECENEK = KASA_DOSYASI;

	/**
	 * English and Turkish aliases for the first four types.
	 */
	public static final Integer ICRA_DOSYASI = ESAS;
	public static final Integer TALIMAT_DOSYASI = TALIMAT;
	public static final Integer FIRST_FILE_TYPE = ESAS;
	public static final Integer SECOND_FILE_TYPE = TALIMAT;
	public static final Integer THIRD_FILE_TYPE = SATIS_DOSYASI;
	public static final Integer FOURTH_FILE_TYPE = ISTINABE_DOSYASI;

	/**
	 * Both names refer to code 4, the Kasa type.
	 */
	public static final Integer KASA_DOSYA_TURU = KASA_DOSYASI;
	public static final Integer dosyaTuruKasa = KASA_DOSYASI;
	/** Dosya listelerinde gosterilmeyen tur (birimin kasa dosyasi). */
	public static final Integer EXCLUDED_DOSYA_TURU = KASA_DOSYASI;
	public static final Integer EXCLUDED_FILE_TYPE = KASA_DOSYASI;
	/** Dosya numarasi olmayan tur (birimin tek kasa dosyasi). */
	public static final Integer TYPE_WITHOUT_DOSYA_NO = KASA_DOSYASI;

	/**
	 * Each of these refers to ESAS, code 0, except the last two, which refer to Değişik İş and
	 * Sorgu.
	 */
	public static final Integer DOSYA_TURU = ESAS;
	public static final Integer VARSAYILAN_DOSYA_TURU = ESAS;
	public static final Integer DOSYA_TURU_ESAS = ESAS;
	public static final Integer DOSYA_TURU_DEGISIK_IS = IS;
	public static final Integer DOSYA_TURU_SORGU = SORGU;

	/** Takip turu sabit olan (secilemeyen) dosya turu. */
	public static final Integer TUR_SABIT_TAKIP_TURLU = IFLAS;
	/** Takip bilgisi olmayan dosya turu. */
	public static final Integer TUR_TAKIPSIZ = IS;
	public static final Integer TAKIPSIZ_DOSYA_TURU = IS;

	/**
	 * Lower-case aliases. Icra refers to ESAS; the others refer to İlam, Karar and İnfaz, codes 8
	 * to 10.
	 */
	public static final Integer dosyaTuruIcra = ESAS;
	public static final Integer dosyaTuruIlam = ILAM;
	public static final Integer dosyaTuruKarar = KARAR;
	public static final Integer dosyaTuruInfaz = INFAZ;
}
