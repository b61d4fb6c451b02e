/*
 * Turkish UI labels for page settings: page count, position, page number, header and footer.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels related with page settings
 *
 *
 */
public class PageLabels {
    public static final String pageCountLabel = "Sayfa Sayısı";

    public static final String positionLabel = "Konum";
    public static final String pageNumberLabel = "Sayfa Numarası";
    public static final String pageHeaderLabel = "Sayfa Başı (Üst Yazı)";
    public static final String pageFooterLabel = "Sayfa Sonu (Alt Yazı)";
}
