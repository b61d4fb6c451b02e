package tr.com.ixvivio.uyap.fonk.library;

/**
 * Sira numarasi alinan islem turlerinin adlari, islem turu koduna gore. Istemcide ad tablosu
 * tutulmadigindan bos; SiraNoDVO bu durumda yalnizca kodu gosterir.
 */
public class IslemTuruNames {

	public static final String[] names = {};
}
