/*
 * Collects shared dialog title and label texts as public static final strings that other classes
 * read directly; the class holds no state, so each value is fixed once the class loads.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Dialog title and label string constants.
 */
public class DialogTitles {

	// Dialog titles
	public static final String AppTitle = "Editor"; //$NON-NLS-1$
	public static final String WarningTitle = "Uyarı"; //$NON-NLS-1$
	public static final String ErrorTitle = "Hata"; //$NON-NLS-1$
	public static final String InfoTitle = "Bilgi"; //$NON-NLS-1$
	public static final String UnknownLabel = "UNKNOWN"; //$NON-NLS-1$
	/**
	 * ShowDetailsLabel and HideDetailsLabel use the same word and differ only in the arrow
	 * direction, so one toggle control can swap between them.
	 */
	public static final String ShowDetailsLabel = ">> DETAY"; //$NON-NLS-1$
	public static final String HideDetailsLabel = "<< DETAY"; //$NON-NLS-1$
	public static final String InvalidDataEntryTitle = "Hatalı Veri Girişi"; //$NON-NLS-1$
	public static final String DocumentSignatureCertificatesTitle = "Dökümanın İmzasında Kullanılan Sertifikalar"; //$NON-NLS-1$
	public static final String ConfidentialDocumentLabel = "GİZLİ EVRAK"; //$NON-NLS-1$
	public static final String CertificateUpdateMessageTitle = "Sertifika Güncelleme Mesajı"; //$NON-NLS-1$
	public static final String AttachmentFileSelectionTitle = "EK YAPILACAK DOSYA SEÇİMİ"; //$NON-NLS-1$
}
