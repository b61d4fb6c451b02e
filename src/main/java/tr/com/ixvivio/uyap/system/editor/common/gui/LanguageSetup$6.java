package tr.com.ixvivio.uyap.system.editor.common.gui;

public class LanguageSetup$6{
    public static final String DEFAULT_TABLE_NAME = "Tablo1";
    public static final String STATIC_LABEL     = "Static";
    public static final String TABLE_PREFIX     = "TABLE: ";
    public static final String ROW_PREFIX       = "ROW: ";
    public static final String TYPE_PREFIX      = "TYPE: ";
    /**
     * Differs from the NONE_LABEL in LanguageSetup$4, which holds "-NONE-".
     */
    public static final String NONE_LABEL       = "-YOK-";
}
