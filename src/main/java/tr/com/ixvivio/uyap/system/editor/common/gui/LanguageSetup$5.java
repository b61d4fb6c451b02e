package tr.com.ixvivio.uyap.system.editor.common.gui;

public class LanguageSetup$5 {

    /**
     * Extensions are upper case and carry no leading dot. TXT_EXT and TXT_EXT_ALT have the same
     * value, so comparing one against the other cannot tell them apart.
     */
    public static final String XML_EXT               = "XML";
    public static final String TXT_EXT               = "TXT";
    public static final String UDF_EXT               = "UDF";
    public static final String USF_EXT               = "USF";
    public static final String TXT_EXT_ALT           = "TXT";
    public static final String RTF_EXT               = "RTF";
    public static final String PNG_EXT               = "PNG";
    public static final String JPG_EXT               = "JPG";
    public static final String BMP_EXT               = "BMP";
    public static final String TIFF_EXT              = "TIFF";
    public static final String GIF_EXT               = "GIF";
    /**
     * These descriptions pair with the extension constants above.
     */
    public static final String ALL_FILES_DESCRIPTION = "All Files";
    public static final String XML_DOCUMENTS_DESCRIPTION = "XML Documents";
    public static final String UYAP_DOCUMENT_DESCRIPTION = "Uyap Document Format";
    public static final String UYAP_TEMPLATE_DESCRIPTION = "Uyap Document Template";
    public static final String RTF_DESCRIPTION = "RTF File";
    public static final String TEXT_DOCUMENTS_DESCRIPTION = "Textual Documents";
    public static final String BMP_IMAGES_DESCRIPTION = "BMP Images";
    public static final String JPG_IMAGES_DESCRIPTION = "JPG Images";
    public static final String PNG_IMAGES_DESCRIPTION = "PNG Images";
    public static final String TIFF_IMAGES_DESCRIPTION = "TIFF Images";
    public static final String GIF_IMAGES_DESCRIPTION = "GIF Images";

}
