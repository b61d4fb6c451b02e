package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan sorgu türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class SorguTuru {

    /**
     *Etiketlerin string arrayi
     */
    public static final String SORGU_ETIKETLERI[] = {    
											            "Normal",
											            "Kontrolsuz",
											            "Sorgu"
    													};
    /**
     * Menünün değerleri
     */
    public static final Integer NORMAL  		= new Integer( 0 );
    /**
     * Menünün değerleri
     */
    public static final Integer KONTROLSUZ  	= new Integer( 1 );
    /**
     * Menünün değerleri
     */
    public static final Integer SORGU 			= new Integer( 2 );

}
