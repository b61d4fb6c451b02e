/*
 * Pairs labels with integer codes. Each constant below is the index of its label in
 * alacakAciklamalari, so faizAlacagi (2) selects "Faiz Alacağı".
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class AlacakTurleri
{
	public static final String[] alacakAciklamalari = new String[]{"Masraf","Asıl Alacak","Faiz Alacağı","Nafaka Alacağı"};

	public static final Integer masraf            = new Integer(0);
	public static final Integer asilAlacak        = new Integer(1);
	public static final Integer faizAlacagi       = new Integer(2);
	public static final Integer nafakaAlacagi     = new Integer(3);
}
