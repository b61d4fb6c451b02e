/*
 * Holds fixed English title strings for the editor's dialogs as public constants, so every dialog
 * that refers to one shares the same text. The class has no state or methods and is used only
 * through its static fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Dialog Titles
 */

public class DialogTitles {

    /**
     * These values are plain text with no trailing space or colon, unlike some label constants in
     * this package.
     */
    public static final String ROW_PROPERTIES = "Row Properties";
    public static final String ANNOTATION_DIALOG = "Annotation Dialog";
    public static final String INI_DESIGNER = "Ini Designer";
    public static final String EDIT_PAGE_NUMBER = "Edit Page Number";
    public static final String EDIT_PAGE_SETUP = "Edit Page Setup";
    public static final String FIND_AND_REPLACE = "Find and Replace";
    public static final String PARAGRAPH = "Paragraph";
    public static final String TAB_DIALOG = "Tab Dialog";
    public static final String TABLE_PROPERTIES = "Table Properties";
    public static final String HEADER_FOOTER_TEXT = "Header/Footer Text";
    public static final String EDIT_SHORTCUT = "Edit Shortcut";
    public static final String SHORTCUT_DESCRIPTION = "Shortcut Description";
    public static final String ADD_SELECTION_MESSAGE = "Add Selection Message";
    public static final String VIEW_SELECTION = "View Selection";
    public static final String COLOR_DIALOG = "Color Diaolg";
    public static final String CERTIFICATE_DIALOG = "Certificate Dialog";
    public static final String VIEW_ANNOTATION = "View Annotation";
    public static final String PRINT_SETUP = "Print Setup";
    public static final String PRINT_PREVIEW = "Print Preview";

    public static final String ENTRY_FIELD_PROPERTIES = "Entry Field Properties";
    public static final String ENTRY_FIELD_GROUP_PROPERTIES = "Entry Field Group Properties";

    public static final String ADD_MESSAGE_DESCRIPTION = "Add Message Description";
}
