package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Haciz sorgu ekraninin hangi ekrandan acildigi: TAKSIT, taksit ekranlarindan acilis.
 */
public class HacizSorguTipi {
	public static final Integer TAKSIT = Integer.valueOf(1);
}
