package tr.com.ixvivio.uyap.system.editor.common.gui;

public class LanguageSetup$7 {
    /**
     * These are the section titles. Each constant holds only its display text.
     */
    public static final String COLORS_TITLE           = "Colors";
    public static final String TOOLBAR_TITLE          = "Toolbar";
    public static final String FILE_DIRECTORY_TITLE   = "File Directory";
    public static final String TEXT_SHORTCUTS_TITLE   = "Text Shortcuts";
    public static final String INIT_VALUES_TITLE      = "Init Values";
    public static final String ERROR_SCAN_TITLE       = "Error Scan";
    public static final String MARKUP_ELEMENTS_TITLE  = "Markup Elements";
}
