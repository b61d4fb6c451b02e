package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan harç oranlarını etiket ve değer olarak tutar.
 *
 *
 */
public final class HarcOrani {

    /**
     *Etiketlerin string arrayi
     */
    public static final String ORAN_ETIKETLERI[] = {    
											            "Ödeme veya  İcra Emrinin Tebliğinden Sonra, Hacizden Önce (%3,6)",
											            "Hacizden Sonra, Satıştan Önce (%7,2)",
											            "Hacizli veya Rehinli Malın Satışından Sonra (%9)"
    													};
    /**
     * Menünün değerleri
     */
    public static final BigDecimal KOD_21 = new BigDecimal(21.0);
    /**
     * Codes are BigDecimal values, not array positions, so they cannot index ORAN_ETIKETLERI
     * directly. Built from whole doubles, each has scale 0, so equals fails against a value like
     * 23.00; use compareTo there.
     */
    public static final BigDecimal KOD_23  = new BigDecimal(23.0);
    public static final BigDecimal KOD_22= new BigDecimal(22.0);

}
