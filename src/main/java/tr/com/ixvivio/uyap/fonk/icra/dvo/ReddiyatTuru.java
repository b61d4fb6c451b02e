package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan reddiyat türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class ReddiyatTuru {

    /**
     *Etiketlerin string arrayi
     */
    public static final String REDDIYAT_ETIKETLERI[] = {
                                               "Nakit Reddiyat",
                                               "Bankadan Reddiyat" };
    /**
     * Each value is the index of its label in REDDIYAT_ETIKETLERI, so NAKIT 0 maps to "Nakit
     * Reddiyat".
     */
    public static final Integer NAKIT = new Integer( 0 );
    public static final Integer BANKA = new Integer( 1 );

}
