package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan rehin türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class RehinTuru {

    /**
     * Menüde gösterilecekleri etiketler
     */
    public static final String REHIN_ETIKETLERI[] = {    
												        "Limit Rehni",
												        "Anapara Rehni",
    													};
    /**
     * Limit rehin
     */
    public static final Integer LIMIT_REHNI  = new Integer( 0 );
    
    /**
     * Anapara rehin
     */
    public static final Integer ANAPARA_REHNI = new Integer( 1 );

}
