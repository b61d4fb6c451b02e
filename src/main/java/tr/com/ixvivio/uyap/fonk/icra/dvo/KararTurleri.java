/*
 * Lists ten karar kinds as integer codes 0 to 9, each the index of its label in kararAciklamalari.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class KararTurleri
{
	public static final String[] kararAciklamalari = new String[]{"İİK.182. Mad. Ye göre İflasın Kaldırılması",
																	"İİK.254. Mad. Ye göre Borçlu Olarak İflasın Kapatılması",
																	"Bozma Üzerine Davanın Reddi",
																	"Bozma Üzerine Davanın Açılmamış Sayılması",
																	"Bozma Üzerine Davadan Feragat",
																	"Bozma Üzerine İflas Erteleme Kararı Verilmesi",
																	"İİK. 163. Mad. Gereğince Kapatılması",
	                                                                "Takipsizlik",
	                                                                "Bozma Kararının Kesinleşmesi",
	                                                                "Birleştirme"};

	/**
	 * Order matters here: each value must stay equal to its label's position. For example,
	 * takipsizlik (7) picks the eighth label, "Takipsizlik", and inserting a label earlier in the
	 * array would shift every later match. Each code is a new Integer object, so == against
	 * another Integer of the same value can be false; use equals or intValue.
	 */
	public static final Integer iflasKaldirma      	  = new Integer(0);
	public static final Integer borcluIflasKapatma    = new Integer(1);
	public static final Integer davaReddi          	  = new Integer(2);
	public static final Integer davaAcilmamis      	  = new Integer(3);
	public static final Integer davadanFeragat     	  = new Integer(4);
	public static final Integer iflasErteleme      	  = new Integer(5);
	public static final Integer iik163Kapatma      	  = new Integer(6);
	public static final Integer takipsizlik           = new Integer(7);
	public static final Integer bozmaKesinlesme       = new Integer(8);
	public static final Integer birlestirme           = new Integer(9);
}
