package tr.com.ixvivio.uyap.fonk.icra.dvo;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;

/**
 * Alacak kalemine bagli tarafin tipi, taraf rol kodunun metni olarak.
 */
public class TarafTipleri {
	public static final String ALACAKLI = TarafRolAdlari.ALACAKLI.toString();
	public static final String BORCLU = TarafRolAdlari.BORCLU.toString();
}
