/*
 * Turkish labels for a batch signing screen: picking a document or folder, the queued, signed and
 * failed lists, the sign and clear-list actions, and the title and text of the confirmation asked
 * before signing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class SigningStrings {

    public static final String DOCUMENT_SELECT = "Evrak Seç";
    public static final String FOLDER_SELECT = "Klasör Seç";
    public static final String QUEUED_OPERATIONS = "Sırada Olan İşlemler";
    public static final String SIGNED_SUCCESSFULLY = "Başarıyla İmzalananlar";
    public static final String SIGN_ERRORS = "Hata Alınanlar";
    public static final String BATCH_SIGN = "Toplu İmzala";
    public static final String CLEAR_LIST = "Listeyi Temizle";
    public static final String BATCH_SIGN_SCREEN = "Toplu İmza Ekranı";
    public static final String BATCH_SIGN_CONFIRM_MESSAGE = "Seçili belgeler imzalanacaktır. Onaylıyor musunuz? ";
    public static final String BATCH_SIGN_CONFIRM_TITLE = "Toplu İmza Onayı";
}
