package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Taksitlendirmenin tipi: kanuni taksit ya da alacaklinin kabulune gore taksit.
 */
public class TaksitTipi {
	public static final Integer KANUNI = Integer.valueOf(0);
	public static final Integer KABULE_GORE = Integer.valueOf(1);
}
