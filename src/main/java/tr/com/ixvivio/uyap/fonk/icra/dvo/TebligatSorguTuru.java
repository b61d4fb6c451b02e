package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Birim tebligat sorgusunda aranacak tebligatlar (BirimTebligatSorguDVO.sorguTuru).
 */
public class TebligatSorguTuru {

	/** Hazirlanan tum tebligatlar. */
	public static final Integer TUMU = Integer.valueOf(0);
	/** Hazirlanmis, henuz gonderilmemis. */
	public static final Integer GONDERILMEMIS = Integer.valueOf(1);
	/** Gonderilmis, sonucu girilmemis. */
	public static final Integer SONUCU_GIRILMEMIS = Integer.valueOf(2);
	/** Itiraz edilen. */
	public static final Integer ITIRAZ_EDILEN = Integer.valueOf(3);
	/** Kesinlesen. */
	public static final Integer KESINLESEN = Integer.valueOf(4);
}
