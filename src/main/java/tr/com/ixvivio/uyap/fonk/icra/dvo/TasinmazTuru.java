package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan taşınmaz türlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class TasinmazTuru {

    /**
     * Menü etiketleri
     */
    public static final String TASINMAZ_ETIKETLERI[] = {    
														"Ev",
														"Arsa",
														"Dükkan",
														"Tarla",
														"İmalathane",
														"Kargir",
														"Apartman",
														"Bağ",
														"Besi Damı",
														"Samanlık",
														"Fabrika",
														"Diğer",
    													};

    /**
     * Bir taşınmazın "EV" için degeri
     */
    public static final Integer EV          = new Integer( 0 );

    /**
     * Bir taşınmazın "ARSA" için degeri
     */
    public static final Integer ARSA        = new Integer( 1 );

    /**
     * Bir taşınmazın "DÜKKAN" için degeri
     */
    public static final Integer DUKKAN      = new Integer( 2 );

    /**
     * Bir taşınmazın "TARLA" için degeri
     */
    public static final Integer TARLA       = new Integer( 3 );

    /**
     * Bir taşınmazın "İMALATHANE" için degeri
     */
    public static final Integer IMALATHANE  = new Integer( 4 );

    /**
     * Bir taşınmazın "KARGİR" için degeri
     */
    public static final Integer KARGIR      = new Integer( 5 );

    /**
     * Bir taşınmazın "APARTMAN" için degeri
     */
    public static final Integer APARTMAN    = new Integer( 6 );

    /**
     * Bir taşınmazın "BAĞ" için degeri
     */
    public static final Integer BAG         = new Integer( 7 );

    /**
     * Bir taşınmazın "BESİ DAMI" için degeri
     */
    public static final Integer BESI_DAMI   = new Integer( 8 );

    /**
     * Bir taşınmazın "SAMANLIK" için degeri
     */
    public static final Integer SAMANLIK    = new Integer( 9 );
 
    /**
     * Bir taşınmazın "FABRİKA" için degeri
     */
    public static final Integer FABRIKA    = new Integer( 10 );

  
	/**
	 * Bir taşınmazın "DİĞER" için degeri
	 */
    public static final Integer DIGER     = new Integer( 11 );

}
