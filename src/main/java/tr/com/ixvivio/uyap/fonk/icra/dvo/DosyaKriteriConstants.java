package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Tensip sorgusunun dosya kriteri adlari, kriter koduna gore (TensipSorguKriterPanelBase).
 */
public class DosyaKriteriConstants {

	public static final String[] dosyaKriterleri = { "Hepsi", "Kararı Bekleyen Dosyalar",
			"Kararı Verilmiş Dosyalar", "Hareket Görmeyen Dosyalar" };
}
