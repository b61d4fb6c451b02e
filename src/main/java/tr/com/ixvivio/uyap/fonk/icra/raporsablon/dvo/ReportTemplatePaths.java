package tr.com.ixvivio.uyap.fonk.icra.raporsablon.dvo;

/**
 * Raporlarin acildigi bos belge sablonunun siniflar yolundaki adi.
 */
public class ReportTemplatePaths {

	public static final String fileName = "tr/com/ixvivio/uyap/fonk/icra/raporsablon/rapor_sablonu.udf";
}
