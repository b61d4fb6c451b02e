package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Şerit esnasında Türkçe metin ihtiyaç olan alanların olduğu sınıf.
 */
public class RibbonLabels {

    /**
     * These texts are shown to users exactly as written. BROWSE alone is in capitals.
     */
    public static final String MODULES = "Modüller";
    public static final String BACKGROUND_IMAGES = "Arka Plan Resimleri";
    public static final String BORDERS = "Sınırlar";
    public static final String BROWSE = "GÖZAT";
}
