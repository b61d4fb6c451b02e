package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

/**
 * Tells the pane's format listener the new page count of a page view: the second numbering level
 * carries the count, the other levels are not used.
 */
class PageChangeEvent implements TextFormat {
	final ScaledPageView view;
	private final int pageCount;

	PageChangeEvent(ScaledPageView view, int pageCount) {
		this.view = view;
		this.pageCount = pageCount;
	}

	public int getNumberingFirst() {
		return 0;
	}

	public int getNumberingSecond() {
		return pageCount;
	}

	public int getNumberingThird() {
		return 0;
	}

	public int getNumberingFourth() {
		return 0;
	}

	public Locale getLocale() {
		return null;
	}
}
