/*
 * Fixed English strings for style dialogs; the name labels end with a colon and a space so a value
 * can follow directly.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Style Labels
 */

public class StyleLabels {

    public static final String STYLE_NAME = "Style Name : ";
    public static final String PARENT_STYLE = "Parent Style : ";
    public static final String STYLE_PROPERTIES = "Style Properties";
    public static final String STYLE_INFORMATION = "Style Informaton";
    public static final String DEFAULT = "Default";
    public static final String BODY = "Body";
    public static final String DEFAULT_STYLE_NOTE = "Default [Default] stil.";
}
