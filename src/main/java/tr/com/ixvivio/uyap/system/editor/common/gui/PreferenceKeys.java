/*
 * Defines string constants named as keys for settings such as zoom ratio, colours, menu layout,
 * card and signing options, text-case and spell-check switches, and version-check prompts. There
 * are no methods. The string value, not the Java field name, is what any lookup receives.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class PreferenceKeys {

	public static final String zoomRatioKey = "zoomRatio";
	public static final String backGroundColorKey = "backGroundColor";
	public static final String pageColorKey = "pageColor";
	public static final String apduKey = "APDU";
	
	public static final String isActiveKey = "isActive";
	public static final String antiAliasedKey = "antiAliased";
	public static final String fractionalMetricsKey = "fractionalMetrics";
	public static final String classicMenuKey = "classicMenu";
	public static final String whatsNewKey = "whatsNew";
	public static final String tabMenuKey = "tabMenu";
	public static final String iconMenuKey = "iconMenu";
	public static final String hideMenuKey = "hideMenu";
	public static final String menuThemeKey = "menuTheme";
	public static final String cardTypeKey = "cardType";
	public static final String signDllKey = "signDll";
	public static final String autoTextKey = "autoText";
	public static final String autoTextRichKey = "autoTextRich";
			
	public static final String showTaskBarKey = "showTaskBar";
	
	/**
	 * These three values start with a capital letter, unlike the rest. String comparison is
	 * case-sensitive, so the exact capitalisation is part of the key.
	 */
	public static final String toUpperCaseKey = "ToUpperCase";
	public static final String firstLetterUpperCaseKey = "FirstLetterUpperCase";
	public static final String spellCheckKey = "SpellCheck";
	
	public static final String selectTaskKey = "selectTask";

	/**
	 * The field names say Version while the values say Versiyon; the value is what gets compared.
	 */
	public static final String editorVersionKey = "editorVersiyon";
	public static final String editorVersionControlKey = "editorVersiyonControl";
	public static final String editorVersionDailyPromptKey = "editorVersiyonDailyPrompt";
	public static final String editorVersionMonthPromptKey = "editorVersiyonMonthPrompt";
	public static final String editorVersionAutoControlKey = "editorVersiyonAutoControl";

	public static final String showCommentsKey = "showComments"; 
			
}
