package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;

/**
 * Icra kodlu bilgilerinin (IcraKodluBilgilerDVO.anaKod) ana kodlari: ekranlar bu kodlarla kodlu
 * bilgi listesini ister ve gelen kayitlari ana koduna gore ayirir.
 */
public class IcraAnaKodConstants {

	/** Tensip: talep ve karar metinleri. */
	public static final BigDecimal TENSIP_TALEP = new BigDecimal(1);
	public static final BigDecimal TENSIP_KARAR = new BigDecimal(2);

	/** Senet damga vergisi: tutar, kefilli senette oran, kefilsiz senette oran. */
	public static final BigDecimal TUTAR = new BigDecimal(3);
	public static final BigDecimal ORAN_KEFIL_VAR = new BigDecimal(4);
	public static final BigDecimal ORAN_KEFIL_YOK = new BigDecimal(5);

	/** Kontrat damga vergisi: matrah tutari, kefilli kontratta oran, kefilsiz kontratta oran. */
	public static final BigDecimal STAMP_BASE_AMOUNT = new BigDecimal(6);
	public static final BigDecimal STAMP_RATE_WITH_GUARANTOR = new BigDecimal(7);
	public static final BigDecimal STAMP_RATE_WITHOUT_GUARANTOR = new BigDecimal(8);

	/** Takip acilis ekraninin (ICR_EKT_0010) parametreleri. */
	public static final BigDecimal EKRAN_PARAMETRE_KODU = new BigDecimal(9);
}
