/*
 * Holds view-menu captions, their tooltips and one mnemonic letter as compile-time constants that
 * javac inlines into readers. All values use raw Turkish letters, so the compiler must read the
 * file in the encoding it was saved in.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ViewTexts
{
	public static final String VIEW = "Görünüm";
	
	public static final String SHOW = "Göster";
	
	public static final String SELECTION_INFO = "Seçim Bilgisi";
	
	public static final String SELECTION_INFO_TOOLTIP = "Seçilen alanın konumunu gösterir.";
	
	public static final String WORD_PROPERTIES = "Kelime Özellikleri";
	
	public static final String WORD_PROPERTIES_TOOLTIP = "Seçilen alanın yazı ve stil özelliklerini gösterir.";
	 
	public static final String CHANGES = "Değişiklikler";
	
	/**
	 * The trailing space belongs to the value, so any equality check or width measurement against
	 * this text includes it.
	 */
	public static final String TRACK_CHANGES = "Değişiklikleri İzle ";
	
	public static final String TRACK_CHANGES_TOOLTIP = "Doküman üzerindeki yapılan tüm değişiklikleri gösterir.";
	
	/**
	 * Accept and reject each come as a single-change caption and an _ALL caption, each with its
	 * own tooltip.
	 */
	public static final String ACCEPT = "Kabul Et";
	
	public static final String ACCEPT_TOOLTIP = "Doküman üzerindeki yapılan önceki değişiklikleri dokümana kaydeder.";
	
	public static final String ACCEPT_ALL = "Tümünü Kabul Et";
	
	public static final String ACCEPT_ALL_TOOLTIP = "Doküman üzerindeki yapılan tüm değişiklikleri dokümana kaydeder.";
	
	public static final String REJECT = "Reddet";
	
	public static final String REJECT_TOOLTIP = "Doküman üzerindeki yapılan önceki değişiklikleri reddeder.";
	
	public static final String REJECT_ALL = "Tümünü Reddet"; 
	
	public static final String REJECT_ALL_TOOLTIP = "Doküman üzerindeki yapılan tüm değişiklikleri reddeder.";
	
	/**
	 * Same word as ToolsTexts.NEXT_COMMENT but without its six trailing spaces, so the two strings
	 * are not equal; PREVIOUS_CHANGE differs from PREVIOUS_COMMENT the same way.
	 */
	public static final String NEXT_CHANGE = "Sonraki";
	
	public static final String NEXT_CHANGE_TOOLTIP = "Doküman üzerinde bulunan sonraki değişikliğe gider.";
	 
	public static final String PREVIOUS_CHANGE = "Önceki";
	
	public static final String PREVIOUS_CHANGE_TOOLTIP = "Doküman üzerinde bulunan önceki değişikliğe gider.";
	
	public static final String COMPONENTS = "Bileşenler";
	
	/**
	 * The component captions, CLASSIC_VIEW and STANDARD_THEME have no tooltip constants.
	 */
	public static final String SHOW_APP_ICON = "Uygulama İkonu görünsün";
	
	public static final String SHOW_TASKBAR = "Görev çubuğu görünsün";
	
	public static final String CLASSIC_VIEW = "Klasik görünüme geç";
	
	public static final String HELP = "Yardım";
	
	public static final String OPEN_RELEASE_NOTES = "Sürüm Notlarını Aç";
	
	public static final String OPEN_RELEASE_NOTES_TOOLTIP = "Sürümlerde yapılan değişiklikleri gösterir";
 
	public static final String OPEN_HELP_FEATURES = "Yardım Özelliklerini Aç";
	
	public static final String OPEN_HELP_FEATURES_TOOLTIP = "Editor yardımcısını açar ve kapatır.";
	
	/**
	 * The only mnemonic here; it holds the same letter as HomeTabTexts.MNEMONIC_Y but is a
	 * separate constant.
	 */
	public static final char MNEMONIC_Y =  'y';
	
	public static final String STANDARD_THEME = "Standart Tema"; 
	
	public static final String SHOW_ALL_COMMENTS = "Tüm Açıklamaları Gör";
	
	public static final String SHOW_ALL_COMMENTS_TOOLTIP = "Dokümanda yer alan tüm açıklamaları gösterir.";
}
