package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.fonk.library.laf1.SwingTR;

/**
 * Loading this class installs the defaults once. installDefaults can also be called again
 * directly.
 */
public class LanguageSetup extends SwingTR {

    /**
     * The literal text "null", not a null reference.
     */
    public static final String NULL_TEXT = "null";
    


    static {
        installDefaults();
        ErrorLogger.log( "Static Language properties for SWING are installed" );
    }

    /**
     * Installs language dependent defaults
     */
    public static void installDefaults()
    {
        SwingTR.installDefaults();
    }
}
