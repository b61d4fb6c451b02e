/*
 * String keys for user settings covering zoom and colors, APDU and card selection, text rendering
 * flags, menu layout and theme, and auto text. Further keys cover case conversion and spell check,
 * the task bar and task selection, editor version checks and comment display.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class SettingKeys {

    public static final String ZOOM_RATIO = "zoomRatio";
    public static final String BACKGROUND_COLOR = "backGroundColor" ;
    public static final String PAGE_COLOR = "pageColor";
    public static final String APDU = "APDU";
    public static final String IS_ACTIVE = "isActive";
    public static final String ANTI_ALIASED = "antiAliased";
    public static final String FRACTIONAL_METRICS = "fractionalMetrics";
    public static final String CLASSIC_MENU = "classicMenu";
    public static final String WHATS_NEW = "whatsNew";
    public static final String TAB_MENU = "tabMenu";
    public static final String ICON_MENU = "iconMenu";
    public static final String HIDE_MENU = "hideMenu";
    public static final String MENU_THEME = "menuTheme";
    public static final String CARD_TYPE = "cardType";
    public static final String SIGN_DLL = "signDll";
    public static final String AUTO_TEXT = "autoText";
    public static final String AUTO_TEXT_RICH = "autoTextRich";
    public static final String SHOW_TASK_BAR = "showTaskBar";
	/**
	 * These three keys begin with a capital letter, unlike the camelCase ones above; string keys
	 * are case-sensitive, so callers must use the constants rather than retyped text.
	 */
	public static final String TO_UPPER_CASE = "ToUpperCase";
	public static final String FIRST_LETTER_UPPER_CASE = "FirstLetterUpperCase";
	public static final String SPELL_CHECK = "SpellCheck";
	public static final String SELECT_TASK = "selectTask";
	/**
	 * The editorVersiyon prefix is part of each key value; any other spelling names a different
	 * key.
	 */
	public static final String EDITOR_VERSION = "editorVersiyon";
	public static final String EDITOR_VERSION_CONTROL = "editorVersiyonControl";
	public static final String EDITOR_VERSION_DAILY_PROMPT = "editorVersiyonDailyPrompt";
	public static final String EDITOR_VERSION_MONTH_PROMPT = "editorVersiyonMonthPrompt";
	public static final String EDITOR_VERSION_AUTO_CONTROL = "editorVersiyonAutoControl";

	public static final String SHOW_COMMENTS = "showComments";

}
