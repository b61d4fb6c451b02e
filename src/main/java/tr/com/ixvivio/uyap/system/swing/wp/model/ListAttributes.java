package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;

/**
 * Liste paragraflarinin oznitelikleri: madde isaretli / numarali olma, liste kimligi ve listenin
 * yeniden baslatildigi deger.
 */
public class ListAttributes extends ParagraphAttributes {

	/** Bir liste isaretinin (madde/numara) karakter oznitelikleri. */
	public static final Object CHARACTER_ATTRIBUTE = new AttributeKey("characterAttribute");

	public static boolean isBulletList(AttributeSet a) {
		return isBulleted(a);
	}

	public static boolean isNumberList(AttributeSet a) {
		return isNumbered(a);
	}

	/**
	 * Numaralandirmanin yeniden basladigi deger (listStart); tanimli degilse -1, numara onceki
	 * ogelerden devam eder.
	 */
	public static int getListLevelValue(AttributeSet a) {
		Object v = a.getAttribute(listStart);
		return v instanceof Number ? ((Number) v).intValue() : -1;
	}
}
