/*
 * Holds the fixed display strings for the file toolbar: its name and, for most buttons, a label
 * and a tooltip, all as public static final fields. Some entries are empty strings, and some
 * buttons have only a label or only a tooltip defined here.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ToolbarLabels {

    public final static String fileToolbarName = "File Toolbar";

    public final static String newLabel = "New";

    public final static String newTooltip = "Create New Document";

    public final static String openBackupLabel = "Open Backup";

    public final static String openBackupTooltip = "Open Automatic Registration System of Back up Documents";

    public final static String openLabel = "Open";

    /**
     * An empty tooltip constant, as for print preview, undo, redo and zoom; these buttons have no
     * descriptive tooltip text here.
     */
    public final static String openTooltip = "";

    public final static String saveLabel = "Save";

    public final static String saveToComputerTooltip = "Save Document to Computer";

    /**
     * There is no tooltip constant named for this label; the save-system tooltip below is the one
     * next to it.
     */
    public final static String saveToUyapLabel = "Save to UYAP";

    public final static String saveToDssTooltip = "Save Document to Document Save System";

    public final static String printPreviewLabel = "Print Preview";

    public final static String printPreviewTooltip = "";

    public final static String printLabel = "Print";

    public final static String printTooltip = "Send Document to Printer";

    public final static String undoLabel = "Undo...";

    public final static String undoTooltip = "";

    public final static String redoLabel = "Redo...";

    public final static String redoTooltip = "";

    /**
     * Tooltips with no matching label constant in this class.
     */
    public final static String makeVisibleTooltip = "Make Visible in the Space of the Document";

    public final static String showWhitespaceTooltip = "Show Space, Tab and end of Line Characters";

    public final static String prepareTablePredefinedTooltip = "Prepare Table with Pre-Defined"; 

    public final static String prepareTableLabel = "Prepare Table";

    /**
     * Two label and tooltip pairs that are all empty strings.
     */
    public final static String emptyLabel = "";

    public final static String emptyTooltip = "";

    public final static String secondEmptyLabel = "";

    public final static String secondEmptyTooltip = "";

    public final static String signsLabel = "Signs";

    public final static String signsTooltip = "Shows the Documents Signs";

    public final static String certificateStatusLabel = "Currency of Certificate";

    public final static String certificateStatusTooltip = "Show the Status of your Certificate on your Smart Card is Valid.";

    public final static String saveAllAnnotationsLabel = "Save All Annotation";

    public final static String saveAllAnnotationsTooltip = "";

    public final static String zoomLabel = "Zoom";

    public final static String zoomTooltip = "";

    /**
     * The last label has no tooltip constant.
     */
    public final static String textWidthLabel = "Text Width";
}
