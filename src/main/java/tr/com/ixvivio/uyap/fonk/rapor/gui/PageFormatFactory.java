package tr.com.ixvivio.uyap.fonk.rapor.gui;

import inetsoft.report.StylePage;

import java.awt.Dimension;
import java.awt.print.PageFormat;
import java.util.Vector;

/**
 * Rapor sayfalarinin baski bicimi: ilk sayfa enine genisse yatay, degilse dikey. Kagit boyutunu
 * ReportPrintBook her sayfa icin ayrica verir.
 */
public class PageFormatFactory {

        public static PageFormat createPageFormat(Vector pages) {
                PageFormat format = new PageFormat();
                if (!pages.isEmpty()) {
                        Dimension dim = ((StylePage) pages.firstElement()).getPageDimension();
                        format.setOrientation(dim.width > dim.height ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT);
                }
                return format;
        }
}
