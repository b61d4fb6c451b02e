package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Tensip zapti turlerinin adlari: 0 talep (disaridan girilen kayit), 1 karar.
 */
public class TensipTipiAdlari {

	public static final String[] TIP_ADLARI = { "Tensip Talebi", "Tensip Kararı" };
}
