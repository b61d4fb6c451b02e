package tr.com.ixvivio.uyap.fonk.library;

import java.util.HashMap;

/**
 * Tatil nedeni kodundan tatilin adina. Istemcide tanimli neden yok; DccCache bilinmeyen nedenleri
 * atlar.
 */
public class HolidayReasons {

	public static final HashMap names = new HashMap();
}
