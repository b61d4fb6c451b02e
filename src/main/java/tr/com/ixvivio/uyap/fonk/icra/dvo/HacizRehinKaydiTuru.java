package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan haciz ve rehin kaydı türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class HacizRehinKaydiTuru {

	/**
	 * Menüdeki etiketler
	 */
    public static final String KAYIT_ETIKETLERI[] = {    
												        "Haciz Kaydı",
												        "Rehin Kaydı"
    													};
    /**
     * Menünün değerleri
     */
    public static final Integer HACIZ  		= new Integer( 0 );
    /**
     * Menünün değerleri
     */
    public static final Integer REHIN 		= new Integer( 1 );

}
