package tr.com.ixvivio.uyap.fonk.library;

/** <b> UyapInputComponent.java </b> :
 *  Uyap veri giris bilesenlerinin (metin alani, secim dugmesi, tarih ve tutar alanlari) ortak arayuzu.
 *  GuiCommands kilitleme, temizleme, salt okuma ve zorunlu alan denetimini bu arayuz uzerinden yapar.
 */
public interface UyapInputComponent {

    /** bilesenin standart yuksekligi */
    int getUyapStandartYukseklik();

    /** zorunlu alan mi */
    boolean isUyapRequired();

    /** icerik gecerli mi */
    boolean isContentValid();

    /** icerigi bosaltir */
    void contentClear();

    /** denetimde kullanilan deger */
    Object getUyapValue();

    /** pasif duruma gecince icerik bosaltilsin mi */
    boolean isUyapAutoClear();

    /** denetim sonunda uretilen hata metni */
    String getGeneratedErrorText();

    /** kilitlenebilir mi */
    boolean isUyapLockable();

    boolean isReadOnly();

    void setReadOnly(boolean readOnly);

    /** setUyapEnabled cagrilmadiysa null */
    Boolean isUyapEnabled();
}
