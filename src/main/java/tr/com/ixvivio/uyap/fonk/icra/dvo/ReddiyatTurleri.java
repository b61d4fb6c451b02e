/*
 * Lists twelve reddiyat kinds as codes 0 to 11, each the index of its label in
 * reddiyatAciklamalari, which is a single array.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class ReddiyatTurleri
{
	public static final String[] reddiyatAciklamalari = new String[]{"Borç Reddiyatı","Avans İade","Masraf Reddiyatı","Teminat Bedeli İade","Takip Talebi Olmayan Alacaklılara Reddiyat",
														"Satış Tahsilatı İade","Talimat Dosyası Reddiyatı","Bilirkişi Reddiyatı","Yolluk Reddiyatı","Toplu Reddiyat",
														"Maliyeye Gönderilen Paraların Reddiyatı", "Yıllık Faiz Gelirleri Reddiyatı"};

	/**
	 * yillikFaizReddiyati (11) is the highest code and picks the last label, "Yıllık Faiz
	 * Gelirleri Reddiyatı". A code of 12 or more would throw ArrayIndexOutOfBoundsException if
	 * used as an index into reddiyatAciklamalari.
	 */
	public static final Integer borcReddiyati             = new Integer(0);
	public static final Integer avansIade                 = new Integer(1);
	public static final Integer masrafReddiyati           = new Integer(2);
	public static final Integer teminatIade               = new Integer(3);
	public static final Integer takipTalebiOlmayanReddiyat= new Integer(4);
	public static final Integer satisTahsilatiIade        = new Integer(5);
	public static final Integer talimatReddiyati          = new Integer(6);
	public static final Integer bilirkisiReddiyati        = new Integer(7);
	public static final Integer yollukReddiyati           = new Integer(8);
	public static final Integer topluReddiyat             = new Integer(9);
	public static final Integer maliyeReddiyati           = new Integer(10);
	public static final Integer yillikFaizReddiyati       = new Integer(11);
}
