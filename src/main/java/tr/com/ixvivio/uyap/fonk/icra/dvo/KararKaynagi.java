package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan karar kaynak türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class KararKaynagi {

    /**
     *Etiketlerin string arrayi
     */
    public static final String KARAR_KAYNAK_ETIKETLERI[] = {
										    			 		"Mahkeme",
										    					"Noter",
										    					"Hakem Kararı",
    															"Diğer",
    															};
    /**
     * Menü değerleri
     */
    public static final Integer MAHKEME 		= new Integer( 0 );
    /**
     * Menü değerleri
     */
    public static final Integer NOTER 			= new Integer( 1 );
    /**
     * Menü değerleri
     */
    public static final Integer HAKEM_KARARI 	= new Integer( 2 );
    /**
     * Menü değerleri
     */
    public static final Integer DIGER 			= new Integer( 3 );

}
