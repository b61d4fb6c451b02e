package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan kontrol türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class KontrolTuru {

    /**
     *Etiketlerin string arrayi
     */
    public static final String KONTROL_ETIKETLERI[] = {
        "Kontrollu",
        "Kontrolsuz" };
    /**
     * The values index KONTROL_ETIKETLERI, so KONTROLLU 0 matches the first label.
     */
    public static final Integer KONTROLLU = new Integer( 0 );
    public static final Integer KONTROLSUZ = new Integer( 1 );

}
