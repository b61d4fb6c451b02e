package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan kira takibi emir metinlerini etiket ve değer olarak tutar.
 *
 *</pre>
 */

public final class KiraEmriMetni {
    /**
     * The order must match the constants below: index 0 holds the TAHLIYE_EMRI text and index 1
     * the ODEME_EMRI text.
     */
    public static final String METIN_ETIKETLERI[] =  {
														"( ÖRNEK: Eski No: 56 - Yeni No: 14 )  Yazılı Sözleşme İle "
														+ "Kiralanan Taşınmazın Kira Süresi Bittiği Ahvalde Tahliye Emri",
														"( ÖRNEK: Eski No: 51 - Yeni No: 13 ) Adi Kiraya Ve Hasılat Kiralarına "
														+ "Ait Takip Taleplerinde Ödeme Emri"
													};

    public static final Integer TAHLIYE_EMRI = new Integer( 0 );
    /**
     * This ODEME_EMRI is 1, unlike OdemeEmriMetni.ODEME_EMRI, which is 0.
     */
    public static final Integer ODEME_EMRI   = new Integer( 1 );

}
