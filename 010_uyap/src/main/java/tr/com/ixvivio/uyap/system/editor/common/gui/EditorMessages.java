/*
 * Holds shared string constants for window titles, detail markers and message headings. Every
 * field is public static final, so callers read the values directly without creating an instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * This static class contains constants of certain messages used within the application.
 * 
 */

public class EditorMessages {
	public static final String EDITOR_TITLE="Editor";
    public static final String WARNING_TITLE="Warning";
    public static final String ERROR_TITLE="Error";
    public static final String INFORMATION_TITLE="Information";
	public static final String UNKNOWN_TITLE="UNKNOWN";
	public static final String DETAIL_START=">> DETAIL";
	public static final String DETAIL_END="<< DETAIL";
	public static final String DETAIL_LABEL="DETAIL";
	public static final String DATA_INSERTION_ERROR = "Data Insertion Error";
	public static final String SIGNING_CERTIFICATES_TITLE = "The Certificates used in Signing the Document";
}
