package tr.com.ixvivio.uyap.fonk.library;

/**
 * Suçun sanığa eklenme türleri; türün adı NAMES dizisinde kodunun sırasındadır. SPECIAL_TYPE,
 * 0991 dışındaki birimlerin kullandığı tek türdür.
 */
public class CrimeAdditionTypes {

	public static final String[] NAMES = { "İddianame", "Ek İddianame", "Birleştirme", "Suç Vasfının Değişmesi" };

	public static final Integer SPECIAL_TYPE = Integer.valueOf(0);
}
