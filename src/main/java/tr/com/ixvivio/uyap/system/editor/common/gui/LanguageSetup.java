/*
 * Holds fixed user-interface strings, grouped into nested classes by the editor area they serve.
 * It installs the Swing language defaults from SwingTR once, when the class is first initialized,
 * and logs that the installation happened.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.fonk.library.laf1.SwingTR;

public class LanguageSetup extends SwingTR {

    /**
     * Compile-time constants like this one are copied into the code that uses them, so reading
     * them does not initialize this class or run the static block below; the nested classes'
     * constants likewise never trigger it.
     */
    public static final String NULL_TEXT = "null";
    


    static {
        // Runs once per class loader, at class initialization; calling a static method such as
        // installDefaults is one access that triggers it.
        installDefaults();
        ErrorLogger.log( "Static Language properties for SWING are installed" );
    }

    /**
     * Installs language dependent defaults
     */
    public static void installDefaults()
    {
        // Qualified with SwingTR because this method hides the inherited one of the same name; an
        // unqualified call would recurse into itself.
        SwingTR.installDefaults();
    }

    public static class InitialText {
        public static final String INITIAL = "initial";
    }

    public static class HeaderFooterTexts {
        public static final String HEADER = "Header";
        public static final String FOOTER = "Footer";
        public static final String HEADER_SPACING = "  ";
        public static final String FOOTER_SPACING = "  ";

    }

    public static class GroupFieldPrefixes {
        /**
         * Each prefix ends in a space, so a name can be appended directly: "PGRP: " plus "A" gives
         * "PGRP: A".
         */
        public static final String PGRP_PREFIX  = "PGRP: ";
        public static final String AGRP_PREFIX  = "AGRP: ";
        public static final String FIELD_PREFIX = "FIELD: ";
        public static final String NONE_LABEL   = "-NONE-";
    }

    /**
     * Extension names are stored in upper case without a leading dot.
     */
    public static class FileTypes {

        public static final String XML_EXT               = "XML";
        public static final String TXT_EXT               = "TXT";
        public static final String UDF_EXT               = "UDF";
        public static final String USF_EXT               = "USF";
        /**
         * Holds the same value as TXT_EXT, so comparisons against either constant give the same
         * result.
         */
        public static final String TXT_EXT_ALT           = "TXT";
        public static final String RTF_EXT               = "RTF";
        public static final String PNG_EXT               = "PNG";
        public static final String JPG_EXT               = "JPG";
        public static final String BMP_EXT               = "BMP";
        public static final String TIFF_EXT              = "TIFF";
        public static final String GIF_EXT               = "GIF";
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

    public static class TableInfoLabels {
        public static final String DEFAULT_TABLE_NAME = "Tablo1";
        public static final String STATIC_LABEL     = "Static";
        public static final String TABLE_PREFIX     = "TABLE: ";
        public static final String ROW_PREFIX       = "ROW: ";
        public static final String TYPE_PREFIX      = "TYPE: ";
        /**
         * Differs from the NONE_LABEL in GroupFieldPrefixes, which holds "-NONE-".
         */
        public static final String NONE_LABEL       = "-YOK-";
    }

    public static class SectionTitles {
        public static final String COLORS_TITLE           = "Colors";
        public static final String TOOLBAR_TITLE          = "Toolbar";
        public static final String FILE_DIRECTORY_TITLE   = "File Directory";
        public static final String TEXT_SHORTCUTS_TITLE   = "Text Shortcuts";
        public static final String INIT_VALUES_TITLE      = "Init Values";
        public static final String ERROR_SCAN_TITLE       = "Error Scan";
        public static final String MARKUP_ELEMENTS_TITLE  = "Markup Elements";
    }
}
