package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 *<pre>
 *
 * Menüde ekranlarda gösterilecek olan ödeme emri metinlerini etiket ve değer olarak tutar.
 *
 *
 */
public final class OdemeEmriMetni {

    /**
     *Etiketlerin string arrayi
     */
    public static final String METIN[] = {    "( ÖRNEK: Eski No: 163 - Yeni No: 10 ) Kambiyo Senetleri ( Çek, Poliçe Ve Emre Muharrer Senet ) "
								   			+ " Üzerine Haciz Yolu İle Yapılacak "	
								   			+ " Takip Taleplerinde Ödeme Emri" };
    /**
     * ODEME_EMRI 0 indexes the only entry of METIN. METIN has length 1, so any other index throws.
     */
    public static final Integer ODEME_EMRI = new Integer( 0 );

}
