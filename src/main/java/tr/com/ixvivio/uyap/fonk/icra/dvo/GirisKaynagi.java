/*
 * Two entry-source codes, 0 and 1, each indexing its label in girisAciklamalari.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class GirisKaynagi
{
	public static final String[] girisAciklamalari = new String[]{"Sistem Otomatik Veriyor","Kullancı Giriyor"};

	public static final Integer sistemOtomatik     = new Integer(0);
	public static final Integer kullaniciGirisi    = new Integer(1);

	
}
