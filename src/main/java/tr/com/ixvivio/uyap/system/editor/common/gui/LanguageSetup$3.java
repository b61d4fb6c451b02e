package tr.com.ixvivio.uyap.system.editor.common.gui;

public class LanguageSetup$3{
    public static final String HEADER = "Header";
    public static final String FOOTER = "Footer";
    /**
     * Both spacings are two spaces.
     */
    public static final String HEADER_SPACING = "  ";
    public static final String FOOTER_SPACING = "  ";

}
