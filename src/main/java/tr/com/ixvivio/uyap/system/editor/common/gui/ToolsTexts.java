/*
 * Holds tool-menu captions, their *_TOOLTIP texts and two mnemonic letters as compile-time
 * constants that javac inlines into every reader. Most letters are raw Turkish characters, a few
 * are Unicode escapes, and some values mix both, so the compiler's source encoding must match the
 * file.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ToolsTexts
{
	public static final String TOOLS = "Araçlar"; 
	
	public static final String SHORTCUT = "K\u0131sayol";
	
	public static final String EDIT_SHORTCUT = "Kısayol Düzenle";
	
	public static final String EDIT_SHORTCUT_TOOLTIP ="Dokümana yazı eklemek için kısayol düzenler."; 
	
	public static final String TEXT_SHORTCUTS = "Yaz\u0131 K\u0131sayollar\u0131"; 
	
	public static final String TEXT_SHORTCUTS_TOOLTIP = "Önceden tanımlanmış kısayolları dokümana ekler.";
	
	public static final String AUTO_TEXT = "Otomatik Metin";
	
	public static final String AUTO_TEXT_TOOLTIP = "Otomatik metin tanımlama işlemi yapar.";
	
	public static final String PLAIN_TEXT = "Düz Metin";
	
	public static final String PLAIN_TEXT_TOOLTIP = "Otomatik metni düz yazı olarak tanımlar.";
	
	public static final String RICH_TEXT = "Zengin Metin";
	
	public static final String RICH_TEXT_TOOLTIP = "Otomatik metni stil özellikleri ile tanımlar.";
	
	public static final String SHOW_SHORTCUTS = "Kısayolları Görüntüle";
	
	public static final String SHOW_SHORTCUTS_TOOLTIP = "Dokümanın işlevlerinin tetiklenmesini sağlayacak kısayol listesini gösterir.";

	/**
	 * Same text as MiscMenuTexts.COMMENTS, which writes it with escapes; the compiled strings are
	 * equal but the constants are separate.
	 */
	public static final String COMMENTS = "Açıklamalar";
	
	public static final String ADD_COMMENT = "Açıklama Ekle"; 
	
	/**
	 * ADD_HIDDEN_COMMENT_TOOLTIP starts with this exact sentence and adds one more, but the two
	 * are separate literals and must be edited together to stay aligned.
	 */
	public static final String ADD_COMMENT_TOOLTIP = "Bu seçim hakkında açıklama ekleyin."; 
	
	public static final String ADD_HIDDEN_COMMENT = "Açıklama Ekle - Çıktıda Görünmez";
	
	public static final String ADD_HIDDEN_COMMENT_TOOLTIP = "Bu seçim hakkında açıklama ekleyin. Eklediğiniz açıklama çıktıda görünmez";
	
	/**
	 * The three trailing spaces are part of the value, as are the six appended to PREVIOUS_COMMENT
	 * and NEXT_COMMENT; trimming them changes the string's length and any width measured from it.
	 */
	public static final String DELETE_COMMENT = "Sil   ";
	
	public static final String DELETE_COMMENT_TOOLTIP = "Belgedeki seçili açıklamayı silmek için tıklayın.";
	
	public static final String DELETE_ALL_COMMENTS = "Belgedeki Tüm Açıklamaları Sil";
	
	public static final String DELETE_ALL_COMMENTS_TOOLTIP = "Belgedeki tüm açıklamaları silmek için tıklayın."; 

	/**
	 * The two literals are folded at compile time, so this is still a constant: the word followed
	 * by six spaces.
	 */
	public static final String PREVIOUS_COMMENT = "Önceki"  + "      ";
	
	public static final String PREVIOUS_COMMENT_TOOLTIP =  "Belgede bir önceki açıklamaya gitmek için tıklayın."; 
	
	public static final String NEXT_COMMENT = "Sonraki" + "      ";
	
	public static final String NEXT_COMMENT_TOOLTIP = "Belgede bir sonraki açıklamaya gitmek için tıklayın."; 
	
	/**
	 * Equal to MiscMenuTexts.SHOW_COMMENTS once escapes are resolved, though one letter here is
	 * escaped and the rest are raw.
	 */
	public static final String SHOW_COMMENTS = "Açıklamalar\u0131 Göster";
	
	public static final String SHOW_COMMENTS_TOOLTIP = "Açıklama alanının görünüp görünmemesini ayarlayın.";
	
	public static final String SIGNATURE = "İmza"; 
	
	public static final String SIGN = "İmzala";
	
	public static final String SIGN_TOOLTIP = "Dokümanda E-imza işlemi yapar."; 
	
	/**
	 * Lowercase, like the other mnemonics; the control that uses it is decided by the code that
	 * reads it.
	 */
	public static final char MNEMONIC_M = 'm';
	
	public static final String MOBILE_SIGN = "Doküman\u0131 Mobil İmzala";
	
	public static final String MOBILE_SIGN_TOOLTIP = "Doküman\u0131 mobil telefon aracılı\u011fıo ile imzalar.";
	
	public static final String SIGNATURES = "İmzalar";
	
	public static final String SIGNATURES_TOOLTIP = "Dokümana üzerinde bulunan imzaları gösterir.";
	
	public static final char MNEMONIC_S = 's'; 
	
	public static final String CERTIFICATES = "Sertifikalar";
	
	public static final String CERTIFICATES_TOOLTIP = "Akıllı kartınızdaki sertifikanın geçerlilik durumunu Gösterir.";
	
	public static final String SIGNATURE_LIBRARY = "İmza Kütüphanesi";
	
	public static final String SIGNATURE_LIBRARY_TOOLTIP = "İmzalama için gerekli kütüphane seçimini yapar"; 
	
	/**
	 * Same text as TOOLS; the two are separate constants and can diverge if only one is edited.
	 */
	public static final String TOOLS_MENU = "Araçlar";
	
	public static final String PROXY = "Proxy"; 
	
	public static final String PROXY_TOOLTIP = "Geçerlilik kontrolü için gerekli proxy ayarlarını düzenlemeyi sağlar."; 
	
	public static final String SHOW_WHITESPACE = "Boşlukları Göster";
	
	public static final String SHOW_WHITESPACE_TOOLTIP = "Boşluk, tab, satırsonu karakterlerini gösterir.";
	
	public static final String FREE_MEMORY = "Hafıza Boşalt"; 
	
	public static final String FREE_MEMORY_TOOLTIP = "Kullanılan hafızada silme işlemleri gerçekleştirir.";
	
	public static final String  TOGGLE_LOGGING = "Log Başlat/Bitir" ;
	
	public static final String TOGGLE_LOGGING_TOOLTIP = "Uygulama hatalarının tespitine yönelik kayıt işlemini başlatır/bitirir";
	
	/**
	 * UPDATE, UPDATE_EDITOR and AUTO_CHECK have no tooltip constants, unlike most of the captions
	 * above.
	 */
	public static final String UPDATE = "Güncelle" ;
	
	public static final String UPDATE_EDITOR = "Editorü Güncelle" ;
	
	public static final String AUTO_CHECK = "Otomatik Denetle" ;

}
