/*
 * Describes a page layout change as a TextFormat: the second numbering value is the page index
 * given at construction, the other three are always 0, and the locale is null.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

class PageLayoutInfo implements TextFormat {
    final ZoomAwarePageView view;
    private final int pageIndex;

    PageLayoutInfo(ZoomAwarePageView view, int pageIndex) {
        this.view = view;
        this.pageIndex = pageIndex;
    }

    @Override
    public int getNumberingFirst() {
        return 0;
    }

    @Override
    public int getNumberingSecond() {
        return pageIndex;
    }

    @Override
    public int getNumberingThird() {
        return 0;
    }

    @Override
    public int getNumberingFourth() {
        return 0;
    }

    @Override
    public Locale getLocale() {
        return null;
    }

}
