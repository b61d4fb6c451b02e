/*
 * Holds assorted menu captions as compile-time String constants, with no tooltip or mnemonic
 * fields. Some values use Unicode escapes and others raw Turkish letters, so the compiler must
 * read the file in the encoding it was saved in.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class MiscMenuTexts 
{
	public static final String COMMENTS = "A\u00e7\u0131klamalar"; 

	public static final String SHOW_COMMENTS = "A\u00e7\u0131klamalar\u0131 G\u00f6ster";

	public static final String HIDE_COMMENTS = "A\u00e7\u0131klamalar\u0131 Gizle";
	
	public static final String CHANGE_TYPE = "T\u00fcr\u00fcn\u00fc De\u011fi\u015ftir";
	
	public static final String MARK = "İşaretle"; 
	
	public static final String UNMARK = "İşaret Kaldır";
	
	public static final String  SHOW_MARK = "İşareti Gör";
	
	public static final String EDIT_MARK = "İşaret Düzenle";
	
	public static final String MARK_INFO = "İşaret Bilgisi"; 
	
	public static final String  ADD_FIELD_FROM_LIST = "Şablon Listeden Alan Ekle";
	
	public static final String CONTENT = "İçerik";
	
	public static final String EDIT_TABLE = "Tablo Düzenle"; 
	
	public static final String PROXY_SETTINGS = "Proxy Ayarlar\u0131"; 
	
	public static final String PROXY_ADDRESS = "Proxy Adresi";
	
	/**
	 * The trailing space is part of the value and counts wherever this text is compared or
	 * measured.
	 */
	public static final String ERROR_REPORT = "Editor Hata Bildirimi "; 
	
	public static final String ADD_TO_TOOLBAR = "Araç çubuğuna Ekle";

	public static final String REMOVE_FROM_TOOLBAR = "Araç çubuğundan Kaldır";
	
	public static final String ADD_TO_PERSONAL_MENU = "Kişisel Menüye Ekle";
	
	public static final String REMOVE_FROM_PERSONAL_MENU = "Kişisel Menüden Çıkar";
	
	public static final String MAKE_STARTUP_MENU = "Açılış Menüsü Yap"; 
	
	public static final String SET_NUMBERING_VALUE = "Numaralandırma değeri ayarla"; 
	
	public static final String SET_NUMBERING_VALUE_DIALOG = "Numaralandırma değeri ayarlama ekranını açar";
	
	public static final String CONTINUE_NUMBERING = "Numaralandırmaya Devam Et"; 
	
	/**
	 * The ':1' is fixed text inside the constant; nothing in this class fills in a different start
	 * value.
	 */
	public static final String RESTART_NUMBERING  = "Yeniden Başlat:1";
	
	/**
	 * NUMBERING and BULLETS match the HomeTabTexts values character for character, but they are
	 * separate constants.
	 */
	public static final String NUMBERING = "Numaraland\u0131rma";
	public static final String BULLETS = "Madde i\u015faretleri";


	
}
