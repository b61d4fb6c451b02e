/*
 * Maps integer codes to belge labels. Each Integer constant is the position of its label in
 * belgeAciklamalari, so diger (4) picks the last entry, "Diğer".
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class BelgeTurleri
{
	public static final String[] belgeAciklamalari = new String[]{"Çek Bilgileri","Senet Bilgileri","Kontrat Bilgileri","Poliçe Bilgileri","Diğer"};
	public static final Integer cekBilgileri             = new Integer(0);
	public static final Integer senetBilgileri           = new Integer(1);
	public static final Integer kontratBilgileri         = new Integer(2);
	public static final Integer policeBilgileri          = new Integer(3);
	public static final Integer diger                    = new Integer(4);
}
