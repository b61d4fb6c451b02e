/*
 * Turkish window titles for the editor's dialogs, grouped by feature. The groups are page layout,
 * find and replace, paragraph, tab and table settings, header and footer, shortcuts and autotext,
 * bookmarks and colors, printing, input fields, and batch saving and printing. The class holds
 * only string constants and has no behaviour.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class DialogStrings2 {

	/**
	 * Titles for line properties, the description dialog, INI file editing and mobile signature,
	 * which belong to none of the sections below.
	 */
	public static final String LINE_PROPERTIES = "Satır Özellikleri";
	public static final String DESCRIPTION_DIALOG = "Açıklama Diyaloğu";

	public static final String INI_FILE_EDITING = "İni Dosyası Düzenleme";

	public static final String MOBILE_SIGNATURE = "Mobil İmza";

	// page settings
	public static final String PAGE_NUMBER_EDIT = "Sayfa Numarası Düzenle";
	public static final String PAGE_EDIT = "Sayfa Düzenleme";
	public static final String GO_TO_PAGE = "Sayfaya Git";
	public static final String BACKGROUND_IMAGE_EDIT = "Arka Plan Resmi Düzenleme";
	public static final String RESIZE = "Yeniden Boyutlandır";

	/**
	 * Standalone title for the find-and-replace dialog.
	 */
	public static final String FIND_AND_REPLACE = "Bul ve Değiştir";

	public static final String PARAGRAPH = "Paragraf";
	public static final String TAB_SETTINGS = "Sekme Ayarları";
	public static final String TABLE_PROPERTIES = "Tablo Özellikleri";

	public static final String HEADER_FOOTER = "Alt/Üst Yazı";

	// shortcut and autotext
	public static final String SHORTCUT_AUTOTEXT_EDIT = "Kısayol / Otomatik Metin Düzenleme";
	public static final String SHORTCUT_DEFINITION = "Kısayol Tanımlama";
	public static final String AUTOTEXT_DEFINITION = "Otomatik Metin Tanımlama";

	// bookmark
	public static final String BOOKMARK_ADD_DIALOG = "İşaret Ekle İletisi";
	public static final String BOOKMARK_SHOW = "İşaret Görüntüle";
	public static final String COLOR_SELECTION = "Renk Seçimi";

	public static final String SHOW_DESCRIPTION = "Açıklama Görüntüle";

	// printer
	public static final String PRINT_SETTINGS = "Yazdırma Ayarları";
	public static final String PRINT_PREVIEW = "Yazdırma Önizlemesi";

	// field related
	public static final String INPUT_FIELD_PROPERTIES = "Girdi Alanı Özellikleri";
	public static final String INPUT_FIELD_GROUP_PROPERTIES = "Girdi Alanı Grubu Özellikleri";

	public static final String ADD_DESCRIPTION_DIALOG = "Açıklama Ekle İletisi";

	/**
	 * Titles for operations over several documents at once: saving all under new names and batch
	 * printing.
	 */
	public static final String SAVE_ALL_AS = "Tümünü Farklı Kaydet";
	public static final String BATCH_DOCUMENT_PRINT = "Toplu Evrak Yazdırma";
	
	/**
	 * Title for changing a numbering value, followed by the zoom-in label.
	 */
	public static final String NUMBERING_VALUE_CHANGE = "Numaralandırma Değeri Değiştirme";
	
	public static final String ZOOM_IN = "Yakınlaştır";
}
