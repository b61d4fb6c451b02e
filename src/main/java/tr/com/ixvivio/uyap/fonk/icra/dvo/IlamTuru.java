package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan ilam türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class IlamTuru {

    /**
     * Menüde görünecek değerler
     */
    public static final String ILAM_ETIKETLERI[] = {    
                                                "İlam İşlemleri Başlatan Bir İlamdır",
                                                "İlam İşlemleri Durduran Bir İlamdır",
                                                "Diğer"
                                                };

    
	/**
	 * Başlatan ilam için değer
	 */
    public static final Integer BASLATAN = new Integer( 0 );
	
    /**
     * Durduran ilam için değer
     */
    public static final Integer DURDURAN = new Integer( 1 );
    
    /**
     * Başlatan veya Durduran olmayan ilamlar için bu değer (Diğer) atanır
     */
    public static final Integer DIGER = new Integer( 2 );

}
