package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan DurumKodlarını etiket ve değer olarak tutar.
 *
 *
 */
public final class DurumKodu {

    /**
     *Etiketlerin string arrayi. Birebir değerlerle aynı indexte olmalıdır.
     */
    public static final String DURUM_ETIKETLERI[] = {
                                                         "Pasif",
                                                         "Aktif" };
    /**
     * Each value is also the index of its label: PASIF 0 gives "Pasif" and AKTIF 1 gives "Aktif".
     * Reordering either side breaks the pairing.
     */
    public static final Integer PASIF   = new Integer(0);
    public static final Integer AKTIF   = new Integer(1);

}
