/*
 * Turkish labels for choosing a card: auto-detect, pick from a list or from a file, plus the
 * provider, card type and library captions.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class CardStrings {

    public static final String AUTO_DETECTED_CARD = "Otomatik Tanımlansın";
    public static final String SELECT_FROM_LIST = "Listeden Seçeceğim";
    public static final String SELECT_FROM_FILE = "Dosya'dan seçeceğim [...]";
    public static final String SERVICE_PROVIDER_LABEL = "Hizmet Sağlayıcı : ";
    public static final String CARD_TYPE_LABEL = "Kart Tipi : ";
    public static final String LIBRARY_LABEL = "Kütüphaneniz : ";
    
}
