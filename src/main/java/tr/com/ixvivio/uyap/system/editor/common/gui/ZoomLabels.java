package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels related with page navigation and zoom
 * 
 */
public class ZoomLabels {
    /**
     * Both prefixes end with a space so another word can be appended directly.
     */
    public static final String nextPrefix = "Sonraki ";
    public static final String previousPrefix = "önceki ";
    public static final String zoomLabel = "Büyütme Oranı";
    public static final String zoomPageCountLabel = "Sayfa Sayısı";
}
