package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Ilamin yerine getirilme derecesi; adi DERECE_ADLARI dizisinde (derece - 1) sirasindadir.
 */
public class IlamInfazDereceleri {

	public static final Integer DERECE_BIR = Integer.valueOf(1);
	public static final Integer DERECE_IKI = Integer.valueOf(2);
	public static final Integer DERECE_UC = Integer.valueOf(3);

	public static final String[] DERECE_ADLARI = { "Tamamen Yerine Getirildi", "Kısmen Yerine Getirildi",
			"Yerine Getirilmedi" };
}
