package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

/**
 * Aktarim dosyasindaki her oge turunu giren ekranin tam sinif adi; ekranlar bu adla acilir
 * (MainFrame.openPanel) ve MainFrameRegistry'de bu adin sinifiyla kaydedilir.
 */
public class ExchangeElementTypes {

	private static final String AVUKAT = "tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.";
	private static final String BASLANGIC = "tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.";

	/* Avukat aktarim dosyasi ekranlari (AvukatPanel) */
	public static final String DOSYA = AVUKAT + "ICR_AVK_EKT_0030";
	public static final String TARAF = AVUKAT + "ICR_AVK_TARAF_KAYDI";
	public static final String VEKIL = AVUKAT + "AVK_001010";
	public static final String CEK = AVUKAT + "ICR_AVK_TKT_0030";
	public static final String POLICE = AVUKAT + "ICR_AVK_TKT_0040";
	public static final String KONTRAT_KEFIL = AVUKAT + "ICR_AVK_TKT_0050";
	public static final String SENET = AVUKAT + "ICR_AVK_TKT_0100";
	public static final String DIGER_ALACAK = AVUKAT + "ICR_AVK_TKT_0110";
	public static final String ILAM = AVUKAT + "ICR_AVK_GNL_0350";

	/* Icra dairesinde aktarilan dosyanin ogelerini kaydeden ekranlar */
	public static final String TARAF_EKRANI = "tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010";
	public static final String cekEkrani = BASLANGIC + "ICR_TKT_0030";
	public static final String policeEkrani = BASLANGIC + "ICR_TKT_0040";
	public static final String kontratEkrani = BASLANGIC + "ICR_TKT_0050";
	public static final String senetEkrani = BASLANGIC + "ICR_TKT_0100";
	public static final String digerAlacakEkrani = BASLANGIC + "ICR_TKT_0110";
	public static final String ilamEkrani = BASLANGIC + "ICR_GNL_0350";
}
