/*
 * Turkish label texts for header and footer settings, plus FIRST_VALUE 1 and NO_VALUE -1;
 * interface fields are implicitly public static final.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public interface HeaderFooterLabels {

    static final String PAGE_COUNT_LABEL = "Sayfa Sayısı";
    static final String LOCATION_LABEL = "Konum";
    static final String PAGE_NUMBER_LABEL = "Sayfa Numarası";

    static final String HEADER_PAGE_LABEL = "Sayfa Başı (Üst Yazı)";
    static final String FOOTER_PAGE_LABEL = "Sayfa Sonu (Alt Yazı)";

    static final int FIRST_VALUE = 1;
    static final int NO_VALUE = -1;

}
