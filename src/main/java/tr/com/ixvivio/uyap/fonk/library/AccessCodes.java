package tr.com.ixvivio.uyap.fonk.library;

/**
 * Rolu ne olursa olsun erisim izni olan birim kodlari. Istemcide tanimli birim yok; erisim
 * yalnizca rol ile verilir.
 */
public class AccessCodes {

	public static final String[] UNIT_CODES = {};
}
